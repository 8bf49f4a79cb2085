package app.storage;

/** Stores text by key; may throw. */
public interface Backend {
	boolean store(String key, String value);

	String load(String key);
}
