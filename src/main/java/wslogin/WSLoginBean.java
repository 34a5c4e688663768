/*
 * Answers the login service's calls by running a stored procedure through JDBCUtil and mapping
 * each returned row; getSubscriberSubUserInfo alone hands off to the injected PelveLix bean. Login
 * rows go through loginData, which builds a LoginData from named columns, while the other queries
 * map each row to a string or a small list of strings. Updates return the row count that JDBCUtil
 * reports, either as it is or as a boolean.
 */
package wslogin;

import java.rmi.RemoteException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.ejb.EJB;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;

import pelvelix.PelveLix;

import wsdatamodel.LoginData;

import wsexception.LoginException;

import wsutils.JDBCUtil;

/**
 * 
 * This is Stateless Session Bean which implements the methods of WSLogin:
 * each call one stored procedure.
 * 
 */
@Stateless
@LocalBean
public class WSLoginBean implements WSLogin {

	@EJB
	private PelveLix pelveLix;

	public LoginData checkLogin(String userName, String password) throws RemoteException, LoginException {
		ArrayList users = JDBCUtil.callForRows("{call ssp_checklogin(?,?)}", WSLoginBean::loginData, userName, password);
		// An empty result means no account matched, and that is reported as LoginException rather
		// than as null.
		if (users.isEmpty()) {
			throw new LoginException("Invalid login id or password");
		}
		// When several rows come back, only the first one is returned.
		return (LoginData) users.get(0);
	}

	public LoginData LoginInfo(String userName, String password) throws RemoteException, LoginException {
		// Same procedure and same exception as checkLogin, with no extra work.
		return checkLogin(userName, password);
	}

	public boolean checkValidUser(String user, String pass) throws RemoteException, LoginException {
		// Runs the same procedure as checkLogin but turns no match into false instead of throwing.
		return !JDBCUtil.callForRows("{call ssp_checklogin(?,?)}", WSLoginBean::loginData, user, pass).isEmpty();
	}

	/** The master of submitter (itself when it is a master), then that master's sub-users. */
	public ArrayList getMasterSubUserInfo(String submitter) throws RemoteException, LoginException {
		return JDBCUtil.callForRows("{call ssp_mastersubuserinfo(?)}", WSLoginBean::loginData, submitter);
	}

	public ArrayList getSubscriberSubUserInfo(String submitter) throws RemoteException, LoginException {
		return pelveLix.getSubUserInfo(submitter);
	}

	/** The value of the user's preference of that type; null where there is none. */
	public String getUserPreferencesValue(int userid, String type) throws RemoteException, LoginException {
		ArrayList values = JDBCUtil.callForRows("{call ssp_getuserpreference(?,?)}", rs -> rs.getString("preference_value"),
				userid, type);
		// Only the first row counts, and no row gives null, so callers must check for null.
		return values.isEmpty() ? null : (String) values.get(0);
	}

	/** [publication id, publication name] of each publication on the user's subscription. */
	public ArrayList getSubscriberPOLInfo(String userName) throws RemoteException, LoginException {
		return JDBCUtil.callForRows("{call ssp_subscriberpolinfo(?)}",
				rs -> new ArrayList(Arrays.asList(rs.getString("publication_id"), rs.getString("publication_name"))), userName);
	}

	/** [id, name, publication ids] of each virtual publication of the user (whichUser 0) or of its master (1). */
	public ArrayList getUserVirtualPublication(String userName, int whichUser) throws RemoteException, LoginException {
		return JDBCUtil.callForRows("{call ssp_uservirtualpublication(?,?)}", rs -> new ArrayList(Arrays.asList(
				rs.getString("virtual_pub_id"), rs.getString("virtual_pub_name"), rs.getString("publication_ids"))),
				userName, whichUser);
	}

	public boolean subscriberTrialUpdate(int subscriberId, String preference, String value, String status)
			throws RemoteException, LoginException {
		// True when the procedure reports at least one affected row; a count of 0 gives false.
		return JDBCUtil.callForUpdate("{call ssp_subscribertrialupdate(?,?,?,?)}", subscriberId, preference, value, status) > 0;
	}

	public boolean insertLoginInfo(LoginData ld) throws RemoteException, LoginException {
		// Only the login id of ld is sent; its other fields are ignored.
		return JDBCUtil.callForUpdate("{call ssp_insertlogininfo(?)}", ld.getLoginId()) > 0;
	}

	public int updateLastLogin(String userName) throws RemoteException, LoginException {
		// Returns the raw affected-row count, unlike the update methods that return a boolean.
		return JDBCUtil.callForUpdate("{call ssp_updatelastlogin(?)}", userName);
	}

	/**
	 * Maps the row the cursor is on without moving it; JDBCUtil calls it once for each row.
	 */
	private static LoginData loginData(ResultSet rs) throws SQLException {
		LoginData lData = new LoginData();
		lData.setUserId(rs.getInt("user_id"));
		lData.setLoginId(rs.getString("login_id"));
		lData.setMaster(rs.getString("master_login"));
		lData.setFirstName(rs.getString("first_name"));
		lData.setLastName(rs.getString("last_name"));
		lData.setEmail(rs.getString("email"));
		lData.setView(rs.getString("user_view"));
		lData.setReminderDays(rs.getInt("reminder_days"));
		lData.setSearchesAllowed(rs.getString("searches_allowed"));
		lData.setPTAllowed(rs.getString("pt_allowed"));
		lData.setPTAllowedGeo(rs.getString("pt_allowed_geo"));
		lData.setLastLogin(rs.getString("last_login"));
		return lData;
	}
}
