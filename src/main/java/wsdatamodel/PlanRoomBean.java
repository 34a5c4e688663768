/*
 * Pairs a plan bin number with a plan room description in a serializable bean; the bin number is a
 * string, so it is kept exactly as given.
 */
package wsdatamodel;

import java.io.Serializable;

/**
 * A plan room where a project's plans can be seen.
 */
public class PlanRoomBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String planBinnumber;
	private String planroomDescription;

	public String getPlanBinnumber() { return planBinnumber; }
	public void setPlanBinnumber(String planBinnumber) { this.planBinnumber = planBinnumber; }
	public String getPlanroomDescription() { return planroomDescription; }
	public void setPlanroomDescription(String planroomDescription) { this.planroomDescription = planroomDescription; }
}
