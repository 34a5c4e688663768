/*
 * Emails a project's HTML detail page. The by-CDC-id method runs a stored procedure to find the
 * numeric project id, then hands off to the by-project-id method. That method encrypts the id,
 * appends it to a configured web address and reads the whole response as the mail body. It puts
 * any sender note in front of the body and sends the result through the SMTP helper. Caught
 * failures come back as false rather than being thrown.
 */
package belleto;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.rmi.RemoteException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;

import plconfig.PLConfig;

import wsexception.LoginException;

import wsutils.EncryptDecrypt;
import wsutils.JDBCUtil;
import wsutils.SendMail;

/**
 * 
 * This is Stateless Session Bean which implements the methods of
 * BelleToProject
 * 
 */
@Stateless
@LocalBean
public class BelleToProjectBean  implements BelleToProject {

	@Override
	public boolean emailProjectDetailBycdcId(String projectCdcId, String emailTo,String replyto,String subject, String emailNote) throws RemoteException, LoginException 
	{
		CallableStatement cstmt = null;
		boolean emailStatus = true;
		ResultSet rs = null;
		Connection con = null;
		int projectId =0; 
		String callStr = "{call SSP_GETPROJECTIDBYCDCID(?)}";
		
		try {

			if (con == null || con.isClosed())
				con = JDBCUtil.getDBConnectionFromDatabase();
			cstmt = con.prepareCall(callStr);
			cstmt.setString(1, projectCdcId);
			rs = cstmt.executeQuery();

			// If several rows come back, the last row's id wins; with no rows projectId stays 0.
			while (rs.next()) 
			{
                 projectId = rs.getInt("id");
			}
		
			// a CDC id that matches no project mails nothing
			emailStatus = projectId != 0 && emailProjectDetailByProjectId(projectId,emailTo,replyto,subject,emailNote);
			
		} catch (Exception e) 
		{
			// Any exception, including one thrown by the delegated mail method, is reported as
			// false to the caller.
			e.printStackTrace();
			emailStatus = false;
		} 
		finally 
		{
			try 
			{
				// Closed in reverse order of opening.
				if (rs != null) 
				{
					rs.close();
				}
				if (cstmt != null) 
				{
					cstmt.close();
				}
				if (con != null) {
					con.close();
				}
			} 
			catch (SQLException sqle) 
			{
				sqle.printStackTrace();
			}
		}
	
		return emailStatus;
		
	}

	
	
	
	@Override
	public boolean emailProjectDetailByProjectId(int projectId, String emailTo,String replyto,String subject, String emailNote) throws RemoteException, LoginException 
	{
		boolean emailStatus = false;
		URL url = null;
		BufferedReader br = null;
		String inputLine; 
		StringBuffer sb = null;
		String emailContent = null;
		SendMail emailUtil = null;
		String webUrl=null;
	
		try
		{
		
			// encrypted project id
			String encryptProjectId = EncryptDecrypt.encryptedString(String.valueOf(projectId));
			
			// email content
		    webUrl = PLConfig.WEB_EMAIL_PROJECT_URL+encryptProjectId;
			url = new URL(webUrl);
			
			URLConnection urlCon = url.openConnection();
			br = new BufferedReader(new InputStreamReader(urlCon.getInputStream()));
			sb = new StringBuffer();

			// readLine drops line terminators, so the page lines are joined with nothing between
			// them.
			while ((inputLine = br.readLine()) != null) 
			{
				sb.append(inputLine);
			}
	
			emailContent = sb.toString();
		
	    	// An empty or whitespace-only page sends no mail and the method returns false.
	    	if(emailContent!=null && !emailContent.trim().equals(""))
	    	{
	    		
	    		// send mail 
	    		emailUtil = new SendMail(PLConfig.SMTP_SERVER_IP,PLConfig.SMTP_PORT);
	    	
	    		if(emailNote!=null && !emailNote.trim().equals(""))
	    		{
	    			// The note goes before the page content, separated by two break tags.
	    			emailContent = emailNote+"</br></br>"+emailContent;
	    		}
	    		
	    		emailUtil.sendMail(replyto, null, emailTo, subject, emailContent);
		    	// Set only after sendMail returns without throwing.
		    	emailStatus  = true;
	    	}
		}
		catch(MalformedURLException e)
		{
			e.printStackTrace();
			emailStatus = false;
		}
		catch(IOException e)
		{
			e.printStackTrace();
			emailStatus = false;	
		}
		finally
		{
			try 
			{
				if(br!=null)
				{
					br.close();
				}
			} 
			catch (IOException ex) 
			{
				// A close failure is only logged and does not change the returned status.
				System.out.println("Exception while closing Buffered Reader in BelleTo : "+ ex);
			}
		}
		return emailStatus;
	}

	/**
	 * Not part of the remote interface; ignores its argument and always returns true.
	 */
	public boolean Hello(String name) throws RemoteException,LoginException
	{
		return true;
	}
	

}
