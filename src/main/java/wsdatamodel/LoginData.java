/*
 * Holds one user's account row in a serializable bean. WSLoginBean fills each field from a named
 * column of one result-set row, then returns the bean from checkLogin or inside the list of
 * getMasterSubUserInfo.
 */
package wsdatamodel;

import java.io.Serializable;

/**
 * A user's login and account details, as the beans hand them to a remote caller.
 */
public class LoginData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays 0 until set; WSLoginBean reads it with getInt, which also gives 0 when the user_id
	 * column is SQL NULL.
	 */
	private int userId;
	private String loginId;
	/**
	 * Login id of the user's master, filled from the master_login column.
	 */
	private String master;
	private String firstName;
	private String lastName;
	private String view;
	/**
	 * Like userId, this is 0 both when unset and when the reminder_days column is SQL NULL.
	 */
	private int reminderDays;
	/**
	 * Kept as the string the database returns, not parsed into a date or time type.
	 */
	private String lastLogin;
	private String searchesAllowed;
	private String PTAllowed;
	private String PTAllowedGeo;
	private String email;

	public int getUserId() { return userId; }
	public void setUserId(int userId) { this.userId = userId; }
	public String getMaster() { return master; }
	public void setMaster(String master) { this.master = master; }
	public String getFirstName() { return firstName; }
	public void setFirstName(String firstName) { this.firstName = firstName; }
	public String getLastName() { return lastName; }
	public void setLastName(String lastName) { this.lastName = lastName; }
	public String getView() { return view; }
	public void setView(String view) { this.view = view; }
	public int getReminderDays() { return reminderDays; }
	public void setReminderDays(int reminderDays) { this.reminderDays = reminderDays; }
	public String getLastLogin() { return lastLogin; }
	public void setLastLogin(String lastLogin) { this.lastLogin = lastLogin; }
	public String getLoginId() { return loginId; }
	public void setLoginId(String loginId) { this.loginId = loginId; }
	public String getSearchesAllowed() { return searchesAllowed; }
	public void setSearchesAllowed(String searchesAllowed) { this.searchesAllowed = searchesAllowed; }
	public String getPTAllowed() { return PTAllowed; }
	public void setPTAllowed(String PTAllowed) { this.PTAllowed = PTAllowed; }
	public String getPTAllowedGeo() { return PTAllowedGeo; }
	public void setPTAllowedGeo(String PTAllowedGeo) { this.PTAllowedGeo = PTAllowedGeo; }
	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }
}
