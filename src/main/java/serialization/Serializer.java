/*
 * Turns a T into text and turns text back into a T.
 */
package serialization;

public interface Serializer<T> {
	String toString(T object);

	T fromString(String text);
}
