/*
 * Static factory methods, each of which passes its arguments straight to the constructor of one
 * app class and returns the new instance. Nothing is cached or shared, so two calls give two
 * distinct objects, and the class keeps no state of its own.
 */
package com.rensalix.di;

import android.app.Activity;

import com.rensalix.activity.ActivityBinding;
import com.rensalix.preferences.Preference;
import com.rensalix.services.Cache;
import com.rensalix.services.GameFactory;
import com.rensalix.services.Handler;
import com.rensalix.services.Storage;
import storage.Settings;
import com.rensalix.ui.Theme;
import com.rensalix.ui.DataSource;
import com.rensalix.ui.Store;
import com.rensalix.ui.StoreCache;
import com.rensalix.ui.adapter.Adapter;
import com.rensalix.ui.adapter.AdapterModel;
import com.rensalix.ui.adapter.ViewModel;
import com.rensalix.ui.ads.AdManager;

/**
 * Each method builds a new object from its inputs.
 */
public final class AppModule {

	public static ActivityBinding provideActivityBinding(Activity activity) {
		return new ActivityBinding(activity);
	}

	public static Adapter provideAdapter(AdManager adManager) {
		return new Adapter(adManager);
	}

	/**
	 * The arguments go to GameFactory in this order: settings, storage, cache, handler; reordering
	 * them here changes which object fills which slot.
	 */
	public static GameFactory provideGameFactory(Settings settings, Storage storage, Cache cache, Handler handler) {
		return new GameFactory(settings, storage, cache, handler);
	}

	public static Preference providePreference(Theme theme) {
		return new Preference(theme);
	}

	/**
	 * The arguments go to Store in this order: settings, data source, cache.
	 */
	public static Store provideStore(Settings settings, DataSource dataSource, StoreCache cache) {
		return new Store(settings, dataSource, cache);
	}

	public static ViewModel provideViewModel(AdapterModel model) {
		return new ViewModel(model);
	}
}
