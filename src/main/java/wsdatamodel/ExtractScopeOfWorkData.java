/*
 * Holds one scope-of-work title in a serializable bean, read and written through its getter and
 * setter pair.
 */
package wsdatamodel;

import java.io.Serializable;

/**
 * A scope of work of a project.
 */
public class ExtractScopeOfWorkData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String scopeOfWorkTitle;

	public String getScopeOfWorkTitle() { return scopeOfWorkTitle; }
	public void setScopeOfWorkTitle(String scopeOfWorkTitle) { this.scopeOfWorkTitle = scopeOfWorkTitle; }
}
