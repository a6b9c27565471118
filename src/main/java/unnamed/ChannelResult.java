/*
 * success carries the reply value; error carries a code such as missing_file, a message and
 * details.
 */
package unnamed;

// The reply of a method channel call; the UI engine hands it in.
public interface ChannelResult {
	void success( Object result );

	void error( String code, String message, Object details );
}
