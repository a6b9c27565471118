package unnamed;

// The callback of a camera capture session; no job calls a member of it.
public interface SessionCallback {
}
