/*
 * Delivers intents within the process in three steps. registerReceiver indexes each registration
 * twice, once under its receiver and once under every action of its filter. sendBroadcast matches
 * an intent against the entries for its action and queues the matches. ReceiverDispatchHandler on
 * the main looper later delivers the queue. Both maps and the queue are guarded by the lock on
 * receivers, so registration and sending may come from any thread. Unregistering marks the
 * receiver's entries dead, so a broadcast already queued skips them, as BroadcastRegistryTest
 * shows.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.HashMap;

// Local broadcasts: receivers registered here get the intents sent here, on the main looper.
public final class BroadcastRegistry {

	/**
	 * Kept as the application context, so the registry never holds on to an activity.
	 */
	public final Context context;
	/**
	 * Receiver to the ArrayList of its ReceiverEntry objects, one for each registerReceiver call.
	 */
	public final HashMap receivers = new HashMap();
	/**
	 * Action string to the entries whose filters list it; an action whose list empties is removed,
	 * so every key here has at least one entry.
	 */
	public final HashMap actions = new HashMap();
	/**
	 * Broadcasts accepted by sendBroadcast and not yet delivered, filled under the receivers lock.
	 */
	public final ArrayList pendingBroadcasts = new ArrayList();
	/**
	 * Runs on the main looper of the given context, so delivery happens there whatever thread sent
	 * the broadcast.
	 */
	public final ReceiverDispatchHandler handler;

	public BroadcastRegistry( final Context context ) {
		this.context = context.getApplicationContext();
		handler = new ReceiverDispatchHandler( this, context.getMainLooper() );
	}

	public void registerReceiver( final BroadcastReceiver receiver, final IntentFilter filter ) {
		synchronized ( receivers ) {
			// A receiver registered twice gets two entries, and each entry that matches a
			// broadcast is queued on its own.
			final var entry = new ReceiverEntry( filter, receiver );
			((ArrayList) receivers.computeIfAbsent( receiver, key -> new ArrayList() )).add( entry );
			// A filter with no actions leaves the entry in no action list, so sendBroadcast never
			// finds it.
			for ( int i = 0; i < filter.countActions(); i++ ) {
				((ArrayList) actions.computeIfAbsent( filter.getAction( i ), key -> new ArrayList() )).add( entry );
			}
		}
	}

	public void unregisterReceiver( final BroadcastReceiver receiver ) {
		synchronized ( receivers ) {
			// Unregistering a receiver that was never registered, or was already removed, returns
			// quietly.
			final var entries = (ArrayList) receivers.remove( receiver );
			if ( entries == null ) {
				return;
			}
			for ( final Object each : entries ) {
				final var entry = (ReceiverEntry) each;
				// A queued PendingBroadcast still lists this entry; the flag is what lets delivery
				// skip it.
				entry.dead = true;
				for ( int i = 0; i < entry.filter.countActions(); i++ ) {
					final String action = entry.filter.getAction( i );
					final var forAction = (ArrayList) actions.get( action );
					// Relies on the filter having the same actions as when it was registered,
					// since each of them was indexed then.
					forAction.remove( entry );
					// Empty lists are dropped so that the null check in sendBroadcast alone
					// decides that no one listens.
					if ( forAction.isEmpty() ) {
						actions.remove( action );
					}
				}
			}
		}
	}

	// Queues the intent for every entry whose filter matches it; false when none does.
	public boolean sendBroadcast( final Intent intent ) {
		synchronized ( receivers ) {
			// An intent whose action nobody registered is rejected here and nothing is queued.
			final var entries = (ArrayList) actions.get( intent.getAction() );
			if ( entries == null ) {
				return false;
			}
			// The MIME type is resolved from the intent's data through the content resolver,
			// because filters can match on type.
			final String type = intent.resolveTypeIfNeeded( context.getContentResolver() );
			final var matched = new ArrayList();
			for ( final Object each : entries ) {
				final var entry = (ReceiverEntry) each;
				// IntentFilter.match returns a negative code when the intent does not match; the
				// last argument is only a log tag.
				if ( entry.filter.match( intent.getAction(), type, intent.getScheme(), intent.getData(), intent.getCategories(), "BroadcastRegistry" ) >= 0 ) {
					matched.add( entry );
				}
			}
			if ( matched.isEmpty() ) {
				return false;
			}
			// Each broadcast gets its own list of matches, so registrations made after this call
			// do not change who receives it.
			pendingBroadcasts.add( new PendingBroadcast( intent, matched ) );
			// One pending message 1 drains the whole queue, so it is only sent when none is
			// waiting; many broadcasts share one drain.
			if ( !handler.hasMessages( 1 ) ) {
				handler.sendEmptyMessage( 1 );
			}
			return true;
		}
	}

}
