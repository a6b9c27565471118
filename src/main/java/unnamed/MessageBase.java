/*
 * Every message answers dynamicMethod with one number per Kind, and createBuilder asks it for
 * NEW_BUILDER. A static concurrent map keeps one default instance per message class, shared across
 * threads.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class MessageBase {

	private static final Map defaultInstances = new ConcurrentHashMap();

	// methodToInvoke is a Kind's ordinal + 1.
	public abstract Object dynamicMethod( int methodToInvoke );

	public static void registerDefaultInstance( final Class type, final MessageBase defaultInstance ) {
		// A later registration for the same class replaces the earlier one.
		defaultInstances.put( type, defaultInstance );
	}

	public Object createBuilder() {
		return dynamicMethod( Kind.NEW_BUILDER.ordinal() + 1 );
	}

}
