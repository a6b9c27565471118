/*
 * Lets the UI engine save a photo to the gallery: saveToGallery hands the source path, display
 * name and reply to a DeferredCameraTask with the number 2 and runs it at once, so every reply
 * comes from that task.
 */
package com.prodefact.app;

import android.app.Activity;

import unnamed.ChannelResult;
import unnamed.DeferredCameraTask;

// The app's activity. The UI engine's own activity class can't be had here, so this one extends the
// platform's; its method channel calls saveToGallery to copy a photo into the gallery.
public class MainActivity extends Activity {

	// The folder under Pictures that saved photos go into.
	public String galleryFolderName = "Photos";

	public void saveToGallery( final String sourcePath, final String displayName, final ChannelResult result ) {
		new DeferredCameraTask( this, sourcePath, displayName, result, 2 ).invoke();
	}

}
