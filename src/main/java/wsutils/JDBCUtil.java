package wsutils;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import plconfig.PLConfig;

import wsexception.LoginException;

/**
 * Opens and releases the beans' database connections, and calls their stored procedures.
 */
public class JDBCUtil {

	/** A new connection to the database that the settings name. */
	public static Connection getDBConnectionFromDatabase() throws SQLException {
		// Each call opens a new connection, and callForRows and callForUpdate close it before they
		// return.
		return DriverManager.getConnection(PLConfig.DB_URL, PLConfig.DB_USER, PLConfig.DB_PASSWORD);
	}

	/** Closes the connection; closing it again does nothing. */
	public static void releaseDBConnection(Connection con) throws SQLException {
		con.close();
	}

	/** Reads one row of a procedure's result. */
	public interface RowReader {
		Object read(ResultSet rs) throws SQLException;
	}

	/**
	 * Calls the procedure ("{call name(?,...)}") with the parameters and reads
	 * each row of its result; an error is printed and thrown as LoginException.
	 */
	public static ArrayList callForRows(String call, RowReader reader, Object... params) throws LoginException {
		CallableStatement cstmt = null;
		Connection con = null;
		ArrayList rows = new ArrayList();
		try {
			con = getDBConnectionFromDatabase();
			// Each call prepares and closes its own statement, so a caller never holds a statement
			// or a connection.
			cstmt = prepareCall(con, call, params);
			ResultSet rs = cstmt.executeQuery();
			while (rs.next()) {
				rows.add(reader.read(rs));
			}
		} catch (SQLException se) {
			se.printStackTrace();
			System.out.println("SQLERROR IN " + call + se.toString());
			// Rows read before the error are dropped, and the caller sees only the LoginException.
			throw new LoginException("SQLERROR IN " + call + se.toString());
		} finally {
			// This runs on success and on error. Under JDBC, closing the statement also closes the
			// ResultSet read above.
			close(cstmt, con);
		}
		return rows;
	}

	/** Calls the procedure with the parameters and answers its update count; an error is printed and answers 0. */
	public static int callForUpdate(String call, Object... params) {
		CallableStatement cstmt = null;
		Connection con = null;
		// On an error this stays 0, the same answer as a call that changed no rows.
		int count = 0;
		try {
			con = getDBConnectionFromDatabase();
			cstmt = prepareCall(con, call, params);
			count = cstmt.executeUpdate();
		} catch (SQLException se) {
			se.printStackTrace();
			System.out.println("SQLERROR IN " + call + se.toString());
		} finally {
			close(cstmt, con);
		}
		return count;
	}

	private static CallableStatement prepareCall(Connection con, String call, Object[] params) throws SQLException {
		CallableStatement cstmt = con.prepareCall(call);
		for (int i = 0; i < params.length; i++) {
			// JDBC counts parameters from 1, so params[0] binds the first "?". With no params the
			// call is prepared as given.
			cstmt.setObject(i + 1, params[i]);
		}
		return cstmt;
	}

	private static void close(CallableStatement cstmt, Connection con) {
		try {
			if (cstmt != null) {
				// The statement is closed before its connection.
				cstmt.close();
			}
			if (con != null) {
				con.close();
			}
		} catch (SQLException se) {
			se.printStackTrace();
		}
	}
}
