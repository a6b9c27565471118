/*
 * Checks small value types: equality, hash and text of SessionConfigData, both ErrorWithDetail
 * constructors, CheckTask results, and number lookup in AutoOffOn.internalValueMap.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class ValuesTest {

	/**
	 * The executor runs tasks on the calling thread, and every config shares this executor and
	 * callback, so configs differ only in the template id passed to config.
	 */
	private final Executor executor = Runnable::run;
	private final SessionCallback callback = new SessionCallback() { };

	private SessionConfigData config( final int templateId ) {
		return new SessionConfigData( 1, null, new ArrayList<>( List.of( "out" ) ), executor, callback, templateId, Map.of( "k", "v" ) );
	}

	@Test public void sessionConfigData() {
		assertEquals( config( 3 ), config( 3 ) );
		assertEquals( config( 3 ).hashCode(), config( 3 ).hashCode() );
		assertNotEquals( config( 3 ), config( 4 ) );
		// The hashes of templates 3 and 4 must differ, so the hash has to depend on
		// sessionTemplateId.
		assertNotEquals( config( 3 ).hashCode(), config( 4 ).hashCode() );
		final String text = config( 3 ).toString();
		// Executor and stateCallback are checked only by label, since a lambda and an anonymous
		// class print with Object's default toString.
		for ( final String field : new String[]{ "sessionType=1", "inputConfiguration=null", "outputConfigurations=[out]", "executor=", "stateCallback=", "sessionTemplateId=3", "sessionParameters={k=v}" } ) {
			assertTrue( text, text.contains( field ) );
		}
	}

	@Test public void errorWithDetail() {
		// The Object cast picks the detail constructor rather than the cause constructor used
		// below.
		final var withDetail = new ErrorWithDetail( "no file", ErrorType.MISSING_FILE, (Object) "a.jpg" );
		assertEquals( ErrorType.MISSING_FILE, withDetail.errorType );
		assertEquals( "a.jpg", withDetail.detail );
		final var cause = new IllegalStateException();
		final var withCause = new ErrorWithDetail( "failed", ErrorType.SAVE_FAILED, cause );
		assertSame( cause, withCause.getCause() );
		assertNull( withCause.detail );
		// A null message is rejected with NullPointerException.
		assertThrows( NullPointerException.class, () -> new ErrorWithDetail( null, ErrorType.SAVE_FAILED, (Object) null ) );
	}

	@Test public void checkTask() {
		// With 0 the result is false when the Container wraps null, and with 1 it is false when
		// the Holder wraps null.
		assertEquals( true, new CheckTask( new Container( new Holder( "x" ) ), 0 ).invoke() );
		assertEquals( false, new CheckTask( new Container( null ), 0 ).invoke() );
		assertEquals( true, new CheckTask( new Container( new Holder( "x" ) ), 1 ).invoke() );
		assertEquals( false, new CheckTask( new Container( new Holder( null ) ), 1 ).invoke() );
	}

	@Test public void autoOffOnByValue() {
		assertEquals( AutoOffOn.ON, AutoOffOn.internalValueMap.findValueByNumber( 2 ) );
		// An unknown number such as 7 gives null, and 0 must not map to ON.
		assertNull( AutoOffOn.internalValueMap.findValueByNumber( 7 ) );
		assertFalse( AutoOffOn.internalValueMap.findValueByNumber( 0 ) == AutoOffOn.ON );
	}

}
