/*
 * parse turns JSON text into a ProducerParser or throws ResponseParseException, which
 * ParseErrors.wrap builds.
 */
package unnamed;

public interface ProducerParser {
	ProducerParser parse( String json ) throws ResponseParseException;
}
