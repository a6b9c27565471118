/*
 * The flag only ever goes from false to true, so there is no way back to mutable. Reads are never
 * blocked; only code that calls checkMutable is.
 */
package unnamed;

import java.util.AbstractMap;

// A map that makeImmutable turns read-only: each change first calls checkMutable.
public abstract class FreezableMap extends AbstractMap {

	private boolean immutable;

	public void makeImmutable() {
		immutable = true;
	}

	public void checkMutable() {
		if ( immutable ) {
			throw new UnsupportedOperationException();
		}
	}

}
