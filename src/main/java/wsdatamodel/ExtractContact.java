/*
 * Holds one contact as a serializable value with plain getters and setters and no logic.
 * BrireLioBean.contact fills the id, name, both address lines, city, zip, both phones and faxes,
 * email, URL, company name and state code from one result row. On those objects the type text, low
 * bid amount, added date and the four contact-person fields stay null.
 */
package wsdatamodel;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A contact of a project (owner, bidder, plan holder, award) or of a user's contact list.
 */
public class ExtractContact implements Serializable {

	/**
	 * Fixed at 1, so a stream written before a field was added still reads, with that field at its
	 * default.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Reads 0 until set, the same as a contact with id 0.
	 */
	private int contactID;
	private String contactName;
	private String address1;
	private String address2;
	private String city;
	private String zip;
	private String telephone1;
	private String telephone2;
	private String fax1;
	private String fax2;
	/**
	 * BrireLioBean.contact fills email from the email1 column and URL from the email2 column, so
	 * on contacts built there URL holds the second email value.
	 */
	private String email;
	private String URL;
	private String companyName;
	private String contactTypeText;
	/**
	 * A BigDecimal keeps the exact decimal amount, unlike a double. Its equals also compares
	 * scale, so 2.0 and 2.00 differ there, while compareTo treats them as equal.
	 */
	private BigDecimal lowBidAmount;
	private String stateCode;
	/**
	 * Held as text and not parsed here, like every date in these data classes.
	 */
	private String addedDate;
	private String contactPersonName;
	private String contactPersonEmail;
	private String contactPersonFax;
	private String contactPersonPhone;

	public int getContactID() { return contactID; }
	public void setContactID(int contactID) { this.contactID = contactID; }
	public String getContactName() { return contactName; }
	public void setContactName(String contactName) { this.contactName = contactName; }
	public String getAddress1() { return address1; }
	public void setAddress1(String address1) { this.address1 = address1; }
	public String getAddress2() { return address2; }
	public void setAddress2(String address2) { this.address2 = address2; }
	public String getCity() { return city; }
	public void setCity(String city) { this.city = city; }
	public String getZip() { return zip; }
	public void setZip(String zip) { this.zip = zip; }
	public String getTelephone1() { return telephone1; }
	public void setTelephone1(String telephone1) { this.telephone1 = telephone1; }
	public String getTelephone2() { return telephone2; }
	public void setTelephone2(String telephone2) { this.telephone2 = telephone2; }
	public String getFax1() { return fax1; }
	public void setFax1(String fax1) { this.fax1 = fax1; }
	public String getFax2() { return fax2; }
	public void setFax2(String fax2) { this.fax2 = fax2; }
	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }
	public String getURL() { return URL; }
	public void setURL(String URL) { this.URL = URL; }
	public String getCompanyName() { return companyName; }
	public void setCompanyName(String companyName) { this.companyName = companyName; }
	public String getContactTypeText() { return contactTypeText; }
	public void setContactTypeText(String contactTypeText) { this.contactTypeText = contactTypeText; }
	/**
	 * Returns the stored BigDecimal; it is immutable, so a reader cannot change the bean's amount
	 * through it.
	 */
	public BigDecimal getLowBidAmount() { return lowBidAmount; }
	public void setLowBidAmount(BigDecimal lowBidAmount) { this.lowBidAmount = lowBidAmount; }
	public String getStateCode() { return stateCode; }
	public void setStateCode(String stateCode) { this.stateCode = stateCode; }
	public String getAddedDate() { return addedDate; }
	public void setAddedDate(String addedDate) { this.addedDate = addedDate; }
	public String getContactPersonName() { return contactPersonName; }
	public void setContactPersonName(String contactPersonName) { this.contactPersonName = contactPersonName; }
	public String getContactPersonEmail() { return contactPersonEmail; }
	public void setContactPersonEmail(String contactPersonEmail) { this.contactPersonEmail = contactPersonEmail; }
	public String getContactPersonFax() { return contactPersonFax; }
	public void setContactPersonFax(String contactPersonFax) { this.contactPersonFax = contactPersonFax; }
	public String getContactPersonPhone() { return contactPersonPhone; }
	public void setContactPersonPhone(String contactPersonPhone) { this.contactPersonPhone = contactPersonPhone; }
}
