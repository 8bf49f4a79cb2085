/*
 * Pins the colours of the built-in themes, the three IntSources and the mode names against the
 * Dimensions palette, so a change on either side shows up here.
 */
package com.rensalix.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.rensalix.style.DimensionUtils;
import com.rensalix.style.Dimensions;

import org.junit.Test;

public class ThemesTest {

    @Test
    public void themesIntSourcesAndModeNamesGiveTheirValues() {
        assertEquals(Dimensions.deepNavy(), Themes.defaultTheme.backgroundColor());
        assertEquals(Dimensions.navy(), Themes.defaultTheme.secondaryColor());
        assertEquals(Dimensions.softGray(), Themes.defaultTheme.fontColor());
        // The sunset secondary colour is the orange shaded by -10. The next check proves that the
        // shade really changes the value.
        assertEquals(DimensionUtils.shade(Dimensions.sunsetOrange(), -10f), Themes.sunsetTheme.secondaryColor());
        assertNotEquals(Dimensions.sunsetOrange(), Themes.sunsetTheme.secondaryColor());
        assertEquals(Dimensions.sunsetOrange(), Themes.desertTheme.secondaryColor());
        assertEquals(Dimensions.nightDark(), Themes.nightTheme.backgroundColor());

        assertEquals(Dimensions.textColor(), IntSources.primary.value());
        assertEquals(Dimensions.oceanBlue(), IntSources.secondary.value());
        assertEquals(Dimensions.deepNavy(), IntSources.tertiary.value());

        // true gives the day mode and false the night mode.
        assertEquals("DAY_MODE", ModeNames.modeName(true));
        assertEquals("NIGHT_MODE", ModeNames.modeName(false));
    }
}
