/*
 * Maps a wire number back to an enum constant by a linear search of values(). Any enumId other
 * than 20, or a number that no constant carries, yields null. For example, enumId 20 with a number
 * that no AutoOffOn constant has returns null rather than throwing.
 */
package unnamed;

// Finds an enum constant by its number; enumId says which enum it serves (20: AutoOffOn).
public final class EnumValueMap {

	public final int enumId;

	public EnumValueMap( final int enumId ) {
		this.enumId = enumId;
	}

	public Object findValueByNumber( final int number ) {
		if ( enumId == 20 ) {
			for ( final var each : AutoOffOn.values() ) {
				if ( each.value == number ) {
					return each;
				}
			}
		}
		return null;
	}

}
