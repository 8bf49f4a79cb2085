/*
 * Predefined themes, each a SimpleTheme of three packed colors from Dimensions, read once when the
 * class initializes, unlike IntSources, which reads on every call.
 */
package com.rensalix.theme;

import com.rensalix.style.DimensionUtils;
import com.rensalix.style.Dimensions;

public final class Themes {

    public static final Theme defaultTheme = new SimpleTheme(Dimensions.deepNavy(), Dimensions.navy(), Dimensions.softGray());
    public static final Theme oceanTheme = new SimpleTheme(Dimensions.oceanBlue(), Dimensions.oceanLight(), Dimensions.textColor());
    public static final Theme forestTheme = new SimpleTheme(Dimensions.forestGreen(), Dimensions.forestLight(), Dimensions.textColor());
    /**
     * The second color is sunsetOrange passed through DimensionUtils.shade with -10, not a
     * separate constant.
     */
    public static final Theme sunsetTheme = new SimpleTheme(Dimensions.sunsetOrange(), DimensionUtils.shade(Dimensions.sunsetOrange(), -10f), Dimensions.textColor());
    /**
     * Reuses sunsetOrange as its second color.
     */
    public static final Theme desertTheme = new SimpleTheme(Dimensions.desertDark(), Dimensions.sunsetOrange(), Dimensions.textColor());
    public static final Theme nightTheme = new SimpleTheme(Dimensions.nightDark(), Dimensions.nightLight(), Dimensions.textColor());
}
