/*
 * The constants carry no numbers of their own; only their names and declaration order tell them
 * apart.
 */
package unnamed;

// The error codes that the project reports.
public enum ErrorType {
	MISSING_FILE,
	INSERT_FAILED,
	SAVE_FAILED
}
