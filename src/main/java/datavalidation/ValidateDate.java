package datavalidation;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Dates as the beans compare them: MM/dd/yyyy.
 */
public class ValidateDate {

	/** The date of a database date-time (yyyy-MM-dd ...) as MM/dd/yyyy; null stays null. */
	public static String getDateFromDBDate(String dbDate) throws ParseException {
		if (dbDate == null) {
			return null;
		}
		return new SimpleDateFormat("MM/dd/yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(dbDate));
	}

	/**
	 * 1, 0 or -1 as the first date is after, the same as or before the second;
	 * a missing date (never logged in, never entered) counts as before any other.
	 */
	public static int compareDates(String first, String second) throws ParseException {
		if (second == null) {
			return first == null ? 0 : 1;
		}
		if (first == null) {
			return -1;
		}
		SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
		return Integer.signum(format.parse(first).compareTo(format.parse(second)));
	}
}
