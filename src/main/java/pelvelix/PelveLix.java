/*
 * Declares the remote business interface of a stateless session bean for account upkeep: a user's
 * password, view and reminder days, plus creating, editing, deleting, reporting on and reading
 * sub-users. Every method declares both RemoteException and LoginException, and the interface
 * imposes no order of calls.
 */
package pelvelix;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.Remote;

import wsexception.LoginException;

/**
 * 
 * Remote Interface for PelveLix Stateless Session Bean. Contains list of
 * exposed methods
 * 
 */
@Remote
public interface PelveLix {

	
	public boolean changePassword(String userName,String oldPassword,String newPassword) throws RemoteException,LoginException; 
	public boolean changeUserView(String userName,String newView)throws RemoteException,LoginException;
	public boolean setUserReminderDays(String userName,int reminderDays) throws RemoteException,LoginException;
	
	/**
	 * The submitter comes first, then the sub-user's fields; editSubUser takes the same nine
	 * strings in the same order.
	 */
	public boolean createSubUser(String submitter, String userName, String password, String firstName, String lastName, String email, String phone,String address, String city)throws RemoteException,LoginException;
	public boolean editSubUser(String submitter, String userName, String password, String firstName, String lastName, String email, String phone,String address, String city)throws RemoteException,LoginException;
	/**
	 * The sub-user to delete is named by userID, whereas the other sub-user methods take a
	 * userName.
	 */
	public boolean deleteSubUser(String submitter,String userID)throws RemoteException,LoginException;
	public boolean changeSubUserPassword(String submitter, String userName, String oldPassword) throws RemoteException,LoginException;
	/**
	 * The returned ArrayList is raw, so callers must cast its elements to whatever type the
	 * implementation stores.
	 */
	public ArrayList subUserLoginReport(String userName)throws RemoteException,LoginException;
	public ArrayList getSubUserInfo(String userName)throws RemoteException,LoginException;
}
