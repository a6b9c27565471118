/*
 * The caller owns both streams: nothing here closes or flushes them. The 8192-byte buffer takes
 * reads of any size up to it, and an empty input writes nothing.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {

	private StreamUtils() {
	}

	// Copies every byte of the input into the output.
	public static void copy( final InputStream input, final OutputStream output ) throws IOException {
		final byte[] buffer = new byte[ 8192 ];
		int read;
		while ( (read = input.read( buffer )) != -1 ) {
			output.write( buffer, 0, read );
		}
	}

}
