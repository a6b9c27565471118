package unnamed;

/**
 * A product of the Firebase platform.
 */
public enum FirebaseProduct {
	/** Firebase Crashlytics product. */
	CRASHLYTICS,
	/** Firebase Performance Monitoring product. */
	PERFORMANCE,
	/**
	 * Declared third, so its ordinal is 2.
	 */
	MATT_SAYS_HI
}
