/*
 * Checks the ZenlaRen bean's project lists: by ids, by ids for a user with per-user flags, by cdc
 * ids, and a malformed id list. Each test first lays the shared projects. Results are indexed by
 * id in a TreeMap, so the assertions don't depend on the order the bean returns.
 */
package zenlaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static support.Container.contactIds;
import static support.Container.sql;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;

import support.Container;
import support.Projects;
import wsdatamodel.ContentBean;
import wsdatamodel.ExtractContact;
import wsdatamodel.IndustryBean;
import wsdatamodel.PlanRoomBean;
import wsexception.LoginException;

public class ZenlaRenTest {

	private ZenlaRen zenlaRen;

	@Before
	public void setUp() throws Exception {
		zenlaRen = Container.bean("ZenlaRenEJBean", ZenlaRen.class);
		Projects.lay();
	}

	@Test
	public void projectsByIds() throws Exception {
		Map<Integer, ContentBean> projects = byId(zenlaRen.getContentList("101,102"));
		ContentBean school = projects.get(101);
		// Amounts and plan deposit come back as doubles; the state and county names come from
		// their tables through the project's ids.
		assertEquals(Arrays.asList("School", "NJ", "Bergen", "A new school", 1000.0, 50.0), Arrays.asList(school.getTitle(),
			school.getStateName(), school.getCounty(), school.getDetail1(), school.getEstimatedAmountLower(), school.getplanDeposit()));
		// Owners come in role order: contact 3, the "Owner" ranked 1 in contact_role_order, comes
		// before contact 1, the "Architect" ranked 2, although contact 1's row was inserted first.
		assertEquals(Arrays.asList(3, 1), contactIds(school.getOwners()));
		// The bidder flag picks the list: "B" rows are plan holders, "L" rows low bidders and "A"
		// rows awards.
		assertEquals(Arrays.asList(2), contactIds(school.getPlanHolders()));
		assertEquals(Arrays.asList(1), contactIds(school.getLowBidders()));
		// Low bidder contact 1 carries the state code NJ, taken from its state_id of 1.
		assertEquals("NJ", ((ExtractContact) school.getLowBidders().get(0)).getStateCode());
		assertEquals(Arrays.asList(2), contactIds(school.getAwards()));
		// Divisions are grouped by the first two digits of their code: 031000 and 032000 fall
		// under 03 and 099000 under 09. Each name keeps a leading space.
		assertEquals("{03=[ Forming,  Reinforcing], 09=[ Painting]}", school.getSortedDivisionsTreeMap().toString());
		assertEquals("K-12", ((IndustryBean) school.getIndustryList().get(0)).getSubIndustry());
		assertEquals("B-12 Main plan room", ((PlanRoomBean) school.getplanRoomInfoList().get(0)).getPlanBinnumber() + " "
			+ ((PlanRoomBean) school.getplanRoomInfoList().get(0)).getPlanroomDescription());
		ContentBean library = projects.get(102);
		assertEquals(Arrays.asList("Library", "NY", "Kings", 0), Arrays.asList(library.getTitle(), library.getStateName(),
			library.getCounty(), library.getOwners().size()));
		// A project with no divisions gives null, not an empty map.
		assertEquals(null, library.getSortedDivisionsTreeMap());
	}

	@Test
	public void projectsForAUserCarryTrackedScreenedAndNewFlags() throws Exception {
		// joe's last login falls after project 101's entry and before project 102's; "new" has
		// never logged in. ann's rows must not affect joe's flags.
		sql("insert into users (login_id, password, last_login) values ('joe', 'pw', '2026-06-15 12:00:00'), ('new', 'pw', null)",
			"insert into save_job values ('joe', 'CDC101'), ('ann', 'CDC102')",
			"insert into EXCLUSIONLIST values ('joe', 'CDC102'), ('ann', 'CDC101')");
		Map<Integer, ContentBean> projects = byId(zenlaRen.getContentList("101,102", "joe"));
		// The flags read tracked, screened, then new or old. 101 is in joe's save_job, 102 in his
		// exclusion list. 101 was entered before his last login (OLD) and 102 after it (NEW).
		assertEquals("Y N OLD", flags(projects.get(101)));
		assertEquals("N Y NEW", flags(projects.get(102)));
		projects = byId(zenlaRen.getContentList("101,102", "new"));
		// With no last login, every project is NEW, since compareDates counts a missing date as
		// before any other.
		assertEquals("N N NEW", flags(projects.get(101)));
		assertEquals("N N NEW", flags(projects.get(102)));
	}

	@Test
	public void projectsByCdcIds() throws Exception {
		// Both cdc ids resolve, to projects 101 and 102.
		assertEquals(new ArrayList<>(Arrays.asList(101, 102)), new ArrayList<>(byId(zenlaRen.getContentListByCdcIds("CDC101,CDC102")).keySet()));
		// each id is a value, not SQL: a backslash in one is no escape
		assertEquals(new ArrayList<>(Arrays.asList(101)), new ArrayList<>(byId(zenlaRen.getContentListByCdcIds("CDC101,A\\")).keySet()));
	}

	@Test
	public void malformedIdListEndsInLoginException() throws Exception {
		try {
			// An empty item between the commas makes the call throw LoginException instead of
			// skipping the item.
			zenlaRen.getContentList("101,,102");
			fail();
		} catch (LoginException expected) {
		}
	}

	private static Map<Integer, ContentBean> byId(ArrayList projects) {
		Map<Integer, ContentBean> byId = new TreeMap<>();
		for (Object project : projects) {
			// The TreeMap keeps ids ascending, so key lists compare in a fixed order.
			byId.put(((ContentBean) project).getId(), (ContentBean) project);
		}
		return byId;
	}

	private static String flags(ContentBean project) {
		return project.getProjectTrackedFlag() + " " + project.getProjectScreenedFlag() + " " + project.getProjectNewOldFlag();
	}
}
