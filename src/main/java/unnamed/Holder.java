/*
 * Immutable box for one object, which may be null; Checker tests for that.
 */
package unnamed;

public final class Holder {

	public final Object value;

	public Holder( final Object value ) {
		this.value = value;
	}

}
