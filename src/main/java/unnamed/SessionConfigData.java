/*
 * Stores the settings for one capture session as an immutable value with field-by-field equals,
 * hashCode and toString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class SessionConfigData {

	public final int sessionType;
	public final List inputConfiguration;
	public final ArrayList outputConfigurations;
	public final Executor executor;
	public final SessionCallback stateCallback;
	public final int sessionTemplateId;
	public final Map sessionParameters;

	public SessionConfigData( final int sessionType, final ArrayList inputConfiguration, final ArrayList outputConfigurations, final Executor executor, final SessionCallback stateCallback, final int sessionTemplateId, final Map sessionParameters ) {

		this.sessionType = sessionType;
		this.inputConfiguration = inputConfiguration;
		this.outputConfigurations = outputConfigurations;
		this.executor = executor;
		this.stateCallback = stateCallback;
		this.sessionTemplateId = sessionTemplateId;
		this.sessionParameters = sessionParameters;
	}

	@Override public final boolean equals(final Object obj) {
		if ( this == obj ) {
			return true;
		} else {
			if ( !(obj instanceof SessionConfigData) ) {
				return false;
			} else {
				final var other = (SessionConfigData) obj;
				// Only inputConfiguration may be null: it and the other nullable-safe fields are
				// compared with Equality.areEqual, while outputConfigurations is dereferenced
				// directly.
				return sessionType == other.sessionType
					&& Equality.areEqual( inputConfiguration, other.inputConfiguration )
					&& outputConfigurations.equals( other.outputConfigurations )
					&& Equality.areEqual( executor, other.executor )
					&& Equality.areEqual( stateCallback, other.stateCallback )
					&& sessionTemplateId == other.sessionTemplateId
					&& Equality.areEqual( sessionParameters, other.sessionParameters );
			}

		}
	}

	@Override public final int hashCode() {
		// Adds each field's hash and multiplies the running total by 31, with a null
		// inputConfiguration adding 0. The template id is folded in through HashUtils.combine
		// before sessionParameters is added.
		int hash = Integer.hashCode( sessionType ) * 31;
		final var input = inputConfiguration;
		if ( input == null ) {
			hash = hash * 31;
		} else {
			hash = (hash + input.hashCode()) * 31;
		}

		hash = (hash + outputConfigurations.hashCode()) * 31;
		hash = (hash + executor.hashCode()) * 31;
		hash = (hash + stateCallback.hashCode()) * 31;
		final int combined = HashUtils.combine( sessionTemplateId, hash, 31 );
		return (combined + sessionParameters.hashCode()) * 31;
	}

	@Override public final String toString() {
		// sessionColorSpace is always printed as null, because the class has no such field.
		return "SessionConfigData(sessionType=" + sessionType + ", inputConfiguration=" + inputConfiguration + ", outputConfigurations=" + outputConfigurations + ", executor=" + executor + ", stateCallback=" + stateCallback + ", sessionTemplateId=" + sessionTemplateId + ", sessionParameters=" + sessionParameters + ", sessionColorSpace=" + null + ')';
	}

}
