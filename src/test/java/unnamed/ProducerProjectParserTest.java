/*
 * Checks that ProducerProjectParser stores the producerProjectNumber of a JSON reply and turns
 * every parse failure into ResponseParseException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.json.JSONException;
import org.junit.Test;

public class ProducerProjectParserTest {

	@Test public void readsTheProducerProjectNumber() throws Exception {
		final var parser = new ProducerProjectParser();
		parser.parse( "{\"producerProjectNumber\":\"123\"}" );
		assertEquals( "123", parser.producerProjectNumber );
		// One parser is reused, so a reply without the key must reset the field to null rather
		// than keep "123".
		parser.parse( "{}" );
		assertNull( parser.producerProjectNumber );
	}

	@Test public void wrapsBadReplies() {
		final var malformed = assertThrows( ResponseParseException.class, () -> new ProducerProjectParser().parse( "{oops" ) );
		assertTrue( malformed.getCause() instanceof JSONException );
		// The bad reply text must end the message, and a null reply must still give
		// ResponseParseException.
		assertTrue( malformed.getMessage().endsWith( "{oops" ) );
		final var missing = assertThrows( ResponseParseException.class, () -> new ProducerProjectParser().parse( null ) );
		assertTrue( missing.getCause() instanceof NullPointerException );
	}

}
