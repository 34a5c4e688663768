/*
 * Checks the PelveLix bean's password and view changes, sub-user management and login report.
 * Before each test the users table holds a master and two sub-users. Most assertions read the
 * users table back directly, so they check what the bean wrote, not only the boolean it answered.
 */
package pelvelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static support.Container.sql;
import static support.Container.value;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import support.Container;
import wsdatamodel.LoginData;

public class PelveLixTest {

	private PelveLix pelveLix;

	@Before
	public void setUp() throws Exception {
		pelveLix = Container.bean("PelveLixBean", PelveLix.class);
		// sub1 and sub2 name master in master_login, which makes them its sub-users; the master's
		// own pt_allowed and pt_allowed_geo stay unset.
		sql("delete from users", "delete from login_history",
			"insert into users (login_id, password, email, searches_allowed) values ('master', 'secret', 'm@x.com', '25')",
			"insert into users (login_id, password, master_login, email, searches_allowed, pt_allowed, pt_allowed_geo)"
				+ " values ('sub1', 'pw1', 'master', 's1@x.com', '25', '1,2', '10'), ('sub2', 'pw2', 'master', 's2@x.com', '25', '3', '11')");
	}

	@Test
	public void changePasswordNeedsTheOldOne() throws Exception {
		assertFalse(pelveLix.changePassword("master", "wrong", "new"));
		// A wrong old password answers false and leaves the stored password as it was.
		assertEquals("secret", value("select password from users where login_id='master'"));
		assertTrue(pelveLix.changePassword("master", "secret", "new"));
		assertEquals("new", value("select password from users where login_id='master'"));
	}

	@Test
	public void changeViewAndReminderDays() throws Exception {
		assertTrue(pelveLix.changeUserView("master", "grid"));
		assertTrue(pelveLix.setUserReminderDays("master", 7));
		assertEquals("grid", value("select user_view from users where login_id='master'"));
		// reminder_days is read back as text, so the 7 passed in compares as "7".
		assertEquals("7", value("select reminder_days from users where login_id='master'"));
		// An unknown login answers false and does not throw.
		assertFalse(pelveLix.changeUserView("nobody", "grid"));
	}

	@Test
	public void createEditAndDeleteSubUser() throws Exception {
		assertTrue(pelveLix.createSubUser("master", "sub3", "pw3", "Ann", "Lee", "a@x.com", "1", "12", "Y"));
		// sub1 has a master of its own, so it may not create sub-users.
		assertFalse("a sub-user needs a master", pelveLix.createSubUser("sub1", "sub4", "pw", "B", "C", "b@x.com", "1", "12", "Y"));
		assertFalse("a login id is taken once", pelveLix.createSubUser("master", "sub3", "pw", "B", "C", "b@x.com", "1", "12", "Y"));
		// The 25 was not among the arguments; it equals the master's searches_allowed. The 1 and
		// 12 are the values passed in.
		assertEquals("25|1|12", value("select concat_ws('|', searches_allowed, pt_allowed, pt_allowed_geo) from users where login_id='sub3'"));

		assertTrue(pelveLix.editSubUser("master", "sub3", "pw9", "Ann", "Moore", "am@x.com", "1,2", "13", "N"));
		// The edit replaces the last name, email and both pt lists with the values passed in.
		assertEquals("Moore|am@x.com|1,2|13", value("select concat_ws('|', last_name, email, pt_allowed, pt_allowed_geo) from users where login_id='sub3'"));

		// sub1 is not sub3's master, so the delete answers false and sub3 stays.
		assertFalse("only its master deletes a sub-user", pelveLix.deleteSubUser("sub1", "sub3"));
		assertTrue(pelveLix.deleteSubUser("master", "sub3"));
		assertNull(value("select login_id from users where login_id='sub3'"));
	}

	@Test
	public void changeSubUserPassword() throws Exception {
		assertFalse(pelveLix.changeSubUserPassword("sub1", "wrong", "new"));
		// The master has no master_login, so this call answers false even with its right old
		// password.
		assertFalse("the master is no sub-user", pelveLix.changeSubUserPassword("master", "secret", "new"));
		assertTrue(pelveLix.changeSubUserPassword("sub1", "pw1", "new"));
		assertEquals("new", value("select password from users where login_id='sub1'"));
	}

	@Test
	public void subUserLoginReportAndInfo() throws Exception {
		// sub1 gets two logins, one stamped now() and one years back; the master's own login must
		// not appear in a sub-user report.
		sql("insert into login_history values ('sub1', now()), ('sub1', '2020-01-01 10:00:00'), ('master', now())");
		ArrayList report = pelveLix.subUserLoginReport("master");
		// Each row holds the login id, its total logins, and a count that takes only sub1's now()
		// login, not the older one. sub2 has no logins and still appears, with 0 and 0.
		assertEquals(Arrays.asList(Arrays.asList("sub1", "2", "1"), Arrays.asList("sub2", "0", "0")), report);

		ArrayList info = pelveLix.getSubUserInfo("master");
		assertEquals(2, info.size());
		LoginData second = (LoginData) info.get(1);
		// The sub-user info lists sub1 then sub2, each carrying its own settings rather than the
		// master's.
		assertEquals(Arrays.asList("sub2", "25", "3", "11", "s2@x.com"), Arrays.asList(second.getLoginId(),
			second.getSearchesAllowed(), second.getPTAllowed(), second.getPTAllowedGeo(), second.getEmail()));
		assertEquals(((LoginData) info.get(0)).getLoginId(), "sub1");
	}
}
