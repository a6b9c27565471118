/*
 * Message with three integer ids that pick the KEM, KDF and AEAD of a suite. The static setters
 * store an enum's getNumber(). The getters map the stored int back to a constant, and any int
 * without a case becomes UNRECOGNIZED. dynamicMethod serves the message runtime: through
 * ModeOrdinalMap it returns a new instance, a builder, schema info, the shared default instance, a
 * lazily built parser or an initialization flag. One DEFAULT_INSTANCE is registered in the static
 * block and backs getDefaultInstance, newBuilder and the builder case.
 */
package unnamed;

public final class HpkeSuite extends MessageBase {
    /**
     * Raw numbers are kept rather than enums, so values outside the known constants survive and
     * read back as UNRECOGNIZED.
     */
    private int kemId_;
    private int kdfId_;
    private int aeadId_;

    public HpkeAeadId getAead() {
        int $value = aeadId_;
        HpkeAeadId aead = (($value == 0) ? HpkeAeadId.AEAD_UNKNOWN
            : ($value == 1) ? HpkeAeadId.AES_128_GCM
            : ($value == 2) ? HpkeAeadId.AES_256_GCM
            : ($value == 3) ? HpkeAeadId.CHACHA20_POLY1305
            : null);
        // For example, an aeadId_ of 7 matches no case, aead becomes null and the result is
        // UNRECOGNIZED, so this getter never returns null.
        return (aead == null ? HpkeAeadId.UNRECOGNIZED : aead);
    }
    public static  void setAeadId( HpkeSuite suite, HpkeAeadId value) {
        // A null value throws NullPointerException at getNumber().
        suite.aeadId_ = value.getNumber();
    }


    private static final HpkeSuite DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published inside the lock below is seen fully built by threads
     * that read it without locking.
     */
    private static volatile MessageParser PARSER;
    static {
        DEFAULT_INSTANCE = new HpkeSuite();
        registerDefaultInstance( HpkeSuite.class, DEFAULT_INSTANCE);
    }
    public static HpkeSuite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static  void setKemId( HpkeSuite suite, HpkeKemId value) {
        suite.kemId_ = value.getNumber();
    }
    public static  void setKdfId( HpkeSuite suite, HpkeKdfId value) {
        suite.kdfId_ = value.getNumber();
    }
    // Cases: new instance, builder, schema info, default instance, parser, initialization state.
    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // methodToInvoke is one-based, hence the minus one, and the map turns it into the case
        // numbers 1 to 6 below.
        switch (ModeOrdinalMap.ordinalMap[methodToInvoke - 1]) {
            case 1:
                return new HpkeSuite();
            case 2:
                return new Builder( DEFAULT_INSTANCE);
            case 3:
                return new MessageSchemaInfo( DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = PARSER;
                // Double-checked locking: the second read under the class lock stops two threads
                // that both saw null from each creating a parser.
                if (parser == null) {
                    synchronized ( HpkeSuite.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Reports the message as initialized, since none of its fields is required.
                return (byte) 1;
            default:
                // Throwing null raises a NullPointerException for any unmapped mode.
                throw null;
        }
    }
    public HpkeKemId getKem() {
        int $value = kemId_;
        HpkeKemId kem = (($value == 0) ? HpkeKemId.KEM_UNKNOWN
            : ($value == 1) ? HpkeKemId.DHKEM_X25519_HKDF_SHA256
            : ($value == 2) ? HpkeKemId.DHKEM_P256_HKDF_SHA256
            : ($value == 3) ? HpkeKemId.DHKEM_P384_HKDF_SHA384
            : ($value == 4) ? HpkeKemId.DHKEM_P521_HKDF_SHA512
            : ($value == 5) ? HpkeKemId.X_WING
            : ($value == 6) ? HpkeKemId.ML_KEM768
            : ($value == 7) ? HpkeKemId.ML_KEM1024
            : null);
        // As with the other getters, 0 maps to KEM_UNKNOWN, 1 to 7 to concrete KEMs and anything
        // else to UNRECOGNIZED.
        return (kem == null ? HpkeKemId.UNRECOGNIZED : kem);
    }
    public HpkeKdfId getKdf() {
        int $value = kdfId_;
        HpkeKdfId kdf = (($value == 0) ? HpkeKdfId.KDF_UNKNOWN
            : ($value == 1) ? HpkeKdfId.HKDF_SHA256
            : ($value == 2) ? HpkeKdfId.HKDF_SHA384
            : ($value == 3) ? HpkeKdfId.HKDF_SHA512
            : null);
        return (kdf == null ? HpkeKdfId.UNRECOGNIZED : kdf);
    }

}
