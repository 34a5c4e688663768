/*
 * Exposes account and sub-user operations as a stateless local EJB. Each method opens its own JDBC
 * connection through JDBCUtil, makes one stored-procedure call with its arguments bound in order,
 * and closes the statement and connection in a finally block. The update methods turn the driver's
 * update count into a boolean that is true only when the count is above zero. The two report
 * methods map each result row into a list entry. The bean has no fields, so calls share no state
 * and need no particular order, and caught exceptions are printed rather than rethrown.
 */
package pelvelix;

import java.rmi.RemoteException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;

import wsdatamodel.LoginData;

import wsexception.LoginException;

import wsutils.JDBCUtil;

 @Stateless
 @LocalBean
public class PelveLixBean implements PelveLix{
 public PelveLixBean(){
 }

 /**
  * Binds login id, old password and new password as the procedure's three parameters in that
  * order. The Java side does no checking of the old password, so the result only reports whether
  * the procedure changed at least one row.
  */
 public boolean changePassword(String loginId,String oldPwd,String newPwd)throws RemoteException,LoginException{
  CallableStatement cstmt = null;
  Connection con = null;
  boolean insertFlag = false;
  try {
   if (con == null) {
    con = JDBCUtil.getDBConnectionFromDatabase();
   }
   cstmt = con.prepareCall("{call ssp_change_password(?,?,?)}");
   cstmt.setString(1, loginId);
   cstmt.setString(2,oldPwd);
   cstmt.setString(3,newPwd);
	   // executeUpdate returns the update count reported for the call. For example, a count of 1
	   // sets the flag to true, while 0 leaves it false.
	   int i = cstmt.executeUpdate();
	   if (i > 0) {
		   insertFlag = true;
	   }
  } catch (SQLException se) {
	  // A database failure is printed and turned into a false result, so callers cannot tell an
	  // error apart from zero rows changed.
	  se.printStackTrace();
   System.out.println("SQLERROR IN changeUserPwdInfo" + se.toString());

   insertFlag = false;
  } catch (Exception e) {
	  e.printStackTrace();
  System.out.println("ERROR IN changeUserPwdInfo" + e.toString());
  }
  finally {
  // Both resources are null-checked because the failure may have happened before either was
  // created; the statement is closed before its connection.
  try {
   if (cstmt != null) {
    cstmt.close();
   }
   if (con != null) {
    con.close();
   }
  } catch (SQLException se) {
   se.printStackTrace();

  }
 }
 return insertFlag;
}
/**
 * Sends the login id and the view setting string unchanged, and returns a result by the same
 * count-above-zero rule as changePassword.
 */
public boolean changeUserView(String loginId,String setView)throws RemoteException,LoginException{
  CallableStatement cstmt = null;
  Connection con = null;
  boolean insertFlag = false;
  try {
   if (con == null) {
    con = JDBCUtil.getDBConnectionFromDatabase();
   }
   cstmt = con.prepareCall("{call ssp_user_view(?,?)}");
   cstmt.setString(1, loginId);
   cstmt.setString(2,setView);
	   int i = cstmt.executeUpdate();
	   if (i > 0) {
		   insertFlag = true;
	   }
  } catch (SQLException se) {
	  se.printStackTrace();
   System.out.println("SQLERROR IN changeUserView" + se.toString());

   insertFlag = false;
  } catch (Exception e) {
	  e.printStackTrace();
  System.out.println("ERROR IN changeUserView" + e.toString());
  }
  finally {
  try {
   if (cstmt != null) {
    cstmt.close();
   }
   if (con != null) {
    con.close();
   }
  } catch (SQLException se) {
   se.printStackTrace();

  }
 }
 return insertFlag;
}

/**
 * reminderDays is bound as an SQL integer with no range check here, so zero or negative values
 * reach the procedure unchanged.
 */
public boolean setUserReminderDays(String loginId,int reminderDays)throws RemoteException,LoginException{
  CallableStatement cstmt = null;
  Connection con = null;
  boolean insertFlag = false;
  try {
   if (con == null) {
    con = JDBCUtil.getDBConnectionFromDatabase();
   }
   cstmt = con.prepareCall("{call ssp_user_RemindDays(?,?)}");
   cstmt.setString(1, loginId);
   cstmt.setInt(2,reminderDays);
	   int i = cstmt.executeUpdate();
	   if (i > 0) {
		   insertFlag = true;
	   }
  } catch (SQLException se) {
	  se.printStackTrace();
   System.out.println("SQLERROR IN setUserReminderDays" + se.toString());

   insertFlag = false;
  } catch (Exception e) {
	  e.printStackTrace();
  System.out.println("ERROR IN setUserReminderDays" + e.toString());
  }
  finally {
  try {
   if (cstmt != null) {
    cstmt.close();
   }
   if (con != null) {
    con.close();
   }
  } catch (SQLException se) {
   se.printStackTrace();

  }
 }
 return insertFlag;
}

/**
 * Binds nine parameters in a fixed order: master id, login id, password, first name, last name,
 * email, pubs, countyIdsGeo, subUserPlanFlag. Any change to this order must match the procedure's
 * parameter list.
 */
public boolean createSubUser (String masterId,String loginId,String pwd,String fname,String lname,String email,String pubs,String countyIdsGeo,String subUserPlanFlag)throws RemoteException,LoginException{
  CallableStatement cstmt = null;
  Connection con = null;
  boolean insertFlag = false;
  try {
   if (con == null) {
    con = JDBCUtil.getDBConnectionFromDatabase();
   }
   cstmt = con.prepareCall("{call ssp_createsubuser(?,?,?,?,?,?,?,?,?)}");
   cstmt.setString(1, masterId);
   cstmt.setString(2,loginId);
   cstmt.setString(3,pwd);
   cstmt.setString(4,fname);
   cstmt.setString(5,lname);
   cstmt.setString(6,email);
   // Either branch binds pubs as given, so a null pubs reaches the procedure as a null string
   // parameter.
   if(pubs != null){
   cstmt.setString(7,pubs);
   }else{
   cstmt.setString(7,null);
   }
   if(countyIdsGeo != null){
   cstmt.setString(8,countyIdsGeo);
   }else{
   cstmt.setString(8,null);
   }
   // subUserPlanFlag has no null branch and is passed straight to setString.
   cstmt.setString(9,subUserPlanFlag);
	   int i = cstmt.executeUpdate();
	   if (i > 0) {
		   insertFlag = true;
	   }
  } catch (SQLException se) {
	  se.printStackTrace();
   System.out.println("SQLERROR IN createSubUser" + se.toString());

   insertFlag = false;
  } catch (Exception e) {
	  e.printStackTrace();
  System.out.println("ERROR IN createSubUser" + e.toString());
  }
  finally {
  try {
   if (cstmt != null) {
    cstmt.close();
   }
   if (con != null) {
    con.close();
   }
  } catch (SQLException se) {
   se.printStackTrace();

  }
 }
 return insertFlag;
}

/**
 * Uses the same nine-parameter layout as createSubUser against ssp_editsubuser, so the two binding
 * orders should be kept in step.
 */
public boolean editSubUser(String masterId,String loginId,String pwd,String fname,String lname,String email,String pubs, String countyIdsGeo,String subUserPlanFlag)throws RemoteException,LoginException{
  CallableStatement cstmt = null;
  Connection con = null;
  boolean updateFlag = false;
  try {
   if (con == null) {
    con = JDBCUtil.getDBConnectionFromDatabase();
   }
   cstmt = con.prepareCall("{call ssp_editsubuser(?,?,?,?,?,?,?,?,?)}");
   cstmt.setString(1, masterId);
   cstmt.setString(2,loginId);
   cstmt.setString(3,pwd);
   cstmt.setString(4,fname);
   cstmt.setString(5,lname);
   cstmt.setString(6,email);
   if(pubs != null){
   cstmt.setString(7,pubs);
   }else{
   cstmt.setString(7,null);
   }
   if(countyIdsGeo != null){
   cstmt.setString(8,countyIdsGeo);
   }else{
   cstmt.setString(8,null);
   }
   cstmt.setString(9,subUserPlanFlag);
	   int i = cstmt.executeUpdate();
	   if (i > 0) {
		   updateFlag = true;
	   }
  } catch (SQLException se) {
	  se.printStackTrace();
   System.out.println("SQLERROR IN editSubUser" + se.toString());

   updateFlag = false;
  } catch (Exception e) {
	  e.printStackTrace();
  System.out.println("ERROR IN editSubUser" + e.toString());
  }
  finally {
  try {
   if (cstmt != null) {
    cstmt.close();
   }
   if (con != null) {
    con.close();
   }
  } catch (SQLException se) {
   se.printStackTrace();

  }
 }
 return updateFlag;
}

/**
 * Passes both the master id and the sub-user login id. A false result covers both zero rows
 * changed and any caught error.
 */
public boolean deleteSubUser(String masterId, String loginId)throws RemoteException,LoginException{
  CallableStatement cstmt = null;
  Connection con = null;
  boolean deleteFlag = false;
  try {
   if (con == null) {
    con = JDBCUtil.getDBConnectionFromDatabase();
   }
   cstmt = con.prepareCall("{call ssp_deletesubuser(?,?)}");
   cstmt.setString(1, masterId);
   cstmt.setString(2,loginId);
	   int i = cstmt.executeUpdate();
	   if (i > 0) {
		   deleteFlag = true;
	   }
  } catch (SQLException se) {
	  se.printStackTrace();
   System.out.println("SQLERROR IN deleteSubUser" + se.toString());

   deleteFlag = false;
  } catch (Exception e) {
	  e.printStackTrace();
  System.out.println("ERROR IN deleteSubUser" + e.toString());
  }
  finally {
  try {
   if (cstmt != null) {
    cstmt.close();
   }
   if (con != null) {
    con.close();
   }
  } catch (SQLException se) {
   se.printStackTrace();

  }
 }
 return deleteFlag;
}

/**
 * Same shape as changePassword, but it calls ssp_changesubuserpwd; old and new passwords are bound
 * in positions 2 and 3.
 */
public boolean changeSubUserPassword(String loginId,String oldPwd,String newPwd) throws RemoteException,LoginException{
  CallableStatement cstmt = null;
  Connection con = null;
  boolean updateFlag = false;
  try {
   if (con == null) {
    con = JDBCUtil.getDBConnectionFromDatabase();
   }
   cstmt = con.prepareCall("{call ssp_changesubuserpwd(?,?,?)}");
   cstmt.setString(1, loginId);
   cstmt.setString(2,oldPwd);
   cstmt.setString(3,newPwd);
	   int i = cstmt.executeUpdate();
	   if (i > 0) {
		   updateFlag = true;
	   }
  } catch (SQLException se) {
	  se.printStackTrace();
   System.out.println("SQLERROR IN changeSubUserPassword" + se.toString());

   updateFlag = false;
  } catch (Exception e) {
	  e.printStackTrace();
  System.out.println("ERROR IN changeSubUserPassword" + e.toString());
  }
  finally {
  try {
   if (cstmt != null) {
    cstmt.close();
   }
   if (con != null) {
    con.close();
   }
  } catch (SQLException se) {
   se.printStackTrace();

  }
 }
 return updateFlag;
}

/**
 * Returns one entry per result row, each entry a three-element list of login_id, counter as a
 * string, and todays_entry. An empty list means either no rows or a caught error.
 */
public ArrayList subUserLoginReport(String loginId)throws LoginException{
  CallableStatement cstmt = null;
  ResultSet rs = null;
  Connection con = null;
  ArrayList loginInfoList  = new ArrayList();
  try {
   if (con == null) {
    con = JDBCUtil.getDBConnectionFromDatabase();
   }
   cstmt = con.prepareCall("{call ssp_subuserloginreport(?)}");
   cstmt.setString(1, loginId);
   rs = cstmt.executeQuery();
   ArrayList  infoList  = null;
   // A fresh inner list per row keeps the rows from sharing one list object.
   while (rs.next()) {
	infoList  = new ArrayList();
	infoList.add(rs.getString("login_id"));
	// JDBC getInt returns 0 for SQL NULL, so a missing counter shows as "0". A counter of 12
	// becomes "12".
	infoList.add(String.valueOf(rs.getInt("counter")));
	infoList.add(rs.getString("todays_entry"));
	loginInfoList.add(infoList);
   }
  } catch (SQLException se) {
	  // If reading fails partway, the rows already added stay in the returned list.
	  se.printStackTrace();
   System.out.println("SQLERROR IN subUserLoginReport" + se.toString());
  } catch (Exception e) {
	  e.printStackTrace();
  System.out.println("ERROR IN subUserLoginReport" + e.toString());
  }
  finally {
  try {
   if (cstmt != null) {
    cstmt.close();
   }
   if (con != null) {
    con.close();
   }
  } catch (SQLException se) {
   se.printStackTrace();

  }
 }
 return loginInfoList;
}

/**
 * Maps each row of SP_SUBSCRIBER_MASTER_SUB for the login id into a LoginData. It reads login id,
 * searches_allowed, pt_allowed, pt_allowed_geo and email, all as strings.
 */
public ArrayList getSubUserInfo(String loginid) throws RemoteException,LoginException {

		Connection con = null;
		ResultSet rs = null;
		CallableStatement cstmt = null;
		ArrayList subUserInfoList = new ArrayList();
		LoginData lData = null;
		try {
			if (con == null) {
				con = JDBCUtil.getDBConnectionFromDatabase();
			}
			cstmt = con.prepareCall("{call SP_SUBSCRIBER_MASTER_SUB(?)}");
			cstmt.setString(1, loginid);
			rs = cstmt.executeQuery();
			while (rs.next()) {
				lData = new LoginData();
				lData.setLoginId(rs.getString("login_id"));
				lData.setSearchesAllowed(rs.getString("searches_allowed"));
				lData.setPTAllowed(rs.getString("pt_allowed"));
				lData.setPTAllowedGeo(rs.getString("pt_allowed_geo"));
				lData.setEmail(rs.getString("email"));
				subUserInfoList.add(lData);
			}
			// Closes the statement on the success path. JDBC treats the later close in the finally
			// block as having no effect on an already closed statement.
			cstmt.close();
		} catch (SQLException se) {
			// Errors are only printed, so the caller gets an empty or partial list instead of an
			// exception.
			se.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
				if (con != null) {
					con.close();
				}
			} catch (SQLException se) {
				System.out.println("!exception3.2!SQL error in getSubUserInfo"
						+ se);
			} finally {
				// The statement close sits in an inner finally, so it is still attempted when
				// closing the result set or the connection throws.
				try {
					if (cstmt != null) {
						cstmt.close();
					}
				} catch (SQLException se) {
					System.out
							.println("!exception3.3!SQL error in getSubUserInfo"
									+ se);
				}
			}
		}
		return subUserInfoList;
	}

}
