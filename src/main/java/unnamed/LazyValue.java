/*
 * Clearing the initializer marks the job done, so even a null result is cached rather than
 * recomputed. Because getValue is synchronized, concurrent first calls run the job only once.
 */
package unnamed;

// Runs its job on the first getValue() and keeps the result for every later call.
public final class LazyValue {

	private Invokable initializer;
	private Object value;

	public LazyValue( final Invokable initializer ) {
		this.initializer = initializer;
	}

	public synchronized Object getValue() {
		if ( initializer != null ) {
			value = initializer.invoke();
			initializer = null;
		}
		return value;
	}

}
