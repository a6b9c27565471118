/*
 * The same entry object sits both in its receiver's list and in each of its action lists.
 * ArrayList.remove finds it by identity, since ReceiverEntry keeps Object's equals. dead is
 * written under the registry's lock.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

// One registration of a receiver; marked dead once the receiver is unregistered.
public final class ReceiverEntry {

	public final IntentFilter filter;
	public final BroadcastReceiver receiver;
	public boolean dead;

	public ReceiverEntry( final IntentFilter filter, final BroadcastReceiver receiver ) {
		this.filter = filter;
		this.receiver = receiver;
	}

}
