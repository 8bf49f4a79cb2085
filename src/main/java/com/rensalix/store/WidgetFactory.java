/*
 * Builds libGDX buttons and labels whose styles and colors follow the current skin and screen
 * theme. The constructor subscribes to the game bus so that SkinChanged reloads the skin and
 * rebuilds the shared styles, and ColorsChanged recolors them; each created widget also subscribes
 * its own weakly held updater to ColorsChanged. The style fields stay null until the first
 * SkinChanged runs loadSkin, so applyColors and the button builders need that to have happened
 * first. Button clicks go through ButtonClickAction, which posts to the selection bus.
 */
package com.rensalix.store;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.google.common.base.Supplier;
import com.rensalix.events.ColorsChanged;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.SelectionEvent;
import com.rensalix.events.SkinChanged;
import com.rensalix.events.Subscriptions;
import com.rensalix.fonts.Fonts;
import com.rensalix.style.ColorUtils;
import com.rensalix.style.DimensionUtils;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.icons.glyphs.Glyph;
import com.rensalix.theme.ScreenController;
import com.rensalix.theme.ScreenDeps;
import com.rensalix.ui.input.ClickListeners;
import com.rensalix.ui.widgets.LabeledButtonFactory;
import com.rensalix.ui.widgets.FadingTextButton;
import com.rensalix.ui.widgets.LabeledButton;

import java.lang.ref.WeakReference;

public final class WidgetFactory {

    /**
     * Fixed at 150; nothing in this class changes it.
     */
    private static int defaultWidth = 150;

    public final Logger logger;
    public final Fonts fonts;
    public final AssetManager assets;
    /**
     * Package-private so ButtonClickAction can post click events to it.
     */
    final EventBus<SelectionEvent> selectionBus;
    public final Dialogs dialogs;
    public final ScreenDeps deps;
    public final LabeledButtonFactory buttonFactory;

    private final EventBus<GameEvent> gameBus;

    /**
     * Set by loadSkin; the style fields below are taken from this skin or copied from its styles.
     */
    Skin skin;
    public TextButton.TextButtonStyle fontButtonStyle;
    TextButton.TextButtonStyle buttonStyle;
    TextButton.TextButtonStyle smallButtonStyle;
    public SelectBox.SelectBoxStyle selectBoxStyle;

    public WidgetFactory(LoggerFactory loggerFactory, Fonts fonts, AssetManager assets, EventBus<SelectionEvent> selectionBus, EventBus<GameEvent> gameBus, Dialogs dialogs, ScreenDeps deps, LabeledButtonFactory buttonFactory) {
        this.logger = loggerFactory.create(getClass());
        this.fonts = fonts;
        this.assets = assets;
        this.selectionBus = selectionBus;
        this.dialogs = dialogs;
        this.deps = deps;
        this.buttonFactory = buttonFactory;
        this.gameBus = gameBus;
        gameBus.subscribe(Subscriptions.forEvent(SkinChanged.class, () -> loadSkin()));
        gameBus.subscribe(Subscriptions.forEvent(ColorsChanged.class, () -> applyColors()));
    }

    /**
     * Sets only the font colors on the three shared styles, which every button built from them
     * uses; the controller is read through deps on each call, so a replaced controller is picked
     * up.
     */
    final void applyColors() {
        ScreenController controller = deps.controller;
        buttonStyle.fontColor = ColorUtils.fromInt(controller.buttonTheme().fontColor());
        smallButtonStyle.fontColor = ColorUtils.fromInt(controller.smallTheme().fontColor());
        fontButtonStyle.fontColor = ColorUtils.fromInt(controller.mainTheme().fontColor());
    }

    public final LabeledButton createDialogButton(float width, Glyph glyph, Runnable click) {
        // No label text is passed; the glyph's text is drawn as the icon.
        return buttonFactory.create(width, null, glyph.toString(), click);
    }

    /**
     * The style supplier returns the field at call time, so after a skin reload the updater hands
     * the button the new style; the background is the button theme's background tinted by 10.
     */
    public final FadingTextButton createButton(final String text, final Runnable click) {
        return createStyledButton(
                text,
                click,
                new Supplier<TextButton.TextButtonStyle>() {
                    @Override
                    public final TextButton.TextButtonStyle get() {
                        return buttonStyle;
                    }
                },
                new Supplier<Integer>() {
                    @Override
                    public final Integer get() {
                        return DimensionUtils.tint(deps.controller.buttonTheme().backgroundColor(), 10f);
                    }
                }
        );
    }

    /**
     * Uses smallButtonStyle and the small theme's background tinted by 30.
     */
    public final FadingTextButton createLargeButton(final String text, final Runnable click) {
        return createStyledButton(
                text,
                click,
                new Supplier<TextButton.TextButtonStyle>() {
                    @Override
                    public final TextButton.TextButtonStyle get() {
                        return smallButtonStyle;
                    }
                },
                new Supplier<Integer>() {
                    @Override
                    public final Integer get() {
                        return DimensionUtils.tint(deps.controller.smallTheme().backgroundColor(), 30f);
                    }
                }
        );
    }

    public final Label createLabel(String text, BitmapFont font, Supplier<Integer> colorSource) {
        // A fresh style for each label, so recoloring one label cannot change another.
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = font;
        labelStyle.fontColor = ColorUtils.fromInt(colorSource.get());
        Label label = new Label(text, labelStyle);
        // The weak reference means this subscription does not keep the label reachable.
        gameBus.subscribe(Subscriptions.forEvent(ColorsChanged.class, LabelColorUpdater.create(new WeakReference<>(label), colorSource)));
        return label;
    }

    public final Label createLabel(String text, BitmapFont font) {
        return createLabel(
                text,
                font,
                new Supplier<Integer>() {
                    @Override
                    public final Integer get() {
                        // Labels default to the label theme's background color as their font
                        // color, read anew on each call.
                        return deps.controller.labelTheme().backgroundColor();
                    }
                }
        );
    }

    public final Label createColoredLabel(String text, final int color) {
        return createLabel(
                text,
                fonts.mediumFont(),
                new Supplier<Integer>() {
                    @Override
                    public final Integer get() {
                        // A fixed color captured at creation, so theme changes leave it as it is.
                        return color;
                    }
                }
        );
    }

    public final Label createLabel(String text) {
        return createLabel(text, fonts.defaultFont());
    }

    public final Label createSmallLabel(String text, final int color) {
        return createLabel(
                text,
                fonts.smallFont(),
                new Supplier<Integer>() {
                    @Override
                    public final Integer get() {
                        return color;
                    }
                }
        );
    }

    public final FadingTextButton createStyledButton(String text, Runnable click, Supplier<TextButton.TextButtonStyle> styleSource, Supplier<Integer> colorSource) {
        // Style and color are taken once for the first look, then refreshed by ButtonStyleUpdater
        // on each ColorsChanged.
        FadingTextButton button = new FadingTextButton(text, styleSource.get());
        // The click goes through ButtonClickAction, so a disabled button posts ButtonBlocked
        // instead of running click.
        button.addListener(ClickListeners.of(ButtonClickAction.create(this, button, click)));
        button.setColor(ColorUtils.fromInt(colorSource.get()));
        gameBus.subscribe(Subscriptions.forEvent(ColorsChanged.class, ButtonStyleUpdater.create(new WeakReference<>(button), styleSource, colorSource)));
        return button;
    }

    /**
     * Label and icon colours are the packed colours they are given.
     */
    public static int labelColor(int color) {
        return color;
    }

    public static int iconColor(int color) {
        return color;
    }

    public static int getDefaultWidth() {
        return defaultWidth;
    }

    private void loadSkin() {
        // finishLoading blocks until every queued asset is loaded, so the assets.get right after
        // it finds the skin.
        assets.load("neon-ui.json", Skin.class);
        assets.finishLoading();
        skin = assets.get("neon-ui.json");
        // Skin.get returns the skin's own registered style, so the offsets set here change that
        // shared object.
        buttonStyle = skin.get(TextButton.TextButtonStyle.class);
        buttonStyle.unpressedOffsetY = 8.0F;
        buttonStyle.pressedOffsetY = 8.0F;
        buttonStyle.checkedOffsetY = 8.0F;
        // Both copies are made after the offsets are set, so they start at 8; fontButtonStyle then
        // resets its own offsets to 0 without touching buttonStyle.
        smallButtonStyle = new TextButton.TextButtonStyle(buttonStyle);
        fontButtonStyle = new TextButton.TextButtonStyle(buttonStyle);
        fontButtonStyle.font = fonts.mediumFont();
        fontButtonStyle.unpressedOffsetY = 0.0F;
        fontButtonStyle.pressedOffsetY = 0.0F;
        fontButtonStyle.checkedOffsetY = 0.0F;
        selectBoxStyle = skin.get(SelectBox.SelectBoxStyle.class);
        selectBoxStyle.font = fonts.smallFont();
        selectBoxStyle.listStyle.font = fonts.smallFont();
        // Adds 20 above and below the drawable for the selected list entry.
        selectBoxStyle.listStyle.selection.setTopHeight(20.0F);
        selectBoxStyle.listStyle.selection.setBottomHeight(20.0F);
        // Runs last so the newly built styles get the current theme colors instead of the skin's
        // defaults.
        applyColors();
    }
}
