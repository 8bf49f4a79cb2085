/*
 * Three IntSource constants, each reading its color from Dimensions on every value() call instead
 * of once at class load, so callers get whatever Dimensions returns at that moment.
 */
package com.rensalix.theme;

import com.rensalix.style.Dimensions;

public final class IntSources {

    public static final IntSource primary = new IntSource() {
        @Override
        public final int value() {
            return Dimensions.textColor();
        }
    };

    public static final IntSource secondary = new IntSource() {
        @Override
        public final int value() {
            return Dimensions.oceanBlue();
        }
    };

    public static final IntSource tertiary = new IntSource() {
        @Override
        public final int value() {
            return Dimensions.deepNavy();
        }
    };
}
