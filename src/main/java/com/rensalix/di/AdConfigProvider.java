/*
 * Dagger factory that answers every AdConfig request with the DefaultAdConfig obtained from
 * defaultAdConfigProvider. get passes that result through checkNotNull, so a null becomes a
 * NullPointerException instead of reaching callers.
 */
package com.rensalix.di;

import com.rensalix.config.AdConfig;
import com.rensalix.config.DefaultAdConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdConfigProvider implements Factory<AdConfig> {
	private final AdComponent.AdComponentBuilder module;
	private final Provider<DefaultAdConfig> defaultAdConfigProvider;

	@Override
	public final AdConfig get() {
		AdConfig result = defaultAdConfigProvider.get();
		return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
	}

	public AdConfigProvider(AdComponent.AdComponentBuilder module, Provider<DefaultAdConfig> defaultAdConfigProvider) {
		this.module = module;
		this.defaultAdConfigProvider = defaultAdConfigProvider;
	}
}
