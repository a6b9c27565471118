/*
 * Wire numbers of the KDF choices; UNRECOGNIZED carries -1, and getNumber returns it as is.
 */
package unnamed;

public enum HpkeKdfId {
	KDF_UNKNOWN( 0 ),
	HKDF_SHA256( 1 ),
	HKDF_SHA384( 2 ),
	HKDF_SHA512( 3 ),
	UNRECOGNIZED( -1 );

	private final int number;

	HpkeKdfId( final int number ) {
		this.number = number;
	}

	public int getNumber() {
		return number;
	}
}
