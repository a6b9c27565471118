/*
 * Runs saveToGallery under Robolectric on an eight-byte file in the cache directory and checks the
 * text that each call replies with: "saved:" or "existing:" followed by a location, or an error
 * code. One test takes the default SDK, where the photo goes through the content resolver. The
 * other forces SDK 28 and expects a plain file under Pictures in galleryFolderName. Both also
 * check that the bytes arrive unchanged.
 */
package com.prodefact.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.ChannelResult;

@RunWith( RobolectricTestRunner.class )
public class MainActivityTest {

	/**
	 * Success values as text and error codes land in call order, so index n is the reply to the
	 * nth call; the tests read them right after each call.
	 */
	private final List<String> replies = new ArrayList<>();
	private final ChannelResult result = new ChannelResult() {
		@Override public void success( final Object reply ) {
			replies.add( String.valueOf( reply ) );
		}

		@Override public void error( final String code, final String message, final Object details ) {
			replies.add( code );
		}
	};
	private MainActivity activity;
	private File photo;
	private final byte[] bytes = { (byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3, (byte) 0xFF, (byte) 0xD9 };

	@Before public void setUp() throws Exception {
		// setup() takes the activity through its start-up callbacks, so its cache directory and
		// content resolver are ready.
		activity = Robolectric.buildActivity( MainActivity.class ).setup().get();
		photo = new File( activity.getCacheDir(), "photo.jpg" );
		// Rewritten before each test, so every test starts with the same source bytes.
		Files.write( photo.toPath(), bytes );
	}

	@Test public void savesThroughMediaStore() throws Exception {
		activity.saveToGallery( photo.getPath(), "a.jpg", result );
		final String saved = replies.get( 0 );
		// The first save of a name replies "saved:" followed by a content URI.
		assertTrue( saved, saved.startsWith( "saved:content://" ) );
		final var uri = Uri.parse( saved.substring( "saved:".length() ) );
		// Reading back through the content resolver checks that the copy matches the source byte
		// for byte.
		try ( InputStream input = activity.getContentResolver().openInputStream( uri ) ) {
			assertArrayEquals( bytes, input.readAllBytes() );
		}
		// Saving the same name again replies "existing:" with the same URI rather than making a
		// second copy.
		activity.saveToGallery( photo.getPath(), "a.jpg", result );
		assertEquals( "existing:" + uri, replies.get( 1 ) );
		// A source path that does not exist gives the error code missing_file.
		activity.saveToGallery( new File( activity.getCacheDir(), "none.jpg" ).getPath(), "b.jpg", result );
		assertEquals( "missing_file", replies.get( 2 ) );
	}

	@Test public void savesIntoPicturesBelowApi29() throws Exception {
		final int sdk = Build.VERSION.SDK_INT;
		// Forces SDK_INT to 28 so that the below-29 branch runs; the finally block restores it so
		// other tests see the real value.
		ReflectionHelpers.setStaticField( Build.VERSION.class, "SDK_INT", 28 );
		try {
			final var pictures = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_PICTURES );
			// Expected target: Pictures, then galleryFolderName, then the display name.
			final var saved = new File( new File( pictures, activity.galleryFolderName ), "a.jpg" );
			activity.saveToGallery( photo.getPath(), "a.jpg", result );
			assertEquals( "saved:" + saved.getAbsolutePath(), replies.get( 0 ) );
			assertArrayEquals( bytes, Files.readAllBytes( saved.toPath() ) );
			activity.saveToGallery( photo.getPath(), "a.jpg", result );
			assertEquals( "existing:" + saved.getAbsolutePath(), replies.get( 1 ) );
			// A display name that climbs out of the folder must fail with save_failed, and the
			// next check proves nothing was written in Pictures itself.
			activity.saveToGallery( photo.getPath(), "../x.jpg", result );
			assertEquals( "save_failed", replies.get( 2 ) );
			assertFalse( new File( pictures, "x.jpg" ).exists() );
		} finally {
			ReflectionHelpers.setStaticField( Build.VERSION.class, "SDK_INT", sdk );
		}
	}

}
