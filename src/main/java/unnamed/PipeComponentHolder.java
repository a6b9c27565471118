/*
 * Input of the pipe-building DeferredCameraTask; the test shows the inner pair's objects reach
 * CameraBackendConfig unchanged.
 */
package unnamed;

public final class PipeComponentHolder {

	// first is the CameraInterop, second a ComponentPair.
	public final ComponentPair initializers;

	public PipeComponentHolder( final ComponentPair initializers ) {
		this.initializers = initializers;
	}

}
