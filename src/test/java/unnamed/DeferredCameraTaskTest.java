/*
 * Builds camera pieces through DeferredCameraTask under Robolectric and checks by identity that
 * each input reaches the result. One task makes the pipe from a PipeComponentHolder. The others
 * make the adapter from CameraDependencies, whose LazyValue wraps that pipe task, so the tests
 * also show that adapters share one pipe and that missing settings make invoke fail.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith( RobolectricTestRunner.class )
public class DeferredCameraTaskTest {

	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * The executor records tasks instead of running them, so the test can see that a task went
	 * through the wrapper unchanged.
	 */
	private final List<Runnable> executed = new ArrayList<>();
	private final CameraExecutorConfig config = new CameraExecutorConfig( executed::add );
	private final CameraInterop interop = new CameraInterop();
	private final ComponentPair innerPair = new ComponentPair( null, null );
	private final SharedCameraApis sharedCameraApis = new SharedCameraApis();
	/**
	 * The pair's first object is the interop and its second the inner pair, the layout that
	 * PipeComponentHolder documents.
	 */
	private final DeferredCameraTask pipeTask = new DeferredCameraTask( new PipeComponentHolder( new ComponentPair( interop, innerPair ) ), context, config, sharedCameraApis );

	@Test public void buildsTheCameraPipe() {
		final var pipe = (CameraPipeInstance) pipeTask.invoke();
		// The pipe keeps the application context, not the one passed in.
		assertSame( context.getApplicationContext(), pipe.settings.context );
		final Runnable task = () -> { };
		pipe.settings.threadConfig.executor.execute( task );
		assertArrayEquals( new Object[]{ task }, executed.toArray() );
		assertSame( interop, pipe.settings.backendConfig.interop );
		assertSame( innerPair, pipe.settings.backendConfig.initializers );
		assertSame( sharedCameraApis, pipe.settings.backendConfig.sharedCameraApis );
	}

	@Test public void buildsTheAdapterFromTheLazyPipe() {
		final var pair = new ComponentPair( null, null );
		final var settings = new CameraSettings();
		final var store = new CameraStore();
		// A single LazyValue feeds both adapters below.
		final var dependencies = new CameraDependencies( new LazyValue( pipeTask ), settings, store );
		final var adapter = (CameraFactoryBridge) new DeferredCameraTask( context, config, dependencies, pair, 0 ).invoke();
		final var again = (CameraFactoryBridge) new DeferredCameraTask( context, config, dependencies, pair, 0 ).invoke();
		// Both adapters hold the same pipe, because LazyValue runs pipeTask only on its first
		// getValue.
		assertSame( adapter.cameraPipe, again.cameraPipe );
		assertSame( interop, adapter.cameraPipe.settings.backendConfig.interop );
		assertSame( config, adapter.executorConfig );
		assertSame( pair, adapter.componentPair );
		assertSame( settings, adapter.cameraSettings );
		assertSame( store, adapter.cameraStore );
		// A fresh LazyValue with null settings; invoking the adapter task must then throw
		// NullPointerException.
		final var noSettings = new CameraDependencies( new LazyValue( pipeTask ), null, store );
		assertThrows( NullPointerException.class, () -> new DeferredCameraTask( context, config, noSettings, pair, 0 ).invoke() );
	}

}
