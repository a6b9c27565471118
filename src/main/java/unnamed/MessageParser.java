package unnamed;

// A message's parser; no job calls a member of it.
public interface MessageParser {
}
