/*
 * A checked exception with a message and an optional cause; both constructors pass straight to
 * Exception.
 */
package unnamed;

public class BaseError extends Exception {

	public BaseError( final String message ) {
		super( message );
	}

	public BaseError( final String message, final Throwable cause ) {
		super( message, cause );
	}

}
