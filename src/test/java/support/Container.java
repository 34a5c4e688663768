package support;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.NamingException;

import wsdatamodel.ExtractContact;
import wsutils.JDBCUtil;

/**
 * The embedded container that the tests share, and the rows they lay in the database.
 */
public final class Container {

	/**
	 * One container serves every test class in the JVM. It is made on the first lookup and is not
	 * closed here.
	 */
	private static EJBContainer container;

	private Container() {
	}

	/** The bean's remote view, looked up as a caller of the module does. */
	public static synchronized <T> T bean(String beanName, Class<T> view) throws NamingException {
		if (container == null) {
			container = EJBContainer.createEJBContainer();
		}
		// Portable global JNDI name: module "security", then bean name, "!" and the interface.
		return view.cast(container.getContext().lookup("java:global/security/" + beanName + "!" + view.getName()));
	}

	public static void sql(String... statements) throws SQLException {
		// Runs the statements in order on one connection; the first failure throws and the rest
		// are not run.
		try (Connection con = JDBCUtil.getDBConnectionFromDatabase(); Statement stmt = con.createStatement()) {
			for (String statement : statements) {
				stmt.executeUpdate(statement);
			}
		}
	}

	/** The first column of the query's first row, or null. */
	public static String value(String query) throws SQLException {
		try (Connection con = JDBCUtil.getDBConnectionFromDatabase(); Statement stmt = con.createStatement()) {
			ResultSet rs = stmt.executeQuery(query);
			// Only the first row is read. A SQL NULL in its first column also gives null.
			return rs.next() ? rs.getString(1) : null;
		}
	}

	/** The ids of the contacts, in their order. */
	public static List<Integer> contactIds(ArrayList contacts) {
		List<Integer> ids = new ArrayList<>();
		for (Object contact : contacts) {
			ids.add(((ExtractContact) contact).getContactID());
		}
		return ids;
	}
}
