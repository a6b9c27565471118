/*
 * sendBroadcast builds one for each accepted intent, with a list of its own; entries in that list
 * may be marked dead later, and delivery then skips them.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;

// A broadcast queued for delivery to the receiver entries that matched it.
public final class PendingBroadcast {

	public final Intent intent;
	public final ArrayList receiverRecords;

	public PendingBroadcast( final Intent intent, final ArrayList receiverRecords ) {
		this.intent = intent;
		this.receiverRecords = receiverRecords;
	}

}
