package zenlaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static support.Container.sql;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import support.Container;
import wsdatamodel.ContentBean;
import wsdatamodel.ExtractContact;
import wsdatamodel.IndustryBean;
import wsdatamodel.PlanRoomBean;
import wsexception.LoginException;

public class ZenlaRenTest {

	private ZenlaRen zenlaRen;

	/** Two projects: 101 in NJ with its contacts, divisions, industry and plan room; 102 in NY with none. */
	@Before
	public void setUp() throws Exception {
		zenlaRen = Container.bean("ZenlaRenEJBean", ZenlaRen.class);
		for (String table : new String[] {"state", "county", "content", "content_details", "details_content", "Contacts",
			"content_contact", "contact_role_order", "divisions_2004", "content_divisions_2004", "content_industry",
			"plan_room", "content_plan", "save_job", "EXCLUSIONLIST", "users"}) {
			sql("delete from " + table);
		}
		sql("insert into state values (1, 'NJ'), (2, 'NY')",
			"insert into county values (5, 'Bergen'), (6, 'Kings')",
			"insert into content (id, cdc_id, title, city, state_id, county_id, estimated_amount_lower, estimated_amount_upper,"
				+ " leads_entry_date) values (101, 'CDC101', 'School', 'Newark', 1, 5, 1000, 2000, '2026-06-01 09:00:00'),"
				+ " (102, 'CDC102', 'Library', 'Brooklyn', 2, 6, 0, 0, '2026-07-01 09:00:00')",
			"insert into content_details (content_id, plan_deposit) values (101, 50), (102, 0)",
			"insert into details_content (project_id, title1, detail1) values (101, 'Scope', 'A new school')",
			"insert into Contacts (contact_id, contact_name, company_name, state_id) values (1, 'Ann', 'Acme', 1),"
				+ " (2, 'Bob', 'Build Co', 2), (3, 'Cy', 'City Hall', 1)",
			"insert into contact_role_order values ('Owner', 1), ('Architect', 2)",
			"insert into content_contact (content_id, contact_id, bidder_flag, contact_type_text, lowbid_amount) values"
				+ " (101, 1, 'O', 'Architect', null), (101, 3, 'O', 'Owner', null), (101, 2, 'B', 'Plan holder', null),"
				+ " (101, 1, 'L', 'Low bidder', 900), (101, 2, 'A', 'Award', 950)",
			"insert into divisions_2004 values (1, '031000', 'Forming'), (2, '032000', 'Reinforcing'), (3, '099000', 'Painting')",
			"insert into content_divisions_2004 values (101, 1), (101, 2), (101, 3)",
			"insert into content_industry values (101, 'Education', 'K-12')",
			"insert into plan_room values (7, 'Main plan room')",
			"insert into content_plan values (101, 7, 'B-12')");
	}

	@Test
	public void projectsByIds() throws Exception {
		Map<Integer, ContentBean> projects = byId(zenlaRen.getContentList("101,102"));
		ContentBean school = projects.get(101);
		assertEquals(Arrays.asList("School", "NJ", "Bergen", "A new school", 1000.0, 50.0), Arrays.asList(school.getTitle(),
			school.getStateName(), school.getCounty(), school.getDetail1(), school.getEstimatedAmountLower(), school.getplanDeposit()));
		assertEquals(Arrays.asList(3, 1), contactIds(school.getOwners()));
		assertEquals(Arrays.asList(2), contactIds(school.getPlanHolders()));
		assertEquals(Arrays.asList(1), contactIds(school.getLowBidders()));
		assertEquals("NJ", ((ExtractContact) school.getLowBidders().get(0)).getStateCode());
		assertEquals(Arrays.asList(2), contactIds(school.getAwards()));
		assertEquals("{03=[ Forming,  Reinforcing], 09=[ Painting]}", school.getSortedDivisionsTreeMap().toString());
		assertEquals("K-12", ((IndustryBean) school.getIndustryList().get(0)).getSubIndustry());
		assertEquals("B-12 Main plan room", ((PlanRoomBean) school.getplanRoomInfoList().get(0)).getPlanBinnumber() + " "
			+ ((PlanRoomBean) school.getplanRoomInfoList().get(0)).getPlanroomDescription());
		ContentBean library = projects.get(102);
		assertEquals(Arrays.asList("Library", "NY", "Kings", 0), Arrays.asList(library.getTitle(), library.getStateName(),
			library.getCounty(), library.getOwners().size()));
		assertEquals(null, library.getSortedDivisionsTreeMap());
	}

	@Test
	public void projectsForAUserCarryTrackedScreenedAndNewFlags() throws Exception {
		sql("insert into users (login_id, password, last_login) values ('joe', 'pw', '2026-06-15 12:00:00'), ('new', 'pw', null)",
			"insert into save_job values ('joe', 'CDC101'), ('ann', 'CDC102')",
			"insert into EXCLUSIONLIST values ('joe', 'CDC102'), ('ann', 'CDC101')");
		Map<Integer, ContentBean> projects = byId(zenlaRen.getContentList("101,102", "joe"));
		assertEquals("Y N OLD", flags(projects.get(101)));
		assertEquals("N Y NEW", flags(projects.get(102)));
		projects = byId(zenlaRen.getContentList("101,102", "new"));
		assertEquals("N N NEW", flags(projects.get(101)));
		assertEquals("N N NEW", flags(projects.get(102)));
	}

	@Test
	public void projectsByCdcIds() throws Exception {
		assertEquals(new ArrayList<>(Arrays.asList(101, 102)), new ArrayList<>(byId(zenlaRen.getContentListByCdcIds("CDC101,CDC102")).keySet()));
	}

	@Test
	public void malformedIdListEndsInLoginException() throws Exception {
		try {
			zenlaRen.getContentList("101,,102");
			fail();
		} catch (LoginException expected) {
		}
	}

	private static Map<Integer, ContentBean> byId(ArrayList projects) {
		Map<Integer, ContentBean> byId = new java.util.TreeMap<>();
		for (Object project : projects) {
			byId.put(((ContentBean) project).getId(), (ContentBean) project);
		}
		return byId;
	}

	private static List<Integer> contactIds(ArrayList contacts) {
		List<Integer> ids = new ArrayList<>();
		for (Object contact : contacts) {
			ids.add(((ExtractContact) contact).getContactID());
		}
		return ids;
	}

	private static String flags(ContentBean project) {
		return project.getProjectTrackedFlag() + " " + project.getProjectScreenedFlag() + " " + project.getProjectNewOldFlag();
	}
}
