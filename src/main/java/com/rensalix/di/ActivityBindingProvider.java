/*
 * Dagger factory that supplies an ActivityBinding by passing the Activity from activityProvider to
 * the static AppModule.provideActivityBinding. Each get asks the provider again, and checkNotNull
 * turns a null result into a NullPointerException.
 */
package com.rensalix.di;

import android.app.Activity;

import com.rensalix.activity.ActivityBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see AppModule#provideActivityBinding(Activity)
 */
public final class ActivityBindingProvider implements Factory<ActivityBinding> {
	private final AppModule module;
	private final Provider<Activity> activityProvider;

	@Override
	public final ActivityBinding get() {
		ActivityBinding result = AppModule.provideActivityBinding(activityProvider.get());
		return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
	}

	public ActivityBindingProvider(AppModule module, Provider<Activity> activityProvider) {
		this.module = module;
		this.activityProvider = activityProvider;
	}
}
