/*
 * Wire numbers of the AEAD choices; UNRECOGNIZED carries -1, and getNumber returns it as is.
 */
package unnamed;

public enum HpkeAeadId {
	AEAD_UNKNOWN( 0 ),
	AES_128_GCM( 1 ),
	AES_256_GCM( 2 ),
	CHACHA20_POLY1305( 3 ),
	UNRECOGNIZED( -1 );

	private final int number;

	HpkeAeadId( final int number ) {
		this.number = number;
	}

	public int getNumber() {
		return number;
	}
}
