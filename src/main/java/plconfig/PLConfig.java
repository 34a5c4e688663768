/*
 * Reads plconfig.properties from the classpath root once, during class initialization, and fixes
 * each setting as a public constant.
 */
package plconfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The module's settings, read from plconfig.properties; a system property of
 * the same name overrides each.
 */
public class PLConfig {

	/**
	 * This must stay above the constants: static fields initialize in textual order, so get would
	 * otherwise meet a null SETTINGS.
	 */
	private static final Properties SETTINGS = load();

	public static final String DB_URL = get("DB_URL");
	public static final String DB_USER = get("DB_USER");
	public static final String DB_PASSWORD = get("DB_PASSWORD");
	public static final String SMTP_SERVER_IP = get("SMTP_SERVER_IP");
	public static final String SMTP_PORT = get("SMTP_PORT");
	public static final String WEB_EMAIL_PROJECT_URL = get("WEB_EMAIL_PROJECT_URL");
	public static final String CIPHER_KEY = get("CIPHER_KEY");

	private static Properties load() {
		Properties settings = new Properties();
		try (InputStream in = PLConfig.class.getResourceAsStream("/plconfig.properties")) {
			settings.load(in);
		} catch (IOException e) {
			throw new ExceptionInInitializerError(e);
		}
		return settings;
	}

	private static String get(String name) {
		// A system property wins only if it is set before this class loads. Later changes are not
		// seen, and a name found nowhere gives null.
		return System.getProperty(name, SETTINGS.getProperty(name));
	}
}
