/*
 * Checks that the BelleToProject bean mails a project's page, looked up by project id or by cdc
 * id, and mails nothing for an unknown cdc id. Each test lays the shared projects, calls the bean,
 * then reads the recipient's mailbox over POP3. It then checks how many mails arrived and matches
 * each mail's subject and body against a pattern.
 */
package belleto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Store;

import org.junit.Before;
import org.junit.Test;

import support.Container;
import support.Projects;

/** The mail is read back from GreenMail over POP3; each test mails a recipient of its own. */
public class BelleToProjectTest {

	private BelleToProject belleTo;
	/**
	 * System.nanoTime makes each test's address new, so its mailbox holds only the mail that this
	 * test sent, and the counts of 1 and 0 stay exact.
	 */
	private final String to = "buyer" + System.nanoTime() + "@example.com";

	@Before
	public void setUp() throws Exception {
		belleTo = Container.bean("BelleToProjectBean", BelleToProject.class);
		Projects.lay();
	}

	@Test
	public void mailsTheProjectPageByProjectId() throws Exception {
		assertTrue(belleTo.emailProjectDetailByProjectId(101, to, "seller@example.com", "A lead", "Have a look"));
		List<String> mail = mailOf(to);
		assertEquals(1, mail.size());
		// The body is expected to start with the note and two "</br>", followed by the fetched
		// page. The (?s) flag lets .* run across the page's line breaks.
		assertTrue(mail.get(0), mail.get(0).matches("(?s)A lead\\|Have a look</br></br><html>.*School.*Newark.*NJ.*2026-09-01 14:00.*"));
	}

	@Test
	public void mailsTheProjectPageByCdcId() throws Exception {
		// With a null note the expected body starts right at "<html>", with no note and no breaks
		// before it.
		assertTrue(belleTo.emailProjectDetailBycdcId("CDC102", to, "seller@example.com", "A lead", null));
		List<String> mail = mailOf(to);
		assertEquals(1, mail.size());
		assertTrue(mail.get(0), mail.get(0).matches("(?s)A lead\\|<html>.*Library.*Brooklyn.*NY.*"));
	}

	@Test
	public void unknownCdcIdSendsNothing() throws Exception {
		// The bean answers false for a cdc id it can't find, and the mailbox stays empty.
		assertFalse(belleTo.emailProjectDetailBycdcId("NOPE", to, "seller@example.com", "A lead", "note"));
		assertEquals(0, mailOf(to).size());
	}

	/** Subject and body of each mail in the mailbox. */
	private static List<String> mailOf(String address) throws Exception {
		Store store = Session.getInstance(new Properties()).getStore("pop3");
		// The mail server listens on local port 3110 and takes the address as both user name and
		// password.
		store.connect("127.0.0.1", 3110, address, address);
		Folder inbox = store.getFolder("INBOX");
		inbox.open(Folder.READ_ONLY);
		List<String> mail = new ArrayList<>();
		for (Message message : inbox.getMessages()) {
			mail.add(message.getSubject() + "|" + message.getContent());
		}
		store.close();
		return mail;
	}
}
