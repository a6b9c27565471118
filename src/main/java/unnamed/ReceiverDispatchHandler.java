/*
 * Handles messages on the given Looper and treats what == 1 as a signal to deliver every broadcast
 * queued in the registry. Each batch is taken out of the registry under lock, and then each intent
 * goes to every receiver record that is not marked dead.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class ReceiverDispatchHandler extends Handler {

	public final BroadcastRegistry registry;

	public ReceiverDispatchHandler( final BroadcastRegistry broadcastRegistry, final Looper looper ) {

		super( looper );
		registry = broadcastRegistry;
	}

	@Override public final void handleMessage( final Message msg ) {
		if ( msg.what != 1 ) {
			super.handleMessage( msg );
		} else {
			// Drain the pending broadcasts until none are left
			while ( true ) {
				final int size;
				final PendingBroadcast[] broadcasts;
				// Copies and clears the queue while holding the lock, but delivers outside it.
				// Broadcasts queued during delivery are picked up by the next pass of the loop.
				synchronized ( registry.receivers ) {
					size = registry.pendingBroadcasts.size();
					if ( size <= 0 ) {
						return;
					}
					broadcasts = new PendingBroadcast[ size ];
					registry.pendingBroadcasts.toArray( broadcasts );
					registry.pendingBroadcasts.clear();
				}

				for ( int i = 0; i < size; i++ ) {
					final PendingBroadcast broadcast = broadcasts[ i ];
					final int count = broadcast.receiverRecords.size();
					for ( int j = 0; j < count; j++ ) {
						final ReceiverEntry entry = (ReceiverEntry) broadcast.receiverRecords.get( j );
						// Records marked dead are skipped.
						if ( !entry.dead ) {
							entry.receiver.onReceive( registry.context, broadcast.intent );
						}
					}
				}
			}
		}
	}
}
