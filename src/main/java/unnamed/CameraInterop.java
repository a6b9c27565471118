package unnamed;

// Handed on to the camera pipe and its adapter; no job calls a member of it.
public final class CameraInterop {
}
