/*
 * Mutable holder whose public fields are filled one by one and then copied all at once by the
 * CameraFactoryBridge constructor; a field left unset is copied as null.
 */
package unnamed;

import android.content.Context;

// Gathers what the camera factory adapter is built from.
public final class AdapterComponentBuilder {

	public Context context;
	public CameraExecutorConfig executorConfig;
	public CameraPipeInstance cameraPipe;
	public ComponentPair componentPair;
	public CameraSettings cameraSettings;
	public CameraStore cameraStore;

}
