/*
 * Null-aware equality: two nulls are equal, a null and a non-null never are, and otherwise first's
 * equals decides.
 */
package unnamed;

public final class Equality {

	private Equality() {
	}

	// Equality that takes nulls.
	public static boolean areEqual( final Object first, final Object second ) {
		return first == null ? second == null : first.equals( second );
	}

}
