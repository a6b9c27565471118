/*
 * An empty MessageParser implementation that adds no members of its own.
 */
package unnamed;

public final class DefaultParser implements MessageParser {
}
