/*
 * Pairs the wrapped executor the pipe runs tasks on with an int flags value kept as given.
 */
package unnamed;

public final class PipeThreadConfig {

	public final ExecutorWrapper executor;
	public final int flags;

	public PipeThreadConfig( final ExecutorWrapper executor, final int flags ) {
		this.executor = executor;
		this.flags = flags;
	}

}
