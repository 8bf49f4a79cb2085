/*
 * Defines two fixed palettes, DARK and LIGHT, as anonymous BoardConfig implementations. Every int
 * colour method reads Dimensions again on each call rather than storing the value, and some pass
 * it through DimensionUtils.scale with a float amount. The keypad button ColorScheme is the
 * exception: each palette builds it once, when the class initialises, and then hands back that
 * same object.
 */
package com.rensalix.sudoku;

import com.rensalix.style.DimensionUtils;
import com.rensalix.style.Dimensions;
import com.rensalix.ui.widgets.LabeledButton;

public final class BoardConfigs {
    static final BoardConfig DARK = new BoardConfig() {
        // Built from the Dimensions values present at class initialisation and never rebuilt,
        // unlike the int colours below.
        private final LabeledButton.ColorScheme colorScheme = new LabeledButton.ColorScheme(
                Dimensions.primary(),
                Dimensions.foreground(),
                Dimensions.foreground());

        @Override
        public int backgroundColor() {
            return Dimensions.light();
        }

        @Override
        public int gridLineColor() {
            return Dimensions.primary();
        }

        @Override
        public int selectionColor() {
            // Selection scales the highlight colour by 30, against 10 in LIGHT.
            return DimensionUtils.scale(Dimensions.highlight(), 30.0F);
        }

        @Override
        public int blockLineColor() {
            return Dimensions.dark();
        }

        @Override
        public int givenDigitColor() {
            return Dimensions.foreground();
        }

        @Override
        public int enteredDigitColor() {
            // Entered digits use foreground scaled by 80, while given digits use plain foreground.
            return DimensionUtils.scale(Dimensions.foreground(), 80.0F);
        }

        @Override
        public int cellColor() {
            return Dimensions.background();
        }

        @Override
        public int highlightColor() {
            // Highlight is foreground scaled by 50.
            return DimensionUtils.scale(Dimensions.foreground(), 50.0F);
        }

        @Override
        public int conflictColor() {
            return Dimensions.muted();
        }

        @Override
        public int sameDigitColor() {
            // Same source as timerFontColor.
            return Dimensions.accent();
        }

        @Override
        public int keypadColor() {
            return Dimensions.background();
        }

        @Override
        public LabeledButton.ColorScheme keypadButtonColors() {
            // Returns the same instance on every call.
            return colorScheme;
        }

        @Override
        public int noteColor() {
            return Dimensions.primary();
        }

        @Override
        public int borderColor() {
            return Dimensions.outline();
        }

        @Override
        public int dividerColor() {
            return Dimensions.outline();
        }

        @Override
        public int supportColor() {
            return Dimensions.highlight();
        }

        @Override
        public int fontColor() {
            return Dimensions.light();
        }

        @Override
        public int timerFontColor() {
            return Dimensions.accent();
        }

        @Override
        public int nextColor() {
            return Dimensions.nextRippleColor();
        }
    };

    /**
     * Same set of colours as DARK, with different sources; each method must still return a
     * value, since both palettes implement every BoardConfig method.
     */
    static final BoardConfig LIGHT = new BoardConfig() {
        // LIGHT's keypad buttons use secondary, background and shadow in place of DARK's primary
        // and two foregrounds, and are likewise fixed once at initialisation.
        private final LabeledButton.ColorScheme colorScheme = new LabeledButton.ColorScheme(
                Dimensions.secondary(),
                Dimensions.background(),
                Dimensions.shadow());

        @Override
        public int backgroundColor() {
            return Dimensions.surface();
        }

        @Override
        public int gridLineColor() {
            return Dimensions.foreground();
        }

        @Override
        public int selectionColor() {
            // Scale 10 here, against 30 in DARK.
            return DimensionUtils.scale(Dimensions.highlight(), 10.0F);
        }

        @Override
        public int blockLineColor() {
            return Dimensions.inverse();
        }

        @Override
        public int givenDigitColor() {
            // Given digits take neutral with scale 0.0, while entered digits take shadow unscaled.
            return DimensionUtils.scale(Dimensions.neutral(), 0.0F);
        }

        @Override
        public int enteredDigitColor() {
            return Dimensions.shadow();
        }

        @Override
        public int cellColor() {
            return Dimensions.background();
        }

        @Override
        public int highlightColor() {
            // Highlight scales primary, where DARK scales foreground.
            return DimensionUtils.scale(Dimensions.primary(), 10.0F);
        }

        @Override
        public int conflictColor() {
            // Conflicts use outline scaled by 90, while DARK uses muted unscaled.
            return DimensionUtils.scale(Dimensions.outline(), 90.0F);
        }

        @Override
        public int sameDigitColor() {
            return Dimensions.highlight();
        }

        @Override
        public int keypadColor() {
            return Dimensions.background();
        }

        @Override
        public LabeledButton.ColorScheme keypadButtonColors() {
            return colorScheme;
        }

        @Override
        public int noteColor() {
            return Dimensions.secondary();
        }

        // Border, divider, support, timer, next, keypad and cell colours all read the same sources
        // as in DARK.
        @Override
        public int borderColor() {
            return Dimensions.outline();
        }

        @Override
        public int dividerColor() {
            return Dimensions.outline();
        }

        @Override
        public int supportColor() {
            return Dimensions.highlight();
        }

        @Override
        public int fontColor() {
            return Dimensions.surface();
        }

        @Override
        public int timerFontColor() {
            return Dimensions.accent();
        }

        @Override
        public int nextColor() {
            return Dimensions.nextRippleColor();
        }
    };
}
