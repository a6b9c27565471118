/*
 * Checks that sendBroadcast only queues. Nothing arrives until the main looper runs, and a
 * receiver unregistered in between gets nothing. A broadcast for an action nobody registered
 * returns false and later delivers nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith( RobolectricTestRunner.class )
public class BroadcastRegistryTest {

	private final List<String> received = new ArrayList<>();

	/**
	 * Each receiver records its name and the intent's "text" extra, so the list shows who got
	 * what, in order.
	 */
	private BroadcastReceiver receiver( final String name ) {
		return new BroadcastReceiver() {
			@Override public void onReceive( final Context context, final Intent intent ) {
				received.add( name + ":" + intent.getStringExtra( "text" ) );
			}
		};
	}

	@Test public void deliversToLiveReceiversOnTheLooper() {
		final var registry = new BroadcastRegistry( RuntimeEnvironment.getApplication() );
		final var first = receiver( "first" );
		registry.registerReceiver( first, new IntentFilter( "ping" ) );
		registry.registerReceiver( receiver( "second" ), new IntentFilter( "ping" ) );
		assertTrue( registry.sendBroadcast( new Intent( "ping" ).putExtra( "text", "hi" ) ) );
		registry.unregisterReceiver( first );
		// Sending has only queued the broadcast, so nothing has been delivered yet.
		assertTrue( received.isEmpty() );
		// Running the looper lets the handler deliver; only the still-registered receiver gets the
		// broadcast.
		shadowOf( Looper.getMainLooper() ).idle();
		assertEquals( List.of( "second:hi" ), received );
		assertFalse( registry.sendBroadcast( new Intent( "other" ) ) );
		// The looper runs again to prove the rejected broadcast left nothing queued.
		shadowOf( Looper.getMainLooper() ).idle();
		assertEquals( 1, received.size() );
	}

}
