/*
 * Inputs of the adapter besides its context and executor: the pipe sits behind a LazyValue, so it
 * is built once on first use and then shared by every adapter.
 */
package unnamed;

public final class CameraDependencies {

	public final LazyValue pipeLazy;
	public final CameraSettings cameraSettings;
	public final CameraStore cameraStore;

	public CameraDependencies( final LazyValue pipeLazy, final CameraSettings cameraSettings, final CameraStore cameraStore ) {
		this.pipeLazy = pipeLazy;
		this.cameraSettings = cameraSettings;
		this.cameraStore = cameraStore;
	}

}
