/*
 * Example: value 5, hash 3 and multiplier 31 give (3 + 5) * 31 = 248; overflow wraps as int
 * arithmetic does.
 */
package unnamed;

public final class HashUtils {

	private HashUtils() {
	}

	// One step of a field-by-field hash.
	public static int combine( final int value, final int hash, final int multiplier ) {
		return (hash + Integer.hashCode( value )) * multiplier;
	}

}
