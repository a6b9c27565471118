/*
 * Returned for SCHEMA_INFO; HpkeSuiteTest checks that its defaultInstance is HpkeSuite's default.
 * info and objects are kept as given.
 */
package unnamed;

public final class MessageSchemaInfo {

	public final MessageBase defaultInstance;
	public final String info;
	public final Object[] objects;

	public MessageSchemaInfo( final MessageBase defaultInstance, final String info, final Object[] objects ) {
		this.defaultInstance = defaultInstance;
		this.info = info;
		this.objects = objects;
	}

}
