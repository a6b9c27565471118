/*
 * A null value throws NullPointerException; only the exactly empty string becomes null, and
 * whitespace is kept.
 */
package unnamed;

public final class StringValues {

	private StringValues() {
	}

	// The empty string, which optString gives for a missing key, becomes null.
	public static String normalize( final String value ) {
		return value.isEmpty() ? null : value;
	}

}
