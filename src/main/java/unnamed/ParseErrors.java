/*
 * Example: message "bad: " with json "{}" gives "bad: {}", and the exception caught stays attached
 * as the cause.
 */
package unnamed;

public final class ParseErrors {

	private ParseErrors() {
	}

	// The message is followed by the JSON text that failed.
	public static ResponseParseException wrap( final Exception cause, final String message, final String json ) {
		return new ResponseParseException( message + json, cause );
	}

}
