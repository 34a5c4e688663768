/*
 * Lays the projects that the BelleToProject and ZenlaRen tests read. It first empties every table
 * those beans join or filter on, so rows from other tests can't reach their results.
 */
package support;

import static support.Container.sql;

/**
 * The projects that the tests read: 101 in NJ with its contacts, divisions,
 * industry and plan room; 102 in NY with none.
 */
public final class Projects {

	private Projects() {
	}

	public static void lay() throws Exception {
		// users, save_job and EXCLUSIONLIST are emptied too, so a test that needs per-user rows
		// inserts its own after lay.
		for (String table : new String[] {"state", "county", "content", "content_details", "details_content", "Contacts",
			"content_contact", "contact_role_order", "divisions_2004", "content_divisions_2004", "content_industry",
			"plan_room", "content_plan", "save_job", "EXCLUSIONLIST", "users"}) {
			// Each table gets its own delete, one statement per call.
			sql("delete from " + table);
		}
		// On project 101, contact 1 appears twice, as an Architect owner and as low bidder at 900.
		// Contact 2 appears as plan holder and as the award at 950. Contact 3 is the Owner, which
		// puts the role order to the test. Project 102 has zero amounts and plan deposit.
		sql("insert into state values (1, 'NJ'), (2, 'NY')",
			"insert into county values (5, 'Bergen'), (6, 'Kings')",
			"insert into content (id, cdc_id, title, city, state_id, county_id, estimated_amount_lower, estimated_amount_upper,"
				+ " leads_entry_date, bid_date) values (101, 'CDC101', 'School', 'Newark', 1, 5, 1000, 2000, '2026-06-01 09:00:00',"
				+ " '2026-09-01 14:00:00'), (102, 'CDC102', 'Library', 'Brooklyn', 2, 6, 0, 0, '2026-07-01 09:00:00', '2026-10-01 14:00:00')",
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
}
