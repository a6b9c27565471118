/*
 * Callers pass ordinal + 1, so GET_INITIALIZATION_STATE is 1 and PARSER is 7; reordering the
 * constants changes those numbers.
 */
package unnamed;

// The methods that a message's dynamicMethod offers, in the order of the switch tables.
public enum Kind {
	GET_INITIALIZATION_STATE,
	SET_INITIALIZATION_STATE,
	SCHEMA_INFO,
	NEW_INSTANCE,
	NEW_BUILDER,
	DEFAULT_INSTANCE,
	PARSER;

	public static Kind[] allValues() {
		return values();
	}
}
