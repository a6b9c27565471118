/*
 * Inputs of the camera pipe: an application context, the wrapped executor with its flags, and the
 * backend config, all kept as given.
 */
package unnamed;

import android.content.Context;

public final class CameraPipeSettings {

	public final Context context;
	public final PipeThreadConfig threadConfig;
	public final CameraBackendConfig backendConfig;

	public CameraPipeSettings( final Context context, final PipeThreadConfig threadConfig, final CameraBackendConfig backendConfig ) {
		this.context = context;
		this.threadConfig = threadConfig;
		this.backendConfig = backendConfig;
	}

}
