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

DELIMITER ;
