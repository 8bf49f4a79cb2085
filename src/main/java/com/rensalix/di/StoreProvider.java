/*
 * Dagger factory that supplies a Store by passing Settings, DataSource and StoreCache from their
 * providers to the static AppModule.provideStore. The three providers are queried in that order on
 * every get, and checkNotNull turns a null Store into a NullPointerException.
 */
package com.rensalix.di;

import storage.Settings;
import com.rensalix.ui.DataSource;
import com.rensalix.ui.Store;
import com.rensalix.ui.StoreCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see AppModule#provideStore(Settings, DataSource, StoreCache)
 */
public final class StoreProvider implements Factory<Store> {
	private final AppModule module;
	private final Provider<Settings> settingsProvider;
	private final Provider<DataSource> dataProvider;
	private final Provider<StoreCache> cacheProvider;

	@Override
	public final Store get() {
		Store result = AppModule.provideStore(settingsProvider.get(), dataProvider.get(), cacheProvider.get());
		return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
	}

	public StoreProvider(AppModule module, Provider<Settings> settingsProvider,
			Provider<DataSource> dataProvider, Provider<StoreCache> cacheProvider) {
		this.module = module;
		this.settingsProvider = settingsProvider;
		this.dataProvider = dataProvider;
		this.cacheProvider = cacheProvider;
	}
}
