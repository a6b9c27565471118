/*
 * Checked, so every caller of a parse must handle it or declare it.
 */
package unnamed;

// A reply that could not be parsed.
public final class ResponseParseException extends Exception {

	public ResponseParseException( final String message, final Throwable cause ) {
		super( message, cause );
	}

}
