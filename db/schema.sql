-- The database of the Security module. MariaDB stands in for SQL Server here:
-- stubs/services.sh starts it with lower_case_table_names=1 and sql_mode=MSSQL
-- and loads this file, which makes the database anew.
DROP DATABASE IF EXISTS security;
CREATE DATABASE security CHARACTER SET utf8mb4;
USE security;

-- A user; a sub-user names its master's login id in master_login.
CREATE TABLE users (
  user_id INT AUTO_INCREMENT PRIMARY KEY,
  login_id VARCHAR(50) NOT NULL UNIQUE,
  password VARCHAR(50) NOT NULL,
  master_login VARCHAR(50),
  first_name VARCHAR(50),
  last_name VARCHAR(50),
  email VARCHAR(100),
  user_view VARCHAR(20),
  reminder_days INT,
  searches_allowed VARCHAR(20),
  pt_allowed VARCHAR(200),
  pt_allowed_geo VARCHAR(500),
  plan_flag VARCHAR(1),
  last_login DATETIME
);

-- Each recorded login of a user.
CREATE TABLE login_history (
  login_id VARCHAR(50) NOT NULL,
  login_date DATETIME NOT NULL
);

-- A user's preferences, a trial subscriber's among them, each with a status.
CREATE TABLE user_preferences (
  user_id INT NOT NULL, preference_type VARCHAR(50) NOT NULL, preference_value VARCHAR(200), status VARCHAR(20),
  PRIMARY KEY (user_id, preference_type)
);

-- The publications, those on each user's subscription, and the users' virtual
-- publications (a named, saved set of publication ids).
CREATE TABLE publication (publication_id INT PRIMARY KEY, publication_name VARCHAR(100) NOT NULL);
CREATE TABLE subscriber_publication (login_id VARCHAR(50) NOT NULL, publication_id INT NOT NULL);
CREATE TABLE virtual_publication (
  virtual_pub_id INT AUTO_INCREMENT PRIMARY KEY, login_id VARCHAR(50) NOT NULL,
  virtual_pub_name VARCHAR(100) NOT NULL, publication_ids VARCHAR(200) NOT NULL
);

-- A project (content), its details (content_details, details_content) and what
-- ZenlaRenEJBean reads beside them. No column name stands in two of the three
-- project tables, and the estimated amounts are never null.
CREATE TABLE state (state_id INT PRIMARY KEY, state_abb VARCHAR(2) NOT NULL);
CREATE TABLE county (county_id INT PRIMARY KEY, county_name VARCHAR(100) NOT NULL);

CREATE TABLE content (
  id INT PRIMARY KEY, cdc_id VARCHAR(20) NOT NULL UNIQUE, sub_section VARCHAR(100),
  publication_id INT, section_id INT, title VARCHAR(200), city VARCHAR(100), state_id INT,
  street_add VARCHAR(200), estimated_amount_lower DECIMAL(15,2) NOT NULL DEFAULT 0,
  estimated_amount_upper DECIMAL(15,2) NOT NULL DEFAULT 0, con_method VARCHAR(100),
  bid_date DATETIME, bids_details VARCHAR(500), job_type VARCHAR(100), entry_date DATETIME,
  final_publish_date DATETIME, prebid_mtg VARCHAR(100), new_updated VARCHAR(1),
  owner VARCHAR(200), architect VARCHAR(200), industry VARCHAR(100), sub_industry VARCHAR(100),
  sqrft_unit VARCHAR(20), sqrft INT, stories INT,
  const_new VARCHAR(1), sqrft_unit_new VARCHAR(20), sqrft_new INT,
  const_ren VARCHAR(1), sqrft_unit_ren VARCHAR(20), sqrft_ren INT,
  const_alt VARCHAR(1), sqrft_unit_alt VARCHAR(20), sqrft_alt INT,
  const_add VARCHAR(1), sqrft_unit_add VARCHAR(20), sqrft_add INT,
  state_multiple VARCHAR(100), county_multiple VARCHAR(200), plan_availability_status VARCHAR(100),
  leads_id INT, county_id INT, leads_entry_date DATETIME
);

CREATE TABLE content_details (
  content_id INT PRIMARY KEY,
  stories_new INT, sf_details_new VARCHAR(100), disturbed_acres_new VARCHAR(100), parking_space_new VARCHAR(100),
  above_grade_new VARCHAR(100), below_grade_new VARCHAR(100),
  stories_alt INT, sf_details_alt VARCHAR(100), disturbed_acres_alt VARCHAR(100), parking_space_alt VARCHAR(100),
  stories_add INT, sf_details_add VARCHAR(100), disturbed_acres_add VARCHAR(100), parking_space_add VARCHAR(100),
  above_grade_add VARCHAR(100), below_grade_add VARCHAR(100),
  stories_ren INT, sf_details_ren VARCHAR(100), parking_space_ren VARCHAR(100), disturbed_acres_ren VARCHAR(100),
  estimated_start_date VARCHAR(100), estimated_end_date VARCHAR(100), completion_time_days VARCHAR(100),
  proj_completion VARCHAR(100), prebid_meet_text VARCHAR(500), pre_qual_flag VARCHAR(1), pre_qual_date VARCHAR(100),
  dbc_pre_qual_flag VARCHAR(1), mandatory_meet_flag VARCHAR(1), prebid_meet_details VARCHAR(500),
  filed_subbid_date VARCHAR(100), filed_subbid_text VARCHAR(500), filed_subbid_status VARCHAR(100),
  suffix VARCHAR(100), suffix_text VARCHAR(500), prefix VARCHAR(100), prefix_text VARCHAR(500),
  bidsopen_date VARCHAR(100), plans_available_from VARCHAR(200), plans_available_date VARCHAR(100),
  plan_deposit DECIMAL(15,2), bidbond_perct VARCHAR(20), cert_cash_flag VARCHAR(1), pay_bond_perct VARCHAR(20),
  amount_range_flag VARCHAR(1), maint_bond_perct VARCHAR(20), perf_bond_text VARCHAR(500),
  mailing_fee DECIMAL(15,2), bidbond_std_range VARCHAR(100),
  mbe VARCHAR(20), wbe VARCHAR(20), dbe VARCHAR(20), dvbe VARCHAR(20), hub VARCHAR(20),
  site_prebid_flag VARCHAR(1), small_business_flag VARCHAR(1), wbe_mbe_flag VARCHAR(1), other_pre_qual VARCHAR(500),
  publish_date VARCHAR(100), bidderslist_disclmr_flag VARCHAR(1), first_reported_date VARCHAR(100),
  refund_details VARCHAR(500), refund_text VARCHAR(500), national_chain VARCHAR(100), newbid_date VARCHAR(100),
  new_title VARCHAR(200), last_entered_date VARCHAR(100), plans_available_title VARCHAR(200),
  bidsopened_text VARCHAR(500)
);

CREATE TABLE details_content (
  project_id INT PRIMARY KEY, title1 VARCHAR(200), detail1 VARCHAR(1000), title2 VARCHAR(200),
  detail2 VARCHAR(1000), title3 VARCHAR(200), detail3 VARCHAR(1000), special_condition_1 VARCHAR(1000),
  special_condition_2 VARCHAR(1000), mieq_text VARCHAR(1000)
);

-- A contact; first_name, last_name and contact_type_id serve the contact search.
CREATE TABLE Contacts (
  contact_id INT PRIMARY KEY, contact_name VARCHAR(100), first_name VARCHAR(50), last_name VARCHAR(50),
  company_name VARCHAR(200), address1 VARCHAR(200), address2 VARCHAR(200), city VARCHAR(100), state_id INT,
  zip VARCHAR(10), telephone1 VARCHAR(30), telephone2 VARCHAR(30), fax1 VARCHAR(30), fax2 VARCHAR(30),
  email1 VARCHAR(100), email2 VARCHAR(200), contact_type_id INT
);
-- The contacts on each user's contact list.
CREATE TABLE user_contact (user_id INT NOT NULL, contact_id INT NOT NULL);

-- A contact's role on a project; bidder_flag: O owner, B plan holder, L low bidder, A award, S sub-award.
CREATE TABLE content_contact (
  content_id INT NOT NULL, contact_id INT NOT NULL, bidder_flag VARCHAR(1) NOT NULL,
  contact_type_text VARCHAR(100), lowbid_amount DECIMAL(15,2), added_date DATETIME, insert_order INT,
  ct_person_name VARCHAR(100), ct_person_email VARCHAR(100), ct_person_fax VARCHAR(30), ct_person_phone VARCHAR(30)
);
CREATE TABLE contact_role_order (role VARCHAR(100) PRIMARY KEY, role_order INT NOT NULL);

CREATE TABLE scope_of_work (scope_of_work_id INT PRIMARY KEY, scope_of_work_title VARCHAR(200) NOT NULL);
CREATE TABLE content_scope_of_work (content_id INT NOT NULL, scope_of_work_id INT NOT NULL);
CREATE TABLE divisions_2004 (division_2004_id INT PRIMARY KEY, [2004_code] VARCHAR(10) NOT NULL, division_name VARCHAR(200) NOT NULL);
CREATE TABLE content_divisions_2004 (content_id INT NOT NULL, division_2004_id INT NOT NULL);
CREATE TABLE content_industry (content_id INT NOT NULL, industry VARCHAR(100), sub_industry VARCHAR(100));
CREATE TABLE plan_room (planroom_id INT PRIMARY KEY, planroom_description VARCHAR(200));
CREATE TABLE content_plan (content_id INT NOT NULL, planroom_id INT NOT NULL, plan_bin_number VARCHAR(20));

-- The projects that a user tracks, and those that the user screened out.
CREATE TABLE save_job (login_id VARCHAR(50) NOT NULL, cdc_id VARCHAR(20) NOT NULL);
CREATE TABLE EXCLUSIONLIST (LOGINID VARCHAR(50) NOT NULL, CDC_ID VARCHAR(20) NOT NULL);

DELIMITER //

CREATE PROCEDURE ssp_change_password(IN p_login VARCHAR(50), IN p_old VARCHAR(50), IN p_new VARCHAR(50))
BEGIN
  UPDATE users SET password = p_new WHERE login_id = p_login AND password = p_old;
END //

CREATE PROCEDURE ssp_user_view(IN p_login VARCHAR(50), IN p_view VARCHAR(20))
BEGIN
  UPDATE users SET user_view = p_view WHERE login_id = p_login;
END //

CREATE PROCEDURE ssp_user_RemindDays(IN p_login VARCHAR(50), IN p_days INT)
BEGIN
  UPDATE users SET reminder_days = p_days WHERE login_id = p_login;
END //

-- A sub-user takes its master's searches; it is made only under a master.
CREATE PROCEDURE ssp_createsubuser(IN p_master VARCHAR(50), IN p_login VARCHAR(50), IN p_pwd VARCHAR(50),
  IN p_fname VARCHAR(50), IN p_lname VARCHAR(50), IN p_email VARCHAR(100), IN p_pubs VARCHAR(200),
  IN p_geo VARCHAR(500), IN p_plan VARCHAR(1))
BEGIN
  INSERT INTO users (login_id, password, master_login, first_name, last_name, email, searches_allowed,
    pt_allowed, pt_allowed_geo, plan_flag)
  SELECT p_login, p_pwd, login_id, p_fname, p_lname, p_email, searches_allowed, p_pubs, p_geo, p_plan
  FROM users WHERE login_id = p_master AND master_login IS NULL;
END //

CREATE PROCEDURE ssp_editsubuser(IN p_master VARCHAR(50), IN p_login VARCHAR(50), IN p_pwd VARCHAR(50),
  IN p_fname VARCHAR(50), IN p_lname VARCHAR(50), IN p_email VARCHAR(100), IN p_pubs VARCHAR(200),
  IN p_geo VARCHAR(500), IN p_plan VARCHAR(1))
BEGIN
  UPDATE users SET password = p_pwd, first_name = p_fname, last_name = p_lname, email = p_email,
    pt_allowed = p_pubs, pt_allowed_geo = p_geo, plan_flag = p_plan
  WHERE login_id = p_login AND master_login = p_master;
END //

CREATE PROCEDURE ssp_deletesubuser(IN p_master VARCHAR(50), IN p_login VARCHAR(50))
BEGIN
  DELETE FROM users WHERE login_id = p_login AND master_login = p_master;
END //

CREATE PROCEDURE ssp_changesubuserpwd(IN p_login VARCHAR(50), IN p_old VARCHAR(50), IN p_new VARCHAR(50))
BEGIN
  UPDATE users SET password = p_new WHERE login_id = p_login AND password = p_old AND master_login IS NOT NULL;
END //

-- Each sub-user of the master, with its recorded logins and today's among them.
CREATE PROCEDURE ssp_subuserloginreport(IN p_master VARCHAR(50))
BEGIN
  SELECT u.login_id, COUNT(h.login_id) AS counter,
    COUNT(CASE WHEN h.login_date >= CURDATE() THEN 1 END) AS todays_entry
  FROM users u LEFT JOIN login_history h ON h.login_id = u.login_id
  WHERE u.master_login = p_master GROUP BY u.login_id ORDER BY u.login_id;
END //

CREATE PROCEDURE SP_SUBSCRIBER_MASTER_SUB(IN p_master VARCHAR(50))
BEGIN
  SELECT login_id, searches_allowed, pt_allowed, pt_allowed_geo, email
  FROM users WHERE master_login = p_master ORDER BY login_id;
END //

CREATE PROCEDURE ssp_checklogin(IN p_login VARCHAR(50), IN p_pwd VARCHAR(50))
BEGIN
  SELECT user_id, login_id, master_login, first_name, last_name, email, user_view, reminder_days,
    searches_allowed, pt_allowed, pt_allowed_geo, last_login
  FROM users WHERE login_id = p_login AND password = p_pwd;
END //

-- The master of the user (itself when it is a master) first, then the master's sub-users.
CREATE PROCEDURE ssp_mastersubuserinfo(IN p_login VARCHAR(50))
BEGIN
  SELECT u.user_id, u.login_id, u.master_login, u.first_name, u.last_name, u.email, u.user_view, u.reminder_days,
    u.searches_allowed, u.pt_allowed, u.pt_allowed_geo, u.last_login
  FROM users me JOIN users u ON COALESCE(me.master_login, me.login_id) IN (u.login_id, u.master_login)
  WHERE me.login_id = p_login ORDER BY u.master_login IS NOT NULL, u.login_id;
END //

CREATE PROCEDURE ssp_getuserpreference(IN p_user_id INT, IN p_type VARCHAR(50))
BEGIN
  SELECT preference_value FROM user_preferences WHERE user_id = p_user_id AND preference_type = p_type;
END //

CREATE PROCEDURE ssp_subscriberpolinfo(IN p_login VARCHAR(50))
BEGIN
  SELECT p.publication_id, p.publication_name
  FROM subscriber_publication sp JOIN publication p ON p.publication_id = sp.publication_id
  WHERE sp.login_id = p_login ORDER BY p.publication_id;
END //

-- p_which 0: the user's own virtual publications; 1: its master's.
CREATE PROCEDURE ssp_uservirtualpublication(IN p_login VARCHAR(50), IN p_which INT)
BEGIN
  SELECT v.virtual_pub_id, v.virtual_pub_name, v.publication_ids
  FROM users u JOIN virtual_publication v ON v.login_id = CASE WHEN p_which = 1 THEN u.master_login ELSE u.login_id END
  WHERE u.login_id = p_login ORDER BY v.virtual_pub_id;
END //

CREATE PROCEDURE ssp_subscribertrialupdate(IN p_user_id INT, IN p_type VARCHAR(50), IN p_value VARCHAR(200),
  IN p_status VARCHAR(20))
BEGIN
  INSERT INTO user_preferences VALUES (p_user_id, p_type, p_value, p_status)
  ON DUPLICATE KEY UPDATE preference_value = p_value, status = p_status;
END //

CREATE PROCEDURE ssp_insertlogininfo(IN p_login VARCHAR(50))
BEGIN
  INSERT INTO login_history VALUES (p_login, NOW());
END //

CREATE PROCEDURE ssp_updatelastlogin(IN p_login VARCHAR(50))
BEGIN
  UPDATE users SET last_login = NOW() WHERE login_id = p_login;
END //

-- The id of the project with that CDC id.
CREATE PROCEDURE SSP_GETPROJECTIDBYCDCID(IN p_cdc_id VARCHAR(20))
BEGIN
  SELECT id FROM content WHERE cdc_id = p_cdc_id;
END //

-- The ids of a user's contacts that match every filter given (an empty text or a
-- type 0 filters nothing), by company name: p_count of them from position p_start (0 is the first).
CREATE PROCEDURE ssp_contactsearch(IN p_user_id INT, IN p_first VARCHAR(50), IN p_last VARCHAR(50),
  IN p_company VARCHAR(200), IN p_email VARCHAR(100), IN p_street VARCHAR(200), IN p_city VARCHAR(100),
  IN p_state VARCHAR(2), IN p_type INT, IN p_count INT, IN p_start INT)
BEGIN
  SELECT c.contact_id FROM user_contact uc JOIN Contacts c ON c.contact_id = uc.contact_id
    LEFT JOIN state s ON s.state_id = c.state_id
  WHERE uc.user_id = p_user_id
    AND (COALESCE(p_first, '') = '' OR c.first_name LIKE CONCAT('%', p_first, '%'))
    AND (COALESCE(p_last, '') = '' OR c.last_name LIKE CONCAT('%', p_last, '%'))
    AND (COALESCE(p_company, '') = '' OR c.company_name LIKE CONCAT('%', p_company, '%'))
    AND (COALESCE(p_email, '') = '' OR c.email1 LIKE CONCAT('%', p_email, '%'))
    AND (COALESCE(p_street, '') = '' OR c.address1 LIKE CONCAT('%', p_street, '%'))
    AND (COALESCE(p_city, '') = '' OR c.city LIKE CONCAT('%', p_city, '%'))
    AND (COALESCE(p_state, '') = '' OR s.state_abb = p_state)
    AND (p_type = 0 OR c.contact_type_id = p_type)
  ORDER BY c.company_name, c.contact_id LIMIT p_start, p_count;
END //

-- How many of a user's contacts match the filters of ssp_contactsearch.
CREATE PROCEDURE ssp_contactcount(IN p_user_id INT, IN p_first VARCHAR(50), IN p_last VARCHAR(50),
  IN p_company VARCHAR(200), IN p_email VARCHAR(100), IN p_street VARCHAR(200), IN p_city VARCHAR(100),
  IN p_state VARCHAR(2), IN p_type INT)
BEGIN
  SELECT COUNT(*) FROM user_contact uc JOIN Contacts c ON c.contact_id = uc.contact_id
    LEFT JOIN state s ON s.state_id = c.state_id
  WHERE uc.user_id = p_user_id
    AND (COALESCE(p_first, '') = '' OR c.first_name LIKE CONCAT('%', p_first, '%'))
    AND (COALESCE(p_last, '') = '' OR c.last_name LIKE CONCAT('%', p_last, '%'))
    AND (COALESCE(p_company, '') = '' OR c.company_name LIKE CONCAT('%', p_company, '%'))
    AND (COALESCE(p_email, '') = '' OR c.email1 LIKE CONCAT('%', p_email, '%'))
    AND (COALESCE(p_street, '') = '' OR c.address1 LIKE CONCAT('%', p_street, '%'))
    AND (COALESCE(p_city, '') = '' OR c.city LIKE CONCAT('%', p_city, '%'))
    AND (COALESCE(p_state, '') = '' OR s.state_abb = p_state)
    AND (p_type = 0 OR c.contact_type_id = p_type);
END //

-- The contacts of the comma-separated ids, in the list's order.
CREATE PROCEDURE ssp_contactinfo(IN p_ids VARCHAR(4000))
BEGIN
  SELECT c.*, s.state_abb FROM Contacts c LEFT JOIN state s ON s.state_id = c.state_id
  WHERE FIND_IN_SET(c.contact_id, p_ids) ORDER BY FIND_IN_SET(c.contact_id, p_ids);
END //

CREATE PROCEDURE ssp_contactbycompanyname(IN p_company VARCHAR(200), IN p_user_id INT)
BEGIN
  SELECT c.*, s.state_abb FROM user_contact uc JOIN Contacts c ON c.contact_id = uc.contact_id
    LEFT JOIN state s ON s.state_id = c.state_id
  WHERE uc.user_id = p_user_id AND c.company_name LIKE CONCAT('%', p_company, '%')
  ORDER BY c.company_name, c.contact_id;
END //

CREATE PROCEDURE ssp_contactbycontacttype(IN p_type INT, IN p_user_id INT)
BEGIN
  SELECT c.*, s.state_abb FROM user_contact uc JOIN Contacts c ON c.contact_id = uc.contact_id
    LEFT JOIN state s ON s.state_id = c.state_id
  WHERE uc.user_id = p_user_id AND c.contact_type_id = p_type
  ORDER BY c.company_name, c.contact_id;
END //

DELIMITER ;
