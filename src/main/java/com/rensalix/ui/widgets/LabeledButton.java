/*
 * Builds a square button showing an optional text label and an optional icon-font label, with a
 * background that appears while the button is highlighted. PressListener turns touches into
 * highlight changes and, on a release over the button, posts a click to the selection bus and runs
 * onClick, or posts a disabled click when enabled is false. While pressed, pointer-moved events
 * from the game bus also update highlighting, and that subscription exists only while the button
 * is on a stage. enabled is read at each release and highlight change, so it can be flipped at any
 * time.
 */
package com.rensalix.ui.widgets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.assets.AssetLoader;
import com.rensalix.store.WidgetFactory;
import com.rensalix.events.ClickEvent;
import com.rensalix.events.DisabledClickEvent;
import com.rensalix.events.EventBus;
import com.rensalix.events.EventHandler;
import com.rensalix.events.Events;
import com.rensalix.events.GameEvent;
import com.rensalix.events.NamedClickEvent;
import com.rensalix.events.PointerMovedEvent;
import com.rensalix.events.SelectionEvent;
import com.rensalix.geom.Size;
import com.rensalix.icons.glyphs.Glyph;
import com.rensalix.layout.Placement;
import com.rensalix.layout.Spacing;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.style.ColorUtils;
import com.rensalix.style.Dimensions;
import com.rensalix.ui.actors.ActorProps;

import javax.annotation.Nullable;

@AutoFactory
public final class LabeledButton extends ResizableGroup {

	/**
	 * Background color only until the constructor's setColorScheme replaces it with the scheme's
	 * background color.
	 */
	private static final Color GRAY_COLOR = Color.valueOf("#c0c0c0");
	private final EventBus<SelectionEvent> eventBus;
	/**
	 * Source of PointerMovedEvent, distinct from eventBus, where clicks are posted.
	 */
	private final EventBus<GameEvent> gameEvents;
	private final EventHandler pointerListener;
	private final AssetManager assets;

	private final RoundedBorder background;

	private final Image icon;
	/**
	 * Assigning this field directly recolors nothing; setColorScheme does.
	 */
	public ColorScheme colorScheme;
	private final Label label;
	private final Label subLabel;

	public String soundFile;

	private boolean highlighted = false;
	/**
	 * True from touch down to touch up; gates the pointer-moved listener.
	 */
	private boolean pressed = false;

	public boolean enabled = true;

	public static final class ColorScheme {

		final int activeColor;
		public final int inactiveColor;
		public final int backgroundColor;

		public ColorScheme(int active, int inactive, int background) {
			this.activeColor = active;
			this.inactiveColor = inactive;
			this.backgroundColor = background;
		}
	}

	public void setColorScheme(ColorScheme colorScheme) {
		this.colorScheme = colorScheme;

		// Text color follows enabled at this call only; changing enabled later keeps the old text
		// color until a scheme is set again.
		final int color = enabled ? colorScheme.activeColor : colorScheme.inactiveColor;
		if (label != null) {
			label.getStyle().fontColor = ColorUtils.toColor(color);
		}
		if (subLabel != null) {
			subLabel.getStyle().fontColor = ColorUtils.toColor(color);
		}

		background.color = ColorUtils.toColor(colorScheme.backgroundColor);
	}

	private final class PressListener extends ClickListener {

		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			pressed = true;
			setHighlighted(true);
			// Returning ClickListener's answer keeps the rest of this touch routed here only when
			// it accepts the touch.
			return super.touchDown(event, x, y, pointer, button);
		}

		@Override
		public void touchDragged(InputEvent event, float x, float y, int pointer) {
			super.touchDragged(event, x, y, pointer);
			// ClickListener.isOver also counts points within its tap square, so a drag just
			// outside the bounds may still count as over.
			final boolean isOver = isOver(event.getListenerActor(), x, y);
			setHovered(isOver);
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

			super.touchUp(event, x, y, pointer, button);

			// A release away from the button posts nothing and does not run onClick.
			if (isOver(event.getListenerActor(), x, y)) {
				if (enabled) {
					// The event carries the sound file when there is one.
					eventBus.post(soundFile != null ? new NamedClickEvent(soundFile) : new ClickEvent());
					onClick.run();
				} else {
					eventBus.post(new DisabledClickEvent());
				}
			}
			// Highlight and pressed are cleared on every release, over the button or not.
			setHighlighted(false);
			pressed = false;
		}
	}

	private final Runnable onClick;

	/**
	 * Requires the button to have been built with iconText; otherwise subLabel is null and this
	 * throws.
	 */
	public void setSubtext(Glyph subtext) {
		subLabel.setText(subtext.toString());
	}

	public LabeledButton(@Provided LoggerFactory loggerFactory, @Provided EventBus<GameEvent> gameEvents, @Provided AssetManager assets,
						 @Provided WidgetFactory widgetFactory, @Provided EventBus<SelectionEvent> eventBus, float size, @Nullable String text, @Nullable String iconText,
						 Runnable onClick) {
		this.assets = assets;
		this.logger = loggerFactory.getLogger(getClass());
		this.eventBus = eventBus;
		this.gameEvents = gameEvents;

		// Background

		background = new RoundedBorder(0, GRAY_COLOR);
		// Hidden until setHighlighted shows it for an enabled, highlighted button.
		addActor(background);
		background.setVisible(false);

		// Icon

		icon = null;

		// Label

		if (text != null) {
			final int textColor = Dimensions.textColor();
			label = widgetFactory.createLabel(text, widgetFactory.fonts.labelFont(), () -> WidgetFactory.labelColor(textColor));
			label.setAlignment(Align.center, Align.center);
			addActor(label);
		} else {
			label = null;
		}
		if (iconText != null) {
			final int textColor = Dimensions.textColor();
			// The icon label uses the icon font loaded through AssetLoader instead of the
			// factory's label font.
			subLabel = widgetFactory.createLabel(iconText,
					AssetLoader.loadAsset(widgetFactory.logger, widgetFactory.assets, "fontAwesome.fnt", BitmapFont.class),
					() -> WidgetFactory.iconColor(textColor));
			subLabel.setAlignment(Align.center, Align.center);
			addActor(subLabel);
		} else {
			subLabel = null;
		}

		this.onClick = onClick;

		ActorProps.setSize(this, Size.of(size, size));

		addListener(new PressListener());

		// Follows pointer moves from the game bus while pressed, so hover state also updates
		// outside touch drags. Subscribed in setStage while the button is on a stage.
		this.pointerListener = Events.listener(PointerMovedEvent.class, e -> {
			if (pressed) {

				// Example: with width 64, a local x of 64 lies outside because the upper bound is
				// exclusive; a NaN from an unmappable point also counts as outside.
				final Vector2 local = screenToLocalCoordinates(new Vector2(e.x, e.y));
				final boolean isOver = !(Float.isNaN(local.x) || Float.isNaN(local.y)) && 0 <= local.x && local.x < getWidth() && 0 <= local.y
						&& local.y < getHeight();

				setHovered(isOver);
			}
		});

		// Runs last because it writes into the label styles created above.
		setColorScheme(new ColorScheme(Dimensions.textColor(), Dimensions.disabledTextColor(), Dimensions.highlightColor()));
	}

	private final Logger logger;

	/**
	 * The bus holds the button only while it is on a stage, so a discarded button is not kept.
	 */
	@Override
	protected void setStage(Stage stage) {
		// Only moves to or from no stage change the subscription; going straight from one stage to
		// another keeps the single existing one.
		if (getStage() == null && stage != null) {
			gameEvents.subscribe(pointerListener);
		} else if (getStage() != null && stage == null) {
			gameEvents.unsubscribe(pointerListener);
		}
		super.setStage(stage);
	}

	private void layoutIcons() {

		// A pressed button shifts its content slightly.
		final float iconOffset = highlighted && enabled ? 1f : 0f;

		if (icon != null) {
			ActorProps.setPosition(icon, new Placement(ActorProps.getSize(icon), Spacing.margin(), size(), Spacing.padding())
					.centerOffset(iconOffset, -iconOffset));
		}
		// The icon label sits 8 higher on y than the plain label: offset (0, 8) when idle, (1, 7)
		// when pressed and enabled.
		if (subLabel != null) {
			ActorProps.setPosition(subLabel, new Placement(ActorProps.getSize(subLabel), Spacing.margin(), size(), Spacing.padding())
					.centerOffset(iconOffset, -iconOffset + 8));
		}
		if (label != null) {
			ActorProps.setPosition(label, new Placement(ActorProps.getSize(label), Spacing.margin(), size(), Spacing.padding())
					.centerOffset(iconOffset, -iconOffset));
		}
	}

	@Override
	protected void layout() {

		if (icon != null) {

			final float iconSize = size().width - 20;
			ActorProps.setSize(icon, Size.of(iconSize, iconSize));
		}

		layoutIcons();

		// The background covers the whole button and is centered in it.
		ActorProps.setSize(background, size());
		ActorProps.setPosition(background, new Placement(ActorProps.getSize(background), Spacing.margin(), size(), Spacing.padding())
				.center());
	}

	private void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
		layoutIcons();

		// A disabled button never shows its background, even while pressed.
		background.setVisible(this.highlighted && enabled);
	}

	/**
	 * Only changes the highlight; pressed stays set until touch up.
	 */
	private void setHovered(boolean isOver) {
		if (isOver) {
			setHighlighted(true);
		} else {
			setHighlighted(false);
		}
	}
}
