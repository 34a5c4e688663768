/*
 * Looks up a user's contacts through stored procedures and returns the rows as lists. Each public
 * method hands JDBCUtil.callForRows a JDBC call string, a mapper that turns one result row into
 * one list element, and the call's values in placeholder order. The id search maps a row to its
 * contact_id, and the count maps the first column. The three lookups share contact to build one
 * ExtractContact per row. The bean has no fields, so calls share no state and may come in any
 * order.
 */
package brirelio;

import java.rmi.RemoteException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;

import wsdatamodel.ExtractContact;

import wsexception.LoginException;

import wsutils.JDBCUtil;

/**
 * 
 * This is Stateless Session Bean which implements the methods of BrireLio:
 * the search of a user's contacts, each call one stored procedure.
 * 
 */
@Stateless
@LocalBean
public class BrireLioBean implements BrireLio {

	/** The ids of the user's contacts that match every filter given, by company name, numOfRecord from startRecordPos (0 is the first). */
	public ArrayList getContactIDs(int userID, String firstName, String lastName, String companyName, String email,
			String street, String city, String stateName, int groupTypeID, int numOfRecord, int startRecordPos)
			throws RemoteException, LoginException {
		// The eleven placeholders take the eleven method arguments in the same order, so a new
		// filter needs both a ? and a value at the matching position.
		return JDBCUtil.callForRows("{call ssp_contactsearch(?,?,?,?,?,?,?,?,?,?,?)}", rs -> rs.getInt("contact_id"), userID,
				firstName, lastName, companyName, email, street, city, stateName, groupTypeID, numOfRecord, startRecordPos);
	}

	public int getContactCount(int userID, String firstName, String lastName, String companyName, String email,
			String street, String city, String stateName, int groupTypeID, int numOfRecord, int startRecordPos)
			throws RemoteException, LoginException {
		// Only nine placeholders here: userID, the seven text filters and groupTypeID, in the
		// order getContactIDs passes them.
		ArrayList count = JDBCUtil.callForRows("{call ssp_contactcount(?,?,?,?,?,?,?,?,?)}", rs -> rs.getInt(1), userID,
				firstName, lastName, companyName, email, street, city, stateName, groupTypeID);
		// The mapper boxes each first-column int as an Integer, which the cast expects. No rows
		// give 0, and rows [42] give 42, with any further rows ignored.
		return count.isEmpty() ? 0 : (Integer) count.get(0);
	}

	public ArrayList getContactInfo(String contactList) throws RemoteException, LoginException {
		return JDBCUtil.callForRows("{call ssp_contactinfo(?)}", BrireLioBean::contact, contactList);
	}

	public ArrayList getContactByCompanyName(String companyName, int userID) throws RemoteException, LoginException {
		return JDBCUtil.callForRows("{call ssp_contactbycompanyname(?,?)}", BrireLioBean::contact, companyName, userID);
	}

	public ArrayList getContactByContactType(int contactTypeId, int userId) throws RemoteException, LoginException {
		return JDBCUtil.callForRows("{call ssp_contactbycontacttype(?,?)}", BrireLioBean::contact, contactTypeId, userId);
	}

	/** The fields of a Contacts row and its state, as ZenlaRenEJBean.getContacts fills them. */
	private static ExtractContact contact(ResultSet rs) throws SQLException {
		// Columns are read by name, so their order in the procedure's result doesn't matter, but a
		// renamed or missing column makes the JDBC getter throw SQLException.
		ExtractContact contact_data = new ExtractContact();
		contact_data.setContactID(rs.getInt("contact_id"));
		contact_data.setContactName(rs.getString("contact_name"));
		contact_data.setAddress1(rs.getString("address1"));
		contact_data.setAddress2(rs.getString("address2"));
		contact_data.setCity(rs.getString("city"));
		contact_data.setZip(rs.getString("zip"));
		contact_data.setTelephone1(rs.getString("telephone1"));
		contact_data.setTelephone2(rs.getString("telephone2"));
		contact_data.setFax1(rs.getString("fax1"));
		contact_data.setFax2(rs.getString("fax2"));
		contact_data.setEmail(rs.getString("email1"));
		contact_data.setURL(rs.getString("email2"));
		contact_data.setCompanyName(rs.getString("company_name"));
		contact_data.setStateCode(rs.getString("state_abb"));
		return contact_data;
	}
}
