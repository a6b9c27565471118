/*
 * Holds the settings it was made from; the tests read the context, executor and backend back
 * through them.
 */
package unnamed;

// The camera pipe; the camera device itself is opened by no job here.
public final class CameraPipeInstance {

	public final CameraPipeSettings settings;

	public CameraPipeInstance( final CameraPipeSettings settings ) {
		this.settings = settings;
	}

}
