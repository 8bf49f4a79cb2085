/*
 * Dagger factory that supplies a Preference by passing the Theme from themeProvider to the static
 * AppModule.providePreference on each get. checkNotNull turns a null result into a
 * NullPointerException.
 */
package com.rensalix.di;

import com.rensalix.preferences.Preference;
import com.rensalix.ui.Theme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see AppModule#providePreference(Theme)
 */
public final class PreferenceProvider implements Factory<Preference> {
	private final AppModule module;
	private final Provider<Theme> themeProvider;

	@Override
	public final Preference get() {
		Preference result = AppModule.providePreference(themeProvider.get());
		return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
	}

	public PreferenceProvider(AppModule module, Provider<Theme> themeProvider) {
		this.module = module;
		this.themeProvider = themeProvider;
	}
}
