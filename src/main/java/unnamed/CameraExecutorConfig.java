/*
 * Wraps the executor that camera work is handed to; the tests only collect tasks.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CameraExecutorConfig {

	public final Executor executor;

	public CameraExecutorConfig( final Executor executor ) {
		this.executor = executor;
	}

}
