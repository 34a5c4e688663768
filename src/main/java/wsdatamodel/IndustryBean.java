/*
 * Carries an industry and its sub-industry as two separate strings in a serializable bean; neither
 * setter checks or links the other value.
 */
package wsdatamodel;

import java.io.Serializable;

/**
 * An industry and sub-industry of a project.
 */
public class IndustryBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String industry;
	private String subIndustry;

	public String getIndustry() { return industry; }
	public void setIndustry(String industry) { this.industry = industry; }
	public String getSubIndustry() { return subIndustry; }
	public void setSubIndustry(String subIndustry) { this.subIndustry = subIndustry; }
}
