package wsutils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Login details read on a caller's connection.
 */
public class LoginUtil {

	/** The user's last login as the database holds it; null when the user never logged in. */
	public static String getLastLogin(String loginId, Connection con) throws SQLException {
		String lastLogin = null;
		try (PreparedStatement stmt = con.prepareStatement("select last_login from users where login_id=?")) {
			stmt.setString(1, loginId);
			ResultSet rs = stmt.executeQuery();
			if (rs.next()) {
				lastLogin = rs.getString("last_login");
			}
		}
		return lastLogin;
	}
}
