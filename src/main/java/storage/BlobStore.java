/*
 * Saves and loads named byte arrays; saving returns a boolean.
 */
package storage;

public interface BlobStore {
	boolean saveBytes(String name, byte[] data);

	byte[] loadBytes(String name);
}
