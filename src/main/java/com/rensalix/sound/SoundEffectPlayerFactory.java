/*
 * Builds a new SoundEffectPlayer on every get call, asking each of the four providers once, in the
 * order the player's constructor takes them.
 */
package com.rensalix.sound;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.preferences.SoundSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SoundEffectPlayerFactory implements Factory<SoundEffectPlayer> {

	private final Provider<LoggerFactory> loggerFactoryProvider;
	private final Provider<SoundSettings> settingsProvider;
	private final Provider<AssetManager> assetsProvider;
	private final Provider<EventBus<GameEvent>> eventBusProvider;

	public SoundEffectPlayerFactory(
			final Provider<LoggerFactory> loggerFactoryProvider,
			final Provider<SoundSettings> settingsProvider, 
			final Provider<AssetManager> assetsProvider,
			final Provider<EventBus<GameEvent>> eventBusProvider) {
		super();
		this.loggerFactoryProvider = loggerFactoryProvider;
		this.settingsProvider = settingsProvider;
		this.assetsProvider = assetsProvider;
		this.eventBusProvider = eventBusProvider;
	}

	@Override
	public SoundEffectPlayer get() {
		// The player's constructor subscribes a sound-loading listener to the bus it is given, so
		// each get call subscribes another listener to whichever bus the provider returns.
		return new SoundEffectPlayer(
				loggerFactoryProvider.get(),
				settingsProvider.get(), 
				assetsProvider.get(),
				eventBusProvider.get());
	}

}
