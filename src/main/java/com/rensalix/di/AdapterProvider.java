package com.rensalix.di;

import com.rensalix.ui.adapter.Adapter;
import com.rensalix.ui.ads.AdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see AppModule#provideAdapter(AdManager)
 */
public final class AdapterProvider implements Factory<Adapter> {
	private final AppModule module;
	private final Provider<AdManager> adManagerProvider;

	@Override
	public final Adapter get() {
		// Each call asks adManagerProvider for an AdManager and passes it to the static module
		// method.
		Adapter result = AppModule.provideAdapter(adManagerProvider.get());
		// A null result fails with a NullPointerException.
		return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
	}

	public AdapterProvider(AppModule module, Provider<AdManager> adManagerProvider) {
		this.module = module;
		this.adManagerProvider = adManagerProvider;
	}
}
