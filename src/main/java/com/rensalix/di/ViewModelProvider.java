/*
 * Dagger factory that supplies a ViewModel by passing the AdapterModel from adapterModelProvider
 * to the static AppModule.provideViewModel on each get. checkNotNull turns a null result into a
 * NullPointerException.
 */
package com.rensalix.di;

import com.rensalix.ui.adapter.AdapterModel;
import com.rensalix.ui.adapter.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see AppModule#provideViewModel(AdapterModel)
 */
public final class ViewModelProvider implements Factory<ViewModel> {
	private final AppModule module;
	private final Provider<AdapterModel> adapterModelProvider;

	@Override
	public final ViewModel get() {
		ViewModel result = AppModule.provideViewModel(adapterModelProvider.get());
		return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
	}

	public ViewModelProvider(AppModule module, Provider<AdapterModel> adapterModelProvider) {
		this.module = module;
		this.adapterModelProvider = adapterModelProvider;
	}
}
