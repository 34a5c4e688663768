/*
 * Declares the remote business interface of a stateless session bean for login: checking
 * credentials, returning LoginData, recording logins and reading sub-user, preference, POL and
 * virtual publication data. Every method declares both RemoteException and LoginException, and the
 * interface fixes no order of calls.
 */
package wslogin;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.Remote;

import wsdatamodel.LoginData;

import wsexception.LoginException;

/**
 * 
 * Remote Interface for WSLogin Stateless Session Bean. Contains a list of
 * exposed methods
 * 
 */
@Remote
public interface WSLogin  {

	public LoginData checkLogin(String userName, String password) throws RemoteException,LoginException;
	public LoginData LoginInfo(String userName, String password)throws RemoteException,LoginException;
	
	public boolean checkValidUser(String user,String pass)throws RemoteException,LoginException;
	/**
	 * The ArrayList results here and below are raw, so their element types are set only by the
	 * implementation.
	 */
	public ArrayList getMasterSubUserInfo(String submitter)throws RemoteException,LoginException;
	public ArrayList getSubscriberSubUserInfo(String submitter)throws RemoteException,LoginException;
	
	/**
	 * Preferences are keyed by a numeric user id and a type string rather than by a user name.
	 */
	public String getUserPreferencesValue(int userid,String type)throws RemoteException,LoginException;
	public ArrayList getSubscriberPOLInfo(String userName)throws RemoteException,LoginException;
	
	public ArrayList getUserVirtualPublication(String userName,int whichUser)throws RemoteException,LoginException;
	public boolean subscriberTrialUpdate(int subscriberId,String preference,String value,String status)throws RemoteException,LoginException;
	
	public boolean insertLoginInfo(LoginData ld)throws RemoteException,LoginException;
	/**
	 * Returns an int, unlike the other two write methods, which return a boolean.
	 */
	public int updateLastLogin(String userName)throws RemoteException,LoginException;
	
}
