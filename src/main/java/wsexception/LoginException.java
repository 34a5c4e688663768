package wsexception;

/**
 * The checked exception that every bean of the module throws to its remote caller.
 */
public class LoginException extends Exception {

	private static final long serialVersionUID = 1L;

	public LoginException(String message) {
		super(message);
	}
}
