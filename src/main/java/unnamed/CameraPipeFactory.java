/*
 * The one factory for CameraPipeInstance: it wraps the settings as given, unchanged.
 */
package unnamed;

public final class CameraPipeFactory {

	private CameraPipeFactory() {
	}

	public static CameraPipeInstance create( final CameraPipeSettings settings ) {
		return new CameraPipeInstance( settings );
	}

}
