/*
 * Null test on a Holder's value, boxed as Boolean; a null holder throws NullPointerException.
 */
package unnamed;

public final class Checker {

	// Whether the holder holds a value.
	public static Boolean check( final Holder holder ) {
		return holder.value != null;
	}

}
