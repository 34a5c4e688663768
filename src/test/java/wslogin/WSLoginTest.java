/*
 * Checks the WSLogin bean's login checks, user lookups, preferences, publication lists, trial
 * updates and login recording. Before each test the users table holds a master with sub-users sub1
 * and sub2, plus a second master, "other". The other tables the tests fill are emptied first.
 */
package wslogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static support.Container.sql;
import static support.Container.value;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import pelvelix.PelveLix;
import support.Container;
import wsdatamodel.LoginData;
import wsexception.LoginException;

public class WSLoginTest {

	private WSLogin wsLogin;

	/** A master with two sub-users, and another master. */
	@Before
	public void setUp() throws Exception {
		wsLogin = Container.bean("WSLoginBean", WSLogin.class);
		// Fixed user_id values 1 to 4 let the preference rows that later tests insert point at
		// known users.
		sql("delete from users", "delete from login_history", "delete from user_preferences", "delete from publication",
			"delete from subscriber_publication", "delete from virtual_publication",
			"insert into users (user_id, login_id, password, master_login, first_name, last_name, email, user_view,"
				+ " reminder_days, searches_allowed, pt_allowed, last_login) values"
				+ " (1, 'master', 'secret', null, 'Ann', 'Lee', 'm@x.com', 'grid', 3, '25', '1,2', '2026-06-15 12:00:00'),"
				+ " (2, 'sub1', 'pw1', 'master', 'Bo', 'Li', 's1@x.com', null, 0, '25', '1', null),"
				+ " (3, 'sub2', 'pw2', 'master', 'Cy', 'Ma', 's2@x.com', null, 0, '25', '2', null),"
				+ " (4, 'other', 'pw4', null, 'Di', 'No', 'o@x.com', null, 0, '5', '3', null)");
	}

	@Test
	public void logIn() throws Exception {
		LoginData master = wsLogin.checkLogin("master", "secret");
		// A master's getMaster is null, reminder days come back as a number, and last login comes
		// back as the text the column holds.
		assertEquals(Arrays.asList(1, "master", null, "Ann", "Lee", "m@x.com", "grid", 3, "25", "1,2", "2026-06-15 12:00:00"),
			Arrays.asList(master.getUserId(), master.getLoginId(), master.getMaster(), master.getFirstName(), master.getLastName(),
				master.getEmail(), master.getView(), master.getReminderDays(), master.getSearchesAllowed(), master.getPTAllowed(),
				master.getLastLogin()));
		// For a sub-user, LoginInfo reports the master it belongs to.
		assertEquals("master", wsLogin.LoginInfo("sub1", "pw1").getMaster());
		try {
			// A wrong password for an existing login throws LoginException instead of returning a
			// value; fail() marks the test failed if nothing is thrown.
			wsLogin.checkLogin("master", "pw1");
			fail();
		} catch (LoginException expected) {
		}
		// checkValidUser answers true or false for the same check rather than throwing.
		assertTrue(wsLogin.checkValidUser("sub2", "pw2"));
		assertFalse(wsLogin.checkValidUser("sub2", "secret"));
	}

	@Test
	public void masterAndSubscriberSubUserLists() throws Exception {
		List<String> family = Arrays.asList("master", "sub1", "sub2");
		// Whether asked from the master or from a sub-user, the family list is the master first,
		// then its sub-users.
		assertEquals(family, loginIds(wsLogin.getMasterSubUserInfo("sub2")));
		assertEquals(family, loginIds(wsLogin.getMasterSubUserInfo("master")));
		// A master without sub-users gets a list of only itself.
		assertEquals(Arrays.asList("other"), loginIds(wsLogin.getMasterSubUserInfo("other")));
		assertEquals(Arrays.asList("sub1", "sub2"), loginIds(wsLogin.getSubscriberSubUserInfo("master")));
		// A sub-user has no sub-users of its own, so the list is empty.
		assertEquals(Arrays.asList(), loginIds(wsLogin.getSubscriberSubUserInfo("sub1")));
	}

	@Test
	public void preferenceValue() throws Exception {
		// Only user 1's preference is visible for user 1; the "sort" row belongs to user 4, so the
		// lookup answers null.
		sql("insert into user_preferences values (1, 'results_per_page', '50', 'A'), (4, 'sort', 'bid_date', 'A')");
		assertEquals("50", wsLogin.getUserPreferencesValue(1, "results_per_page"));
		assertNull(wsLogin.getUserPreferencesValue(1, "sort"));
	}

	@Test
	public void publicationLists() throws Exception {
		sql("insert into publication values (1, 'New Jersey'), (2, 'New York'), (3, 'Ohio')",
			"insert into subscriber_publication values ('master', 2), ('master', 1), ('other', 3)",
			"insert into virtual_publication values (1, 'master', 'East', '1,2'), (2, 'sub1', 'Mine', '1'),"
				+ " (3, 'other', 'Ohio only', '3')");
		// master subscribes to publications 2 then 1, yet the list comes back in id order, each
		// entry an id and a name. other's publication 3 is absent.
		assertEquals(Arrays.asList(Arrays.asList("1", "New Jersey"), Arrays.asList("2", "New York")),
			wsLogin.getSubscriberPOLInfo("master"));
		// The second argument picks whose virtual publications come back: 0 gives sub1's own
		// "Mine", 1 gives its master's "East".
		assertEquals(Arrays.asList(Arrays.asList("2", "Mine", "1")), wsLogin.getUserVirtualPublication("sub1", 0));
		assertEquals(Arrays.asList(Arrays.asList("1", "East", "1,2")), wsLogin.getUserVirtualPublication("sub1", 1));
	}

	@Test
	public void trialUpdateAddsThenUpdatesTheRow() throws Exception {
		// The first call adds a preference row for user 4 and the second updates that row. The
		// table ends with one row holding 30 and status E.
		assertTrue(wsLogin.subscriberTrialUpdate(4, "trial_days", "14", "T"));
		assertTrue(wsLogin.subscriberTrialUpdate(4, "trial_days", "30", "E"));
		assertEquals("1 30 E", value("select concat_ws(' ', count(*), max(preference_value), max(status)) from user_preferences"));
	}

	@Test
	public void loginRecordedAndLastLoginUpdated() throws Exception {
		// insertLoginInfo takes the LoginData that checkLogin returns. The report through the
		// PelveLix bean then shows sub1 with one login, counted in both columns.
		assertTrue(wsLogin.insertLoginInfo(wsLogin.checkLogin("sub1", "pw1")));
		ArrayList report = Container.bean("PelveLixBean", PelveLix.class).subUserLoginReport("master");
		assertEquals(Arrays.asList("sub1", "1", "1"), report.get(0));

		// updateLastLogin answers the number of rows changed: 1 for a known login, 0 for an
		// unknown one.
		assertEquals(1, wsLogin.updateLastLogin("sub1"));
		assertEquals(0, wsLogin.updateLastLogin("nobody"));
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		// sub1's last_login starts as null. After the update it starts with today's date in
		// yyyy-MM-dd form.
		assertTrue(wsLogin.checkLogin("sub1", "pw1").getLastLogin().startsWith(today));
	}

	private static List<String> loginIds(ArrayList users) {
		List<String> ids = new ArrayList<>();
		for (Object user : users) {
			ids.add(((LoginData) user).getLoginId());
		}
		return ids;
	}
}
