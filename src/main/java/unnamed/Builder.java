/*
 * Wraps a fresh message instance from the default instance's dynamicMethod for NEW_INSTANCE
 * (ordinal 3, so 4); build returns that same object, so setters applied to instance show in the
 * result.
 */
package unnamed;

// Holds a new instance of a message, which the message's static setters fill.
public class Builder {

	public final MessageBase instance;

	public Builder( final MessageBase defaultInstance ) {
		instance = (MessageBase) defaultInstance.dynamicMethod( Kind.NEW_INSTANCE.ordinal() + 1 );
	}

	public MessageBase build() {
		return instance;
	}

}
