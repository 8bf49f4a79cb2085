/*
 * Dagger factory that creates a new InterstitialAd on every get from two fixed unit identifiers,
 * using no other dependencies.
 */
package com.rensalix.di;

import com.rensalix.ads.InterstitialAd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterstitialAdProvider implements Factory<InterstitialAd> {
	private final AdComponent.AdComponentBuilder module;

	@Override
	public final InterstitialAd get() {
		InterstitialAd result = new InterstitialAd("YOUR_AD_UNIT_ID_1", "YOUR_AD_UNIT_ID_2");
		return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
	}

	public InterstitialAdProvider(AdComponent.AdComponentBuilder module) {
		this.module = module;
	}
}
