/*
 * Checks GameConfigs.findConfig, which picks a DEFAULT channel config for a game type and market
 * and returns null when none matches. The asserted fields show what the builder fills in for each
 * game.
 */
package com.rensalix.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

public class GameConfigsTest {

    @Test
    public void findsFirstDefaultChannelConfigWithBuilderFields() {
        GameConfig checkers = GameConfigs.findConfig(GameType.CHECKERS, Market.SPANISH);
        // Spanish checkers resolves to the DEFAULT channel entry, which is featured and uses the
        // mirrored variant on the Spanish board.
        assertEquals(Channel.DEFAULT, checkers.channel);
        assertEquals("YOUR_APP_ID_29", checkers.appId);
        assertEquals(BoardType.CHECKERS_SPANISH, checkers.boardType);
        assertEquals(Variant.MIRRORED, checkers.variant);
        assertTrue(checkers.featured);

        // American checkers uses the standard variant on the American board and is not featured.
        GameConfig american = GameConfigs.findConfig(GameType.CHECKERS, Market.AMERICAN);
        assertEquals("checkersus2", american.packageName);
        assertEquals(Variant.STANDARD, american.variant);
        assertEquals(BoardType.CHECKERS_AMERICAN, american.boardType);
        assertFalse(american.featured);

        GameConfig chess = GameConfigs.findConfig(GameType.CHESS, Market.VIETNAMESE);
        assertEquals("chess", chess.packageName);
        assertEquals(Arrays.asList(Market.RUSSIAN, Market.SPANISH, Market.VIETNAMESE, Market.INDONESIAN), chess.markets);
        assertEquals(Arrays.asList("fontRussian", "fontLatin"), chess.fonts);

        GameConfig houseAds = GameConfigs.findConfig(GameType.HOUSE_ADS, Market.WORLDWIDE);
        // The resource prefix uses the American market code even when the lookup is made with
        // WORLDWIDE.
        assertEquals("houseAds" + Market.AMERICAN.code, houseAds.resourcePrefix);
        assertEquals(Market.defaults(), houseAds.customMarkets);
        // House ads list every supported market, with the default markets as the custom ones.
        assertEquals(Arrays.asList(Market.SUPPORTED), houseAds.markets);

        GameConfig solitaire = GameConfigs.findConfig(GameType.SOLITAIRE, Market.SPANISH);
        assertEquals("mx.solitario", solitaire.packageName);
        assertTrue(solitaire.featured);
    }

    @Test
    public void returnsNullWithoutDefaultChannelMatch() {
        // Chess has no DEFAULT channel entry for Korean or worldwide, so both lookups give null.
        assertNull(GameConfigs.findConfig(GameType.CHESS, Market.KOREAN));
        assertNull(GameConfigs.findConfig(GameType.CHESS, Market.WORLDWIDE));
    }
}
