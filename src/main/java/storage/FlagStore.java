/*
 * Sets, removes and checks named flags; set and remove each return a boolean.
 */
package storage;

public interface FlagStore {
	boolean setFlag(String name);

	boolean removeFlag(String name);

	boolean hasFlag(String name);
}
