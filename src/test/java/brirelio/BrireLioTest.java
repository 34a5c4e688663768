/*
 * Checks the BrireLio bean's contact search, count and lookups against four contacts laid anew
 * before each test. Contacts reach a user only through user_contact, so each call names the user
 * whose contacts it may return. Contact 14 matches several filters but belongs to user 2, so it
 * tests that boundary.
 */
package brirelio;

import static org.junit.Assert.assertEquals;
import static support.Container.contactIds;
import static support.Container.sql;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import support.Container;
import wsdatamodel.ExtractContact;

public class BrireLioTest {

	private BrireLio brireLio;

	/** User 1 has contacts 11, 12 and 13 (by company: Acme, Beta, Zeta); 14 is user 2's only. */
	@Before
	public void setUp() throws Exception {
		brireLio = Container.bean("BrireLioBean", BrireLio.class);
		// Emptying the three tables first gives every test the same rows, whatever earlier tests
		// left behind.
		sql("delete from state", "delete from Contacts", "delete from user_contact",
			"insert into state values (1, 'NJ'), (2, 'NY')",
			"insert into Contacts (contact_id, contact_name, first_name, last_name, company_name, email1, address1, city,"
				+ " state_id, zip, contact_type_id) values"
				+ " (11, 'Ann Smith', 'Ann', 'Smith', 'Acme Builders', 'ann@acme.com', '1 Main St', 'Newark', 1, '07101', 1),"
				+ " (12, 'Bob Jones', 'Bob', 'Jones', 'Beta Electric', 'bob@beta.com', '2 Oak Ave', 'Newark', 1, '07102', 2),"
				+ " (13, 'Cy Young', 'Cy', 'Young', 'Zeta Acme Supply', 'cy@zeta.com', '3 Main St', 'Brooklyn', 2, '11201', 1),"
				+ " (14, 'Dee Acme', 'Dee', 'Acme', 'Acme Other', 'dee@acme.com', '4 Main St', 'Newark', 1, '07103', 1)",
			"insert into user_contact values (1, 11), (1, 12), (1, 13), (2, 14)");
	}

	@Test
	public void searchWithFiltersAndPaging() throws Exception {
		// Lowercase "acme" is expected to find "Acme Builders" and "Zeta Acme Supply", and "Main"
		// keeps both, since both are on a Main St. Contact 14 matches too but is user 2's, so it
		// is left out.
		assertEquals(Arrays.asList(11, 13), brireLio.getContactIDs(1, null, "", "acme", null, "Main", "", null, 0, 10, 0));
		// The NJ filter drops contact 13, which is in NY, and the expected list also leaves out
		// contact 12.
		assertEquals(Arrays.asList(11), brireLio.getContactIDs(1, "", "", "", "", "", "", "NJ", 1, 10, 0));
		// With no filters, user 1 has 11, 12 and 13. A page size of 2 and a last argument of 1
		// give [12, 13], so that argument skips one row from the start. A page number would have
		// given [11, 12] or [13].
		assertEquals(Arrays.asList(12, 13), brireLio.getContactIDs(1, "", "", "", "", "", "", "", 0, 2, 1));
	}

	@Test
	public void countIgnoresPaging() throws Exception {
		// The count is 2 although a page size of 1 is passed. User 2's count of 1 is contact 14,
		// "Acme Other".
		assertEquals(2, brireLio.getContactCount(1, null, null, "acme", null, null, null, null, 0, 1, 0));
		assertEquals(1, brireLio.getContactCount(2, null, null, "acme", null, null, null, null, 0, 1, 0));
	}

	@Test
	public void contactInfoOfTwoIds() throws Exception {
		// The contacts come back in the order the id list gives, 13 before 11, not sorted by id.
		ArrayList contacts = brireLio.getContactInfo("13,11");
		assertEquals(Arrays.asList(13, 11), contactIds(contacts));
		ExtractContact cy = (ExtractContact) contacts.get(0);
		// The state code NY comes from the state table through contact 13's state_id of 2.
		assertEquals(Arrays.asList("Cy Young", "Zeta Acme Supply", "3 Main St", "Brooklyn", "NY", "11201", "cy@zeta.com"),
			Arrays.asList(cy.getContactName(), cy.getCompanyName(), cy.getAddress1(), cy.getCity(), cy.getStateCode(),
				cy.getZip(), cy.getEmail()));
	}

	@Test
	public void byCompanyName() throws Exception {
		// "Acme" matches inside "Zeta Acme Supply", so 13 is found. Contact 14, whose company and
		// last name both hold Acme, is user 2's and is left out.
		assertEquals(Arrays.asList(11, 13), contactIds(brireLio.getContactByCompanyName("Acme", 1)));
	}

	@Test
	public void byContactType() throws Exception {
		// Contact type 1 gives user 1's contacts 11 and 13, and type 2 gives 12.
		assertEquals(Arrays.asList(11, 13), contactIds(brireLio.getContactByContactType(1, 1)));
		assertEquals(Arrays.asList(12), contactIds(brireLio.getContactByContactType(2, 1)));
	}
}
