package belleto;

import java.rmi.RemoteException;

import javax.ejb.Remote;

import wsexception.LoginException;

/**
 * Remote Interface for BelleToProject Stateless Session Bean.
 * Contains a list of exposed method which emails single project detail in html.
 */
@Remote
public interface BelleToProject {
	
	/**This method emails single project detail based on cdcId
	 * @param projectCdcId is CDCID of project whose details needs to be emailed
	 * @param emailTo is email of recipient
	 * @param replyto is email address of sender
	 * @param subject is email subject
	 * @param emailNote is additional information sent by sender with project information
	 * @throws RemoteException
	 * @throws LoginException
	 */
	public  boolean emailProjectDetailBycdcId(String projectCdcId,String emailTo,String replyto,String subject,String emailNote) throws RemoteException,LoginException;
	
	
	/**This method emails single project detail based on projectId
	 * @param projectId is ProjectId of project whose details needs to be emailed
	 * @param emailTo is email of recipient
	 * @param replyTo is email address of sender
	 * @param subject is email subject
	 * @param emailNote is additional information sent by sender with project information
	 * @throws RemoteException
	 * @throws LoginException
	 */
	public boolean emailProjectDetailByProjectId(int projectId ,String emailTo,String replyTo,String subject,String emailNote) throws RemoteException,LoginException;
	

}
