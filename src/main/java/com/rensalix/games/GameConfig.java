/*
 * Holds one app's settings as public final fields, copied once from a builder. The builder takes
 * the five required values up front. Chained setters and public builder fields then fill the
 * optional values, and build copies every field into a new config. Arrays passed to markets or
 * fonts are copied into immutable lists, so later changes to the caller's array do not reach the
 * config.
 */
package com.rensalix.games;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * One app's configuration. Unset fields stay null, lists empty, and featured false.
 */
public final class GameConfig {

	public final GameType gameType;
	public final Market market;
	public final Channel channel;
	public final Edition edition;
	public final String appId;
	public final boolean featured;
	public final Variant variant;
	public final BoardType boardType;
	public final String packageName;
	public final List<Market> markets;
	public final List<String> fonts;
	public final String resourcePrefix;
	public final List<Market> customMarkets;

	private GameConfig(Builder builder) {
		gameType = builder.gameType;
		market = builder.market;
		channel = builder.channel;
		edition = builder.edition;
		appId = builder.appId;
		featured = builder.featured;
		variant = builder.variant;
		boardType = builder.boardType;
		packageName = builder.packageName;
		markets = builder.markets;
		fonts = builder.fonts;
		resourcePrefix = builder.resourcePrefix;
		customMarkets = builder.customMarkets;
	}

	/**
	 * Takes the five values every config needs; the other fields keep their defaults until set.
	 */
	public static Builder builder(GameType gameType, Market market, Channel channel, Edition edition, String appId) {
		return new Builder(gameType, market, channel, edition, appId);
	}

	/**
	 * Each method sets its field and returns the same builder.
	 */
	public static final class Builder {
		final GameType gameType;
		final Market market;
		final Channel channel;
		final Edition edition;
		final String appId;
		boolean featured;
		Variant variant;
		/**
		 * Public and without a setter, so callers assign boardType, packageName and customMarkets
		 * directly before build.
		 */
		public BoardType boardType;
		public String packageName;
		/**
		 * Starts as an empty immutable list, so a config whose markets were never set holds an
		 * empty list, not null.
		 */
		List<Market> markets = ImmutableList.of();
		List<String> fonts = ImmutableList.of();
		String resourcePrefix;
		public List<Market> customMarkets = ImmutableList.of();

		private Builder(GameType gameType, Market market, Channel channel, Edition edition, String appId) {
			this.gameType = gameType;
			this.market = market;
			this.channel = channel;
			this.edition = edition;
			this.appId = appId;
		}

		public Builder featured() {
			featured = true;
			return this;
		}

		public Builder variant(Variant variant) {
			this.variant = variant;
			return this;
		}

		public Builder markets(Market... markets) {
			// Guava's copyOf throws NullPointerException if any element is null.
			this.markets = ImmutableList.copyOf(markets);
			return this;
		}

		public Builder fonts(String... fonts) {
			this.fonts = ImmutableList.copyOf(fonts);
			return this;
		}

		public Builder resourcePrefix(String resourcePrefix) {
			this.resourcePrefix = resourcePrefix;
			return this;
		}

		/**
		 * Can be called more than once; each call makes a separate config from the builder's
		 * current values.
		 */
		public GameConfig build() {
			return new GameConfig(this);
		}
	}
}
