package zenlaren;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.Remote;

import wsexception.LoginException;

/**
 * 
 * Remote interface for ZenlaRen Stateless Session Bean. Contains list of
 * exposed method
 * 
 */
@Remote
public interface ZenlaRen {

	/**
	 * This method is used to return a list of contents
	 */
	public ArrayList getContentList(String lastUserName) throws RemoteException,LoginException;  
	
	public ArrayList getContentList(String lastUserName, String cdcIds) throws RemoteException,LoginException; 

	public ArrayList getContentListByCdcIds(String cdcIds) throws RemoteException,LoginException; 
	
}
