/*
 * Null test on a Container's holder, boxed; a null container throws NullPointerException.
 */
package unnamed;

public final class Validator {

	private Validator() {
	}

	// Whether the container has a holder.
	public static Boolean validate( final Container container ) {
		return container.holder != null;
	}

}
