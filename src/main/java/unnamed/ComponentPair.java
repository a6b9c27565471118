/*
 * An untyped pair; PipeComponentHolder puts the interop first and another pair second.
 */
package unnamed;

public final class ComponentPair {

	public final Object first;
	public final Object second;

	public ComponentPair( final Object first, final Object second ) {
		this.first = first;
		this.second = second;
	}

}
