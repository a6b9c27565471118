/*
 * A single constant, so every job that returns no value returns the same object.
 */
package unnamed;

// The one result of a job that returns no value.
public enum UnitResult {
	INSTANCE
}
