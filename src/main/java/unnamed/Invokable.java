/*
 * LazyValue runs one of these on demand; DeferredCameraTaskTest passes a DeferredCameraTask to it
 * as one.
 */
package unnamed;

// A deferred job: invoke() runs it and returns its result.
public interface Invokable {
	Object invoke();
}
