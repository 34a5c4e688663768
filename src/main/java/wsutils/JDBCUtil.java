package wsutils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import plconfig.PLConfig;

/**
 * Opens and releases the beans' database connections.
 */
public class JDBCUtil {

	/** A new connection to the database that the settings name. */
	public static Connection getDBConnectionFromDatabase() throws SQLException {
		return DriverManager.getConnection(PLConfig.DB_URL, PLConfig.DB_USER, PLConfig.DB_PASSWORD);
	}

	/** Closes the connection; closing it again does nothing. */
	public static void releaseDBConnection(Connection con) throws SQLException {
		con.close();
	}
}
