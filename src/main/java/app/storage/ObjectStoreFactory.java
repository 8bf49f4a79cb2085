/*
 * Builds a new ObjectStore on every get call, pulling the logger factory, serializer and backend
 * from their providers at that moment rather than when the factory is created.
 */
package app.storage;

import com.rensalix.logging.LoggerFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import serialization.Serializer;

public final class ObjectStoreFactory<T> implements Factory<ObjectStore<T>> {
  private final Provider<LoggerFactory> loggerFactoryProvider;
  private final Provider<Serializer<T>> serializerProvider;
  private final Provider<Backend> backendProvider;

  public ObjectStoreFactory(
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Serializer<T>> serializerProvider,
      Provider<Backend> backendProvider
  ) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.serializerProvider = serializerProvider;
    this.backendProvider = backendProvider;
  }

  @Override
  public final ObjectStore<T> get() {
    // Whether stores share a backend or serializer depends on what each provider returns, not on
    // this factory.
    return new ObjectStore<>(
        loggerFactoryProvider.get(),
        serializerProvider.get(),
        backendProvider.get()
    );
  }
}
