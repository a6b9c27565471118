/*
 * Immutable bundle that CameraPipeSettings carries into the pipe; DeferredCameraTaskTest checks
 * that each part arrives as the very object it was given.
 */
package unnamed;

public final class CameraBackendConfig {

	public final CameraInterop interop;
	public final ComponentPair initializers;
	public final SharedCameraApis sharedCameraApis;

	public CameraBackendConfig( final CameraInterop interop, final ComponentPair initializers, final SharedCameraApis sharedCameraApis ) {
		this.interop = interop;
		this.initializers = initializers;
		this.sharedCameraApis = sharedCameraApis;
	}

}
