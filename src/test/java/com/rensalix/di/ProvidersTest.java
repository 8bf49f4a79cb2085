/*
 * Checks that each provider class builds its object through AppModule from the providers handed to
 * it, passing their values through unchanged. It also checks that the ad providers return fixed ad
 * settings. The provider helper wraps a value so that every call is logged by name in asked, which
 * shows the order in which inputs are requested.
 */
package com.rensalix.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.rensalix.ads.InterstitialAd;
import com.rensalix.config.DefaultAdConfig;
import com.rensalix.services.Cache;
import com.rensalix.services.GameFactory;
import com.rensalix.services.Handler;
import com.rensalix.services.Storage;
import com.rensalix.ui.DataSource;
import com.rensalix.ui.Store;
import com.rensalix.ui.StoreCache;
import com.rensalix.ui.Theme;
import com.rensalix.ui.adapter.AdapterModel;
import com.rensalix.ui.ads.AdManager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import storage.Settings;

public class ProvidersTest {

    private final AppModule module = new AppModule();
    private final List<String> asked = new ArrayList<>();

    private <T> javax.inject.Provider<T> provider(String name, T value) {
        return () -> {
            asked.add(name);
            return value;
        };
    }

    @Test
    public void eachGetBuildsThroughAppModuleFromFreshInputs() {
        // Settings is an interface mocked with Mockito; the other inputs are empty anonymous
        // implementations that are only compared by identity.
        Settings settings = org.mockito.Mockito.mock(Settings.class);
        Storage storage = new Storage() { };
        Cache cache = new Cache() { };
        Handler handler = new Handler() { };
        GameFactoryProvider games = new GameFactoryProvider(module, provider("settings", settings), provider("storage", storage),
                provider("cache", cache), provider("handler", handler));
        GameFactory factory = games.get();
        // One get asks each input exactly once, in constructor order: settings, storage, cache,
        // handler.
        assertEquals(List.of("settings", "storage", "cache", "handler"), asked);
        assertSame(settings, factory.settings);
        assertSame(handler, factory.handler);
        // A second get builds another factory, so GameFactoryProvider does not cache its result.
        assertNotSame(factory, games.get());

        DataSource data = new DataSource() { };
        StoreCache storeCache = new StoreCache() { };
        Store store = new StoreProvider(module, provider("s", settings), provider("d", data), provider("c", storeCache)).get();
        assertSame(data, store.dataSource);
        assertSame(storeCache, store.cache);

        AdManager ads = new AdManager();
        // The adapter, preference and view model providers each place their single input,
        // unchanged, into a field of the built object.
        assertSame(ads, new AdapterProvider(module, provider("ads", ads)).get().adManager);
        Theme theme = new Theme() { };
        assertSame(theme, new PreferenceProvider(module, provider("theme", theme)).get().theme);
        AdapterModel model = new AdapterModel() { };
        assertSame(model, new ViewModelProvider(module, provider("model", model)).get().model);
    }

    @Test
    public void adProvidersGiveTheStandIns() {
        InterstitialAdProvider ads = new InterstitialAdProvider(new AdComponent.AdComponentBuilder());
        InterstitialAd ad = ads.get();
        // The interstitial ad carries these two fixed unit id strings, and each get makes a new
        // ad.
        assertEquals("YOUR_AD_UNIT_ID_1", ad.adUnitId1);
        assertEquals("YOUR_AD_UNIT_ID_2", ad.adUnitId2);
        assertNotSame(ad, ads.get());
        // AdConfigProvider returns whatever the config supplier builds, here a DefaultAdConfig.
        assertTrue(new AdConfigProvider(new AdComponent.AdComponentBuilder(), DefaultAdConfig::new).get() instanceof DefaultAdConfig);
    }
}
