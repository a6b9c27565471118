/*
 * Holds the inputs for one deferred job and runs it when invoke() is called: kind 0 builds a
 * CameraFactoryBridge, kind 1 builds a camera pipe through CameraPipeFactory.create, and any other
 * kind copies a photo into the device gallery. The three Object fields carry that job's inputs and
 * are cast only inside invoke(), so a type mismatch shows up then and not at construction. The
 * gallery job treats appContext as MainActivity and gets its folder name from that activity. It
 * answers through the ChannelResult in third with "saved:" or "existing:" followed by a path or
 * content URI, or with an error code and message.
 */
package unnamed;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.os.Trace;
import android.provider.MediaStore;
import android.util.Log;

import com.prodefact.app.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Locale;

// Runs one of several deferred jobs chosen by kind: 0 builds the camera factory adapter,
// 1 builds the camera pipe, anything else copies a photo into the device gallery.
public final class DeferredCameraTask implements Invokable {

	/**
	 * Picks the branch of invoke(): 0 and 1 are the camera builders, and every other value takes
	 * the gallery copy branch.
	 */
	public final int kind;
	public final Context appContext;
	/**
	 * For the gallery branch, first is the source file path, second the display name and third the
	 * ChannelResult; for the camera branches, see the casts in invoke().
	 */
	public final Object first;
	public final Object second;
	public final Object third;

	/**
	 * Always builds a kind 1 task: config goes in first, the component in second and the
	 * shared APIs in third.
	 */
	public DeferredCameraTask( final PipeComponentHolder component, final Context appContext, final CameraExecutorConfig config, final SharedCameraApis sharedCameraApis ) {
		kind = 1;
		second = component;
		this.appContext = appContext;
		first = config;
		third = sharedCameraApis;
	}

	/**
	 * The arguments fill first, second and third in this order. Each must match the casts for the
	 * given kind, or invoke() throws ClassCastException.
	 */
	public DeferredCameraTask( final Context appContext, final Object first, final Object second, final Object third, final int kind ) {
		this.kind = kind;
		this.appContext = appContext;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final Object invoke() {
		try {
			switch ( kind ) {
				case 0: {
					final var cameraPipeConfig = (CameraExecutorConfig) first;
					final var cameraComponent = (CameraDependencies) second;
					final var componentPair = (ComponentPair) third;
					Trace.beginSection( "CameraFactoryAdapter#appComponent" );
					var startTime = SystemClock.elapsedRealtimeNanos();
					// Reading pipeLazy's value here builds the camera pipe the first time it is
					// needed, and that time counts toward the logged build time.
					final var cameraPipeComponent = (CameraPipeInstance) cameraComponent.pipeLazy.getValue();
					final var cameraSettings = cameraComponent.cameraSettings;
					final var appCameraStore = cameraComponent.cameraStore;
					// Calling getClass() throws NullPointerException if any of these three is
					// null, so the builder is never filled with a null pipe, pair or settings.
					cameraPipeComponent.getClass();
					componentPair.getClass();
					cameraSettings.getClass();
					final var builder = new AdapterComponentBuilder();
					builder.context = appContext;
					builder.executorConfig = cameraPipeConfig;
					builder.cameraPipe = cameraPipeComponent;
					builder.componentPair = componentPair;
					builder.cameraSettings = cameraSettings;
					builder.cameraStore = appCameraStore;
					final var ret = new CameraFactoryBridge( builder );
					if ( Logging.isDebugEnabled( "CXCP" ) ) {
						// Elapsed nanoseconds are divided by 1E6 to give milliseconds; for
						// example, 2,345,678 ns is logged as "2.346 ms". The null Locale means the
						// number is not localized.
						final var elapsedNanos = SystemClock.elapsedRealtimeNanos() - startTime;
						Log.d( "CXCP", "Created CameraFactoryAdapter in " +
							String.format( (Locale) null, "%.3f ms", elapsedNanos / 1E6D ) );
					}
					Trace.endSection();
					return ret;
				}
				case 1: {
					final var component = (PipeComponentHolder) second;
					final var config = (CameraExecutorConfig) first;
					final var sharedCameraApis = (SharedCameraApis) third;
					try {
						Trace.beginSection( "Create CameraPipe" );
						final var startTime = SystemClock.elapsedRealtimeNanos();
						// A null result from ContextUtil.resolve is caught by the getClass() call
						// on the next line, which throws before any pipe objects are built.
						final var context = ContextUtil.resolve( appContext );
						context.getClass();
						final var executorAdapter = new ExecutorWrapper( config.executor );
						final var timeSource = new PipeThreadConfig( executorAdapter, 119 );
						// The holder's pair supplies the two initializers, and each half is cast
						// to the type that CameraBackendConfig expects.
						final var initializer = (CameraInterop) component.initializers.first;
						final var initializer2 = (ComponentPair) component.initializers.second;
						final var nativeCallbackAdapter = new CameraBackendConfig( initializer, initializer2, sharedCameraApis );
						final var camera = CameraPipeFactory.create( new CameraPipeSettings( context, timeSource, nativeCallbackAdapter ) );
						if ( Logging.isDebugEnabled( "CXCP" ) ) {
							final var elapsedNanos = SystemClock.elapsedRealtimeNanos() - startTime;
							Log.d( "CXCP", "Created CameraPipe in " +
								String.format( (Locale) null, "%.3f ms", elapsedNanos / 1E6D ) );
						}
						return camera;
					} finally {
						// Placing endSection in finally closes the trace section even when
						// building the pipe throws.
						Trace.endSection();
					}
				}
				default: {
					final var context = (MainActivity) appContext;
					final var sourcePath = (String) first;
					final var displayName = (String) second;
					final var reply = (ChannelResult) third;
					final var folder = context.galleryFolderName;
					final var sdk = Build.VERSION.SDK_INT;
					if ( sdk < Build.VERSION_CODES.Q ) {
						// Older devices: copy straight into the public Pictures folder
						try {
							final var source = new File( sourcePath );
							// Both storage paths check the source first, so a missing file gives
							// "missing_file" and not a generic save failure.
							if ( !source.exists() ) {
								reply.error( "missing_file", "The photo file is not on this device", null );
								return UnitResult.INSTANCE;
							}
							final var root = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_PICTURES );
							final var directory = new File( root, folder );
							// mkdirs is tried only when the folder is absent; if creating it
							// fails, the request ends early with insert_failed.
							if ( !directory.exists() && !directory.mkdirs() ) {
								reply.error( "insert_failed", "Could not create the gallery folder", null );
								return UnitResult.INSTANCE;
							}
							final var saved = new File( directory, displayName );
							// Compares canonical paths so that a display name such as "../x.jpg",
							// which resolves outside the gallery folder, is refused before
							// anything is written.
							if ( !saved.getCanonicalPath().startsWith( directory.getCanonicalPath() + File.separator ) ) {
								reply.error( "save_failed", "The photo name does not lie inside the gallery folder", null );
								return UnitResult.INSTANCE;
							}
							// An existing file with the same name is never overwritten; its path
							// is reported with the "existing:" prefix instead.
							if ( saved.exists() ) {
								reply.success( "existing:" + saved.getAbsolutePath() );
								return UnitResult.INSTANCE;
							}
							// The copy is written under a ".part" name and renamed only when
							// complete, so no partly written photo ever appears under the final
							// name.
							final var temporary = new File( directory, displayName + ".part" );
							try {
								try ( final var input = new FileInputStream( source ) ) {
									try ( final var output = new FileOutputStream( temporary ) ) {
										StreamUtils.copy( input, output );
									}
								}
								if ( !temporary.renameTo( saved ) ) {
									throw new IllegalStateException( "rename failed" );
								}
							} catch ( final Exception cause ) {
								// Deletes the partial file and then rethrows, so the outer catch
								// reports save_failed with the exception's message.
								temporary.delete();
								throw cause;
							}
							// Gives the gallery copy the source file's modification time, so both
							// files carry the same timestamp.
							saved.setLastModified( source.lastModified() );
							// Asks the media scanner to index the new file as JPEG so that gallery
							// apps can list it; the null callback means the result is not waited
							// for.
							MediaScannerConnection.scanFile( context.getApplicationContext(), new String[]{ saved.getAbsolutePath() }, new String[]{ "image/jpeg" }, null );
							reply.success( "saved:" + saved.getAbsolutePath() );
						} catch ( final Exception ex ) {
							final var message = ex.getMessage();
							// Exceptions without a message are reported with the detail "unknown".
							final String detail = message == null ? "unknown" : message;
							reply.error( "save_failed", detail, null );
						}
						return UnitResult.INSTANCE;
					}
					// Scoped storage: go through the MediaStore
					try {
						final var source = new File( sourcePath );
						if ( !source.exists() ) {
							reply.error( "missing_file", "The photo file is not on this device", null );
							return UnitResult.INSTANCE;
						}
						final var resolver = context.getApplicationContext().getContentResolver();
						final var collection = MediaStore.Images.Media.getContentUri( "external_primary" );
						final var relativePath = "Pictures/" + folder;
						// Matches by display name and by relative path prefix, so a photo already
						// saved into this app's folder under the same name is found again.
						final String selection = sdk >= Build.VERSION_CODES.Q ? "_display_name=? AND relative_path LIKE ?" : "_display_name=?";
						final String[] selectionArgs = sdk >= Build.VERSION_CODES.Q ? new String[]{ displayName, relativePath + "%" } : new String[]{ displayName };
						try ( final Cursor cursor = resolver.query( collection, new String[]{ "_id" }, selection, selectionArgs, null ) ) {
							if ( cursor != null && cursor.moveToFirst() ) {
								reply.success( "existing:" + ContentUris.withAppendedId( collection, cursor.getLong( 0 ) ) );
								return UnitResult.INSTANCE;
							}
						}
						final var contentValues = new ContentValues();
						contentValues.put( MediaStore.Images.Media.DISPLAY_NAME, displayName );
						contentValues.put( MediaStore.Images.Media.MIME_TYPE, "image/jpeg" );
						contentValues.put( MediaStore.Images.Media.DATE_TAKEN, source.lastModified() );
						if ( sdk >= Build.VERSION_CODES.Q ) {
							contentValues.put( MediaStore.Images.Media.RELATIVE_PATH, relativePath );
							// IS_PENDING 1 keeps the new entry hidden from other apps until the
							// bytes are written and the flag is cleared below.
							contentValues.put( MediaStore.Images.Media.IS_PENDING, 1 );
						}
						// A null URI means the MediaStore refused the row; nothing has been
						// written yet, so nothing needs to be deleted.
						final var inserted = resolver.insert( collection, contentValues );
						if ( inserted == null ) {
							reply.error( "insert_failed", "The gallery did not accept the photo", null );
							return UnitResult.INSTANCE;
						}
						try {
							final OutputStream output = resolver.openOutputStream( inserted );
							if ( output == null ) {
								throw new IllegalStateException( "no output stream" );
							}
							try ( final OutputStream stream = output ) {
								try ( final var input = new FileInputStream( source ) ) {
									StreamUtils.copy( input, stream );
								}
							}
							if ( sdk >= Build.VERSION_CODES.Q ) {
								final var values = new ContentValues();
								values.put( MediaStore.Images.Media.IS_PENDING, 0 );
								resolver.update( inserted, values, null, null );
							}
						} catch ( final Exception ex ) {
							// Removes the half-created MediaStore row before rethrowing, so a
							// failed copy leaves no empty or pending entry in the gallery.
							resolver.delete( inserted, null, null );
							throw ex;
						}
						reply.success( "saved:" + inserted );
					} catch ( final Exception ex ) {
						final var message = ex.getMessage();
						final String detail = message == null ? "unknown" : message;
						reply.error( "save_failed", detail, null );
					}
					return UnitResult.INSTANCE;
				}
			}
		} catch ( final Throwable t ) {
			// Checked exceptions from file I/O reach the caller unchanged and unwrapped, even
			// though invoke() declares no checked exceptions.
			throw rethrow( t );
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException rethrow( final Throwable thrown ) throws T {
		// The cast to T is erased at runtime, so any Throwable leaves the method without being
		// declared; the RuntimeException return type lets callers write "throw rethrow(t)".
		throw (T) thrown;
	}

}
