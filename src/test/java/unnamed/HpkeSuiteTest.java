/*
 * Checks that HpkeSuite's static setters write straight into the builder's instance, which build
 * then returns. It also checks that the default instance reports each enum's unknown id, numbered
 * 0, and that dynamicMethod answers every Kind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HpkeSuiteTest {

	/**
	 * Uses the same ordinal + 1 numbering as MessageBase.dynamicMethod.
	 */
	private static Object call( final Kind kind ) {
		return HpkeSuite.getDefaultInstance().dynamicMethod( kind.ordinal() + 1 );
	}

	@Test public void buildsAndReadsBackIds() {
		final var builder = HpkeSuite.newBuilder();
		// The setters are static and take the instance itself, so they change it in place.
		final var suite = (HpkeSuite) builder.instance;
		HpkeSuite.setKemId( suite, HpkeKemId.X_WING );
		HpkeSuite.setKdfId( suite, HpkeKdfId.HKDF_SHA384 );
		// UNRECOGNIZED, numbered -1, is stored and read back like any other value.
		HpkeSuite.setAeadId( suite, HpkeAeadId.UNRECOGNIZED );
		assertSame( suite, builder.build() );
		assertEquals( HpkeKemId.X_WING, suite.getKem() );
		assertEquals( HpkeKdfId.HKDF_SHA384, suite.getKdf() );
		assertEquals( HpkeAeadId.UNRECOGNIZED, suite.getAead() );
		final var defaults = HpkeSuite.getDefaultInstance();
		assertEquals( HpkeKemId.KEM_UNKNOWN, defaults.getKem() );
		assertEquals( HpkeKdfId.KDF_UNKNOWN, defaults.getKdf() );
		assertEquals( HpkeAeadId.AEAD_UNKNOWN, defaults.getAead() );
	}

	@Test public void dynamicMethodServesEachKind() {
		final var instance = call( Kind.NEW_INSTANCE );
		assertTrue( instance instanceof HpkeSuite );
		// NEW_INSTANCE gives a new object each time, never the default instance.
		assertNotSame( HpkeSuite.getDefaultInstance(), instance );
		assertTrue( call( Kind.NEW_BUILDER ) instanceof Builder );
		assertSame( HpkeSuite.getDefaultInstance(), ((MessageSchemaInfo) call( Kind.SCHEMA_INFO )).defaultInstance );
		assertSame( HpkeSuite.getDefaultInstance(), call( Kind.DEFAULT_INSTANCE ) );
		// PARSER returns one shared parser object.
		assertSame( call( Kind.PARSER ), call( Kind.PARSER ) );
		// The state comes back as a boxed Byte, so the expected value is cast to byte for
		// assertEquals to match.
		assertEquals( (byte) 1, call( Kind.GET_INITIALIZATION_STATE ) );
	}

}
