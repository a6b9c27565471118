/*
 * Copies the six fields of an AdapterComponentBuilder into final fields, so the adapter cannot
 * change once built, even if the builder is refilled and reused later. The constructor checks
 * nothing and copies nulls as they are. DeferredCameraTaskTest compares each field by identity
 * with what went in.
 */
package unnamed;

import android.content.Context;

// The camera factory adapter, built from what an AdapterComponentBuilder gathered.
public final class CameraFactoryBridge {

	public final Context context;
	public final CameraExecutorConfig executorConfig;
	public final CameraPipeInstance cameraPipe;
	public final ComponentPair componentPair;
	public final CameraSettings cameraSettings;
	public final CameraStore cameraStore;

	public CameraFactoryBridge( final AdapterComponentBuilder builder ) {
		context = builder.context;
		executorConfig = builder.executorConfig;
		cameraPipe = builder.cameraPipe;
		componentPair = builder.componentPair;
		cameraSettings = builder.cameraSettings;
		cameraStore = builder.cameraStore;
	}

}
