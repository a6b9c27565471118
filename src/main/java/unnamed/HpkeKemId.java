/*
 * Wire numbers 0 to 7 for the KEM choices and -1 for UNRECOGNIZED; 0, KEM_UNKNOWN, is what
 * HpkeSuite's default instance reports.
 */
package unnamed;

public enum HpkeKemId {
	KEM_UNKNOWN( 0 ),
	DHKEM_X25519_HKDF_SHA256( 1 ),
	DHKEM_P256_HKDF_SHA256( 2 ),
	DHKEM_P384_HKDF_SHA384( 3 ),
	DHKEM_P521_HKDF_SHA512( 4 ),
	X_WING( 5 ),
	ML_KEM768( 6 ),
	ML_KEM1024( 7 ),
	UNRECOGNIZED( -1 );

	private final int number;

	HpkeKemId( final int number ) {
		this.number = number;
	}

	public int getNumber() {
		return number;
	}
}
