/*
 * isDebugEnabled asks the platform whether the tag is loggable at DEBUG level.
 */
package unnamed;

import android.util.Log;

public final class Logging {

	private Logging() {
	}

	public static boolean isDebugEnabled( final String tag ) {
		return Log.isLoggable( tag, Log.DEBUG );
	}

}
