/*
 * Lets PipeThreadConfig hold an ExecutorWrapper while tasks still run on the executor passed in;
 * DeferredCameraTaskTest checks a task arrives there unchanged.
 */
package unnamed;

import java.util.concurrent.Executor;

// Hands each task to the wrapped executor.
public final class ExecutorWrapper implements Executor {

	public final Executor executor;

	public ExecutorWrapper( final Executor executor ) {
		this.executor = executor;
	}

	@Override public final void execute( final Runnable task ) {
		executor.execute( task );
	}

}
