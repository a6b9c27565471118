package unnamed;

// Switch table indexed by the ordinals of Kind
public abstract class ModeOrdinalMap {
	/**
	 * One slot per Kind value. Ordinals not assigned below stay 0.
	 */
	public static final int[] ordinalMap = new int[ Kind.allValues().length ];

	static {
		try {
			// Each entry maps a Kind ordinal to a case number. For example, ordinal 3 maps to case
			// 1.
			ordinalMap[ 3 ] = 1;
		} catch ( final NoSuchFieldError unused ) {
			// No effect
		}
		try {
			ordinalMap[ 4 ] = 2;
		} catch ( final NoSuchFieldError unused ) {
			// No effect
		}
		try {
			ordinalMap[ 2 ] = 3;
		} catch ( final NoSuchFieldError unused ) {
			// No effect
		}
		try {
			ordinalMap[ 5 ] = 4;
		} catch ( final NoSuchFieldError unused ) {
			// No effect
		}
		try {
			ordinalMap[ 6 ] = 5;
		} catch ( final NoSuchFieldError unused ) {
			// No effect
		}
		try {
			ordinalMap[ 0 ] = 6;
		} catch ( final NoSuchFieldError unused ) {
			// No effect
		}
		try {
			ordinalMap[ 1 ] = 7;
		} catch ( final NoSuchFieldError unused ) {
			// No effect
		}
	}

}
