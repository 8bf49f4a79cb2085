package storage;

/**
 * Boolean settings stored as flags: set writes the key, unset removes it, and getBoolean is true
 * only while the key is stored.
 */
public interface Settings {
	boolean getBoolean(String key);

	boolean set(String key);

	boolean unset(String key);
}
