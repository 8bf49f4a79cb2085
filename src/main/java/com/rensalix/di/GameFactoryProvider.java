/*
 * Dagger factory that builds a GameFactory by fetching Settings, Storage, Cache and Handler from
 * their providers and handing them to the static AppModule.provideGameFactory. All four providers
 * are queried on every get, left to right in argument order, so any side effects of those
 * providers happen in that order each time.
 */
package com.rensalix.di;

import com.rensalix.services.Cache;
import com.rensalix.services.GameFactory;
import com.rensalix.services.Handler;
import com.rensalix.services.Storage;
import storage.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see AppModule#provideGameFactory(Settings, Storage, Cache, Handler)
 */
public final class GameFactoryProvider implements Factory<GameFactory> {
	private final AppModule module;
	private final Provider<Settings> settingsProvider;
	private final Provider<Storage> storageProvider;
	private final Provider<Cache> cacheProvider;
	private final Provider<Handler> handlerProvider;

	@Override
	public final GameFactory get() {
		GameFactory result = AppModule.provideGameFactory(settingsProvider.get(), storageProvider.get(), cacheProvider.get(),
				handlerProvider.get());
		// A null from the module method becomes a NullPointerException carrying this message,
		// instead of reaching callers.
		return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
	}

	public GameFactoryProvider(AppModule module, Provider<Settings> settingsProvider,
			Provider<Storage> storageProvider, Provider<Cache> cacheProvider,
			Provider<Handler> handlerProvider) {
		this.module = module;
		this.settingsProvider = settingsProvider;
		this.storageProvider = storageProvider;
		this.cacheProvider = cacheProvider;
		this.handlerProvider = handlerProvider;
	}
}
