package brirelio;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.Remote;

import wsexception.LoginException;

/**
 * 
 * Remote Interface for BrireLio Stateless Session Bean. Contains a list
 * of exposed methods
 * 
 */
@Remote
public interface BrireLio {

	public ArrayList getContactIDs(int userID , String firstName, String lastName, String companyName, String email, String street, String city, String stateName, int groupTypeID, int numOfRecord, int startRecordPos) throws RemoteException,LoginException ; 
	
	// Returns the total number of contacts matching all specified search options.
	public int getContactCount(int userID, String firstName, String lastName, String companyName, String email, String street, String city, String stateName, int groupTypeID, int numOfRecord, int startRecordPos) throws RemoteException,LoginException ; 
	
	
	public ArrayList getContactInfo(String contactList) throws RemoteException,LoginException ; 
	
	/**
	 * This method is used to search contact by company name
	 */
	public ArrayList getContactByCompanyName(String companyName, int userID) throws RemoteException, LoginException;
	
	
	// Searches contacts by contact type
	public ArrayList getContactByContactType(int contactTypeId, int userId) throws RemoteException, LoginException;	

}
