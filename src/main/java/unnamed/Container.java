/*
 * Wraps one Holder, which may be null; Validator tests for that.
 */
package unnamed;

public final class Container {

	public final Holder holder;

	public Container( final Holder holder ) {
		this.holder = holder;
	}

}
