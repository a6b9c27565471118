/*
 * Turns any context into its application context, so whatever stores it never keeps an activity
 * alive.
 */
package unnamed;

import android.content.Context;

public final class ContextUtil {

	private ContextUtil() {
	}

	// The application context of the given one.
	public static Context resolve( final Context context ) {
		return context.getApplicationContext();
	}

}
