/*
 * Saves objects by key as serialized strings in a backend and reads them back, logging any runtime
 * exception and returning false or null in its place.
 */
package app.storage;

import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import serialization.Serializer;

public final class ObjectStore<T> {
  private final Logger logger;
  private final Serializer<T> serializer;
  private final Backend backend;

  public ObjectStore(
      LoggerFactory loggerFactory, Serializer<T> serializer, Backend backend
  ) {
    this.logger = loggerFactory.getLogger(getClass());
    this.serializer = serializer;
    this.backend = backend;
  }

  public final boolean store(String key, T object) {
    try {
      // Serializing happens first, so a serializer failure never reaches the backend; on success
      // the result is whatever the backend reports.
      return backend.store(key, serializer.toString(object));
    } catch (RuntimeException e) {
      logger.e("Error when storing object: %s", e);
      return false;
    }
  }

  public final T load(String key) {
    try {
      return serializer.fromString(backend.load(key));
    } catch (RuntimeException e) {
      logger.e("Error when loading object: %s", e);
      return null;
    }
  }
}
