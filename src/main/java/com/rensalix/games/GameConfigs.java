/*
 * Holds a fixed list of GameConfig entries and looks entries up by game type and market. The
 * static initializer builds the list once; each entry comes from a game type, market, channel,
 * edition and identifier string. Most entries are built inline in the list. Entries that need a
 * field assigned directly on the builder, such as a package name, board type or custom markets,
 * are first kept as local builders and built when the list is assembled. ImmutableList.of throws a
 * NullPointerException if any build() returns null, and that would make class initialisation fail.
 */
package com.rensalix.games;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

/**
 * Has only static members; configs is package-private, so other classes in com.rensalix.games can
 * read the list directly as well as through findConfig.
 */
public final class GameConfigs {
	/**
	 * Assigned once during class initialisation and never replaced. As an ImmutableList it rejects
	 * add and remove, so every reader sees the same entries in the same order.
	 */
	static final List<GameConfig> configs;

	static {
		// Kept as a local so packageName can be assigned on the builder; its markets and fonts are
		// chained only when the list is built, where it becomes the first entry.
		GameConfig.Builder chessVietnamese = GameConfig.builder(GameType.CHESS, Market.VIETNAMESE, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_1");
		chessVietnamese.packageName = "chess";
		// The chain result is a GameConfig.Builder, and boardType is assigned on that result. The
		// Thai, Spanish, Brazilian, Italian, German, French and Dutch checkers builders below
		// follow the same pattern with their own board types.
		GameConfig.Builder checkersRussian = GameConfig.builder(GameType.CHECKERS, Market.RUSSIAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_27").featured().variant(Variant.STANDARD);
		checkersRussian.boardType = BoardType.CHECKERS_RUSSIAN;
		GameConfig.Builder checkersThai = GameConfig.builder(GameType.CHECKERS, Market.THAI, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_28").featured().variant(Variant.STANDARD);
		checkersThai.boardType = BoardType.CHECKERS_THAI;
		// Spanish checkers is defined twice with the same identifier, variant and board type,
		// differing only in channel. findConfig(CHECKERS, SPANISH) matches only this DEFAULT one
		// and never the ALTERNATIVE copy below.
		GameConfig.Builder checkersSpanish = GameConfig.builder(GameType.CHECKERS, Market.SPANISH, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_29").featured().variant(Variant.MIRRORED);
		checkersSpanish.boardType = BoardType.CHECKERS_SPANISH;
		GameConfig.Builder checkersSpanishAlternative = GameConfig.builder(GameType.CHECKERS, Market.SPANISH, Channel.ALTERNATIVE, Edition.STANDARD, "YOUR_APP_ID_29").featured().variant(Variant.MIRRORED);
		checkersSpanishAlternative.boardType = BoardType.CHECKERS_SPANISH;
		// packageName is set on the base builder, then variant(STANDARD) is called on it and
		// boardType is set on that result; only checkersAmerican, not the base, is placed in the
		// list.
		GameConfig.Builder checkersAmericanBase = GameConfig.builder(GameType.CHECKERS, Market.AMERICAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_30");
		checkersAmericanBase.packageName = "checkersus2";
		GameConfig.Builder checkersAmerican = checkersAmericanBase.variant(Variant.STANDARD);
		checkersAmerican.boardType = BoardType.CHECKERS_AMERICAN;
		GameConfig.Builder checkersBrazilian = GameConfig.builder(GameType.CHECKERS, Market.BRAZILIAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_31").variant(Variant.STANDARD);
		checkersBrazilian.boardType = BoardType.CHECKERS_BRAZILIAN;
		GameConfig.Builder checkersItalian = GameConfig.builder(GameType.CHECKERS, Market.ITALIAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_32").variant(Variant.MIRRORED).featured();
		checkersItalian.boardType = BoardType.CHECKERS_ITALIAN;
		GameConfig.Builder checkersGerman = GameConfig.builder(GameType.CHECKERS, Market.GERMAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_33").variant(Variant.STANDARD);
		checkersGerman.boardType = BoardType.CHECKERS_GERMAN;
		// French and Dutch share the CHECKERS_INTL board type and the LARGE_BOARD variant; only
		// French is marked featured.
		GameConfig.Builder checkersFrench = GameConfig.builder(GameType.CHECKERS, Market.FRENCH, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_34").featured().variant(Variant.LARGE_BOARD);
		checkersFrench.boardType = BoardType.CHECKERS_INTL;
		GameConfig.Builder checkersDutch = GameConfig.builder(GameType.CHECKERS, Market.DUTCH, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_35").variant(Variant.LARGE_BOARD);
		checkersDutch.boardType = BoardType.CHECKERS_INTL;
		// Built with market WORLDWIDE and channel DEFAULT, so findConfig(HOUSE_ADS, WORLDWIDE)
		// returns this entry.
		GameConfig.Builder houseAdsBase = GameConfig.builder(GameType.HOUSE_ADS, Market.WORLDWIDE, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_49");
		// The resource prefix is the text houseAds followed by Market.AMERICAN's code, joined once
		// during class initialisation.
		GameConfig.Builder houseAds = houseAdsBase.resourcePrefix("houseAds" + Market.AMERICAN.code);
		// customMarkets is an immutable copy of Market.defaults() taken here, so later changes to
		// the collection defaults() returned do not reach this config. markets(Market.SUPPORTED)
		// is added only when the list is built.
		houseAds.customMarkets = ImmutableList.copyOf(Market.defaults());
		// Kept as a local so packageName can be assigned; featured() is chained when it is built
		// as the last list entry.
		GameConfig.Builder solitaireSpanish = GameConfig.builder(GameType.SOLITAIRE, Market.SPANISH, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_50");
		solitaireSpanish.packageName = "mx.solitario";

		// @formatter:off
		configs = ImmutableList.of(
		chessVietnamese.markets(Market.RUSSIAN, Market.SPANISH, Market.VIETNAMESE, Market.INDONESIAN).fonts("fontRussian", "fontLatin").build(),
		GameConfig.builder(GameType.CHESS, Market.WORLDWIDE, Channel.ALTERNATIVE, Edition.STANDARD, "").markets(Market.RUSSIAN, Market.VIETNAMESE, Market.SPANISH, Market.JAPANESE, Market.INDONESIAN).fonts("fontRussian", "fontLatin", "fontJapanese").build(),
		GameConfig.builder(GameType.CHESS, Market.RUSSIAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_2").featured().build(),
		GameConfig.builder(GameType.CHESS, Market.JAPANESE, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_3").build(),
		GameConfig.builder(GameType.CHESS, Market.FRENCH, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_4").build(),
		GameConfig.builder(GameType.CHESS, Market.ITALIAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_5").build(),
		GameConfig.builder(GameType.CHESS, Market.DUTCH, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_6").build(),
		GameConfig.builder(GameType.CHESS, Market.INDONESIAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_7").featured().build(),
		GameConfig.builder(GameType.CHESS, Market.GERMAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_8").build(),
		GameConfig.builder(GameType.CHESS, Market.ARABIC, Channel.DEFAULT, Edition.STANDARD, "").build(),
		GameConfig.builder(GameType.CHESS, Market.SPANISH, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_9").featured().build(),
		GameConfig.builder(GameType.CHESS, Market.BRAZILIAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_10").build(),
		GameConfig.builder(GameType.CHESS, Market.AMERICAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_11").build(),
		GameConfig.builder(GameType.CHESS, Market.TURKISH, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_12").build(),
		GameConfig.builder(GameType.GOMOKU, Market.VIETNAMESE, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_13").variant(Variant.TRADITIONAL).featured().build(),
		GameConfig.builder(GameType.GOMOKU, Market.JAPANESE, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_14").variant(Variant.MODERN).build(),
		GameConfig.builder(GameType.GOMOKU, Market.KOREAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_15").featured().variant(Variant.MODERN).build(),
		GameConfig.builder(GameType.GOMOKU, Market.CHINESE, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_16").variant(Variant.MODERN).build(),
		GameConfig.builder(GameType.CHINESE_CHESS, Market.VIETNAMESE, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_17").featured().build(),
		GameConfig.builder(GameType.CHINESE_CHESS, Market.TAIWAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_18").build(),
		GameConfig.builder(GameType.MINESWEEPER, Market.VIETNAMESE, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_19").build(),
		GameConfig.builder(GameType.MINESWEEPER, Market.RUSSIAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_20").featured().build(),
		GameConfig.builder(GameType.MINESWEEPER, Market.ITALIAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_21").build(),
		GameConfig.builder(GameType.MINESWEEPER, Market.GERMAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_22").build(),
		GameConfig.builder(GameType.MINESWEEPER, Market.AMERICAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_23").build(),
		GameConfig.builder(GameType.REVERSI, Market.JAPANESE, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_24").variant(Variant.CLASSIC).build(),
		GameConfig.builder(GameType.REVERSI, Market.THAI, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_25").variant(Variant.CLASSIC).build(),
		GameConfig.builder(GameType.REVERSI, Market.AMERICAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_26").variant(Variant.CLASSIC).build(),
		checkersRussian.build(),
		checkersThai.build(),
		checkersSpanish.build(),
		checkersSpanishAlternative.build(),
		checkersAmerican.build(),
		checkersBrazilian.build(),
		checkersItalian.build(),
		checkersGerman.build(),
		checkersFrench.build(),
		checkersDutch.build(),
		GameConfig.builder(GameType.SUDOKU, Market.SPANISH, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_36").featured().build(),
		GameConfig.builder(GameType.SUDOKU, Market.KOREAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_37").build(),
		GameConfig.builder(GameType.SUDOKU, Market.GERMAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_38").build(),
		GameConfig.builder(GameType.SUDOKU, Market.RUSSIAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_39").build(),
		GameConfig.builder(GameType.MAHJONG, Market.SPANISH, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_40").featured().build(),
		GameConfig.builder(GameType.MAHJONG, Market.ITALIAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_41").build(),
		GameConfig.builder(GameType.MAHJONG, Market.GERMAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_42").featured().build(),
		GameConfig.builder(GameType.MAHJONG, Market.FRENCH, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_43").build(),
		GameConfig.builder(GameType.FREECELL, Market.SPANISH, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_44").featured().build(),
		GameConfig.builder(GameType.FREECELL, Market.ITALIAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_45").build(),
		GameConfig.builder(GameType.FREECELL, Market.GERMAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_46").featured().build(),
		GameConfig.builder(GameType.FREECELL, Market.FRENCH, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_47").featured().build(),
		GameConfig.builder(GameType.FREECELL, Market.KOREAN, Channel.DEFAULT, Edition.STANDARD, "YOUR_APP_ID_48").featured().build(),
		houseAds.markets(Market.SUPPORTED)
				.build(),
		solitaireSpanish.featured()
				.build());
		// @formatter:on
	}

	/**
	 * Scans the list front to back and returns the first entry whose game type and market match
	 * and whose channel is DEFAULT, so entries given Channel.ALTERNATIVE are never returned.
	 * Example: (CHESS, WORLDWIDE) returns null, because the only chess entry built with WORLDWIDE
	 * uses ALTERNATIVE. (CHECKERS, SPANISH) returns the DEFAULT Spanish checkers entry.
	 */
	public static GameConfig findConfig(GameType gameType, Market market) {
		// Each call walks the whole list again; no lookup map is kept.
		Iterator<GameConfig> iterator = configs.iterator();
		while (iterator.hasNext()) {
			GameConfig config = iterator.next();
			// The enums are compared by identity.
			if (config.gameType == gameType && config.market == market && config.channel == Channel.DEFAULT)
				return config;
		}
		// A missing match yields null rather than an exception, so callers must check for null.
		// This also happens for a type and market pair that exists only on a non-DEFAULT channel.
		return null;
	}
}
