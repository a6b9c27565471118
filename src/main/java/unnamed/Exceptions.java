/*
 * checkState throws IllegalStateException with the message when ok is false; requireState throws
 * one without a message. In checkState the message comes first, the condition second.
 */
package unnamed;

public final class Exceptions {

	private Exceptions() {
	}

	public static void checkState( final String message, final boolean ok ) {
		if ( !ok ) {
			throw new IllegalStateException( message );
		}
	}

	public static void requireState( final boolean ok ) {
		if ( !ok ) {
			throw new IllegalStateException();
		}
	}

}
