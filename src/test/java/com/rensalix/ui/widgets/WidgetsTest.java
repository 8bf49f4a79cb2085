/*
 * Exercises widgets built by the app's WidgetFactory on a started PlayRig with the tutorial
 * skipped. It covers button clicks and the events they post on the selection bus, and restyling on
 * colour and skin events from the game bus. It also covers border drawing against a mocked
 * ShapeRenderer, the order of group layout, weak references to removed buttons and the geometry of
 * a framed panel. Every selection-bus event is gathered in events, and click callbacks count into
 * runs.
 */
package com.rensalix.ui.widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rensalix.colors.Palettes;
import com.rensalix.events.ButtonBlocked;
import com.rensalix.events.ButtonClicked;
import com.rensalix.events.ClickEvent;
import com.rensalix.events.ColorsChanged;
import com.rensalix.events.DisabledClickEvent;
import com.rensalix.events.Event;
import com.rensalix.events.NamedClickEvent;
import com.rensalix.events.PointerMovedEvent;
import com.rensalix.events.SkinChanged;
import com.rensalix.store.WidgetFactory;
import com.rensalix.style.DimensionUtils;
import com.rensalix.sudoku.PlayRig;
import com.rensalix.sudoku.SudokuApp;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;

/** The widgets as the start builds them: clicks, restyling, drawing and layout. */
public class WidgetsTest {
	private PlayRig rig;
	private SudokuApp app;
	/**
	 * Filled by the selection-bus subscription in start(). The tests read its last element as the
	 * event of the latest click.
	 */
	private final List<Event> events = new ArrayList<>();
	private int runs;

	@Before
	public void start() {
		rig = new PlayRig();
		rig.skipTutorial();
		app = rig.start(null).app;
		app.selectionBus.subscribe(events::add);
	}

	@After
	public void stop() {
		rig.dispose();
	}

	/**
	 * Sends one synthetic touch at a point given in the actor's own coordinates, converted to
	 * stage coordinates. localToStageCoordinates writes into the vector it is given, so a fresh
	 * Vector2 is made for each axis.
	 */
	private static void touch(Actor actor, InputEvent.Type type, float x, float y) {
		final InputEvent event = new InputEvent();
		event.setType(type);
		event.setStage(actor.getStage());
		event.setStageX(actor.localToStageCoordinates(new com.badlogic.gdx.math.Vector2(x, y)).x);
		event.setStageY(actor.localToStageCoordinates(new com.badlogic.gdx.math.Vector2(x, y)).y);
		actor.fire(event);
	}

	@Test
	public void labeledButtonPostsAndRunsOnlyWhenEnabled() {
		final LabeledButton named = app.widgets.buttonFactory.create(100, "5", null, () -> runs++);
		final LabeledButton icon = app.widgets.createDialogButton(100, com.rensalix.assets.icons.IconType.HINT, () -> runs++);
		app.stage.addActor(named);
		app.stage.addActor(icon);
		PlayRig.click(named);
		assertEquals(1, runs);
		// Class equality rather than instanceof: a plain button must post exactly ClickEvent, not
		// a subclass such as NamedClickEvent.
		assertEquals(ClickEvent.class, events.get(events.size() - 1).getClass());
		// A button with a sound name posts it.
		icon.soundFile = "pencil.mp3";
		PlayRig.click(icon);
		assertEquals(2, runs);
		assertEquals("pencil.mp3", ((NamedClickEvent) events.get(events.size() - 1)).soundFile);
		// Released outside: nothing.
		final int seen = events.size();
		touch(named, InputEvent.Type.touchDown, 50, 50);
		touch(named, InputEvent.Type.touchUp, 150, 50);
		assertEquals(seen, events.size());
		named.enabled = false;
		PlayRig.click(named);
		assertEquals(2, runs);
		// When disabled, the callback is skipped, yet a DisabledClickEvent is still posted.
		assertTrue(events.get(events.size() - 1) instanceof DisabledClickEvent);
	}

	@Test
	public void fadingButtonRunsOnlyWhenEnabled() {
		final FadingTextButton button = app.widgets.createButton("OK", () -> runs++);
		app.stage.addActor(button);
		PlayRig.click(button);
		assertEquals(1, runs);
		assertTrue(events.get(events.size() - 1) instanceof ButtonClicked);
		button.setEnabled(false);
		button.act(0);
		// act(0) is enough to apply the disabled look: alpha drops to 0.3 with no time passing.
		assertEquals(0.3f, button.getColor().a, 0.001f);
		PlayRig.click(button);
		assertEquals(1, runs);
		assertTrue(events.get(events.size() - 1) instanceof ButtonBlocked);
	}

	@Test
	public void widgetFactoryRestylesOnSkinAndColours() {
		final WidgetFactory widgets = app.widgets;
		final FadingTextButton button = widgets.createButton("OK", () -> {
		});
		final Label label = widgets.createLabel("x");
		app.screenDeps.controller = Palettes.DARK;
		// The palette is swapped before ColorsChanged is posted, so the restyle reads DARK.
		app.gameBus.post(new ColorsChanged());
		// Buttons take the button theme's background tinted by 10. Labels take the label theme's
		// background as their font colour. The shared font style takes the main theme's font
		// colour.
		assertEquals(new Color(DimensionUtils.tint(Palettes.DARK.buttonTheme().backgroundColor(), 10f)), button.getColor());
		assertEquals(new Color(Palettes.DARK.labelTheme().backgroundColor()), label.getStyle().fontColor);
		assertEquals(new Color(Palettes.DARK.mainTheme().fontColor()), widgets.fontButtonStyle.fontColor);
		final TextButton.TextButtonStyle old = widgets.fontButtonStyle;
		app.gameBus.post(new SkinChanged());
		// SkinChanged replaces the shared style object instead of changing it in place, so a
		// reference held from before is stale.
		assertNotSame(old, widgets.fontButtonStyle);
		assertSame(widgets.fonts.mediumFont(), widgets.fontButtonStyle.font);
		assertEquals(0, widgets.fontButtonStyle.pressedOffsetY, 0);
		// The shared style keeps a pressedOffsetY of 0 while the created button's style has 8, so
		// the button carries a style object of its own.
		assertEquals(8, ((TextButton.TextButtonStyle) button.getStyle()).pressedOffsetY, 0);
	}

	@Test
	public void shapesImagesAndGroupsDrawAndLayOut() {
		final RoundedImage.TextureCache cache = new RoundedImage.TextureCache();
		final RoundedImage red = new RoundedImage(Color.RED, cache.textures);
		final RoundedImage blue = new RoundedImage(Color.BLUE, cache.textures);
		// Two images of different colours share one cached texture. Each image's colour lives on
		// the actor, as blue.getColor() shows.
		assertEquals(1, cache.textures.size());
		assertEquals(Color.BLUE, blue.getColor());

		final RoundedBorder border = new RoundedBorder(0, new Color(1, 0, 0, 0.8f));
		border.setSize(30, 20);
		final ShapeRenderer shapes = mock(ShapeRenderer.class);
		border.draw(shapes, 0.5f);
		// Drawn at parentAlpha 0.5, the 0.8-alpha colour reaches the renderer as 0.4 (0.8 × 0.5),
		// while the border's own colour keeps 0.8. With a first argument of 0, one plain rect
		// covers the 30 × 20 size.
		inOrder(shapes).verify(shapes).setColor(new Color(1, 0, 0, 0.4f));
		org.mockito.Mockito.verify(shapes).rect(0, 0, 30, 20);
		assertEquals(0.8f, border.color.a, 0);

		final List<String> order = new ArrayList<>();
		final ResizableGroup group = new ResizableGroup() {
			@Override
			protected void layout() {
				order.add("layout " + getWidth());
			}
		};
		group.updatables.add(() -> order.add("update " + group.getWidth()));
		group.setSize(50, 10);
		// setSize runs the updatables before layout, and both already see the new width of 50.
		assertEquals(List.of("update 50.0", "layout 50.0"), order);

		// Scaled before its first layout: the empty clip pushes nothing, so nothing is popped.
		final ResizableGroup unsized = new ResizableGroup();
		unsized.scale = 2;
		app.stage.addActor(unsized);
		// There is no assertion: the test passes as long as draw does not throw.
		unsized.draw(app.stage.getBatch(), 1);
	}

	@Test
	public void labeledButtonFollowsPointerMovesOnlyWhileOnAStage() throws InterruptedException {
		// The button is made in a helper so that no local in this frame keeps it reachable.
		// System.gc is only a request, so the loop retries up to 20 times, 20 ms apart, before the
		// reference must be cleared.
		final WeakReference<LabeledButton> discarded = new WeakReference<>(addedThenRemovedButton());
		for (int i = 0; i < 20 && discarded.get() != null; i++) {
			System.gc();
			Thread.sleep(20);
		}
		assertNull("the bus keeps a discarded button", discarded.get());

		final LabeledButton button = addedThenRemovedButton();
		app.stage.addActor(button);
		touch(button, InputEvent.Type.touchDown, 50, 50);
		// Added back to a stage, the button follows pointer moves again: the press shows its first
		// child, and a move to (-1000, -1000) hides it.
		assertTrue(button.getChildren().get(0).isVisible());
		app.gameBus.post(new PointerMovedEvent(-1000, -1000));
		assertFalse("moved off the button", button.getChildren().get(0).isVisible());
	}

	private LabeledButton addedThenRemovedButton() {
		final LabeledButton button = app.widgets.buttonFactory.create(100, "5", null, () -> runs++);
		app.stage.addActor(button);
		button.remove();
		return button;
	}

	@Test
	public void framedPanelFromItsFactoryPinsCornersAndStrips() {
		final FramedPanel panel = new FramedPanelFactory(() -> app.assets, com.rensalix.logging.LoggerFactory::new).create(4);
		panel.setSize(100, 60);
		final RoundedBorder top = (RoundedBorder) panel.getChildren().get(0);
		final RoundedBorder bottom = (RoundedBorder) panel.getChildren().get(1);
		final RoundedBorder left = (RoundedBorder) panel.getChildren().get(2);
		final RoundedBorder right = (RoundedBorder) panel.getChildren().get(3);
		final RoundedBorder topCorner = (RoundedBorder) panel.getChildren().get(4);
		// With 4 on a 100 × 60 panel, the top strip sits at x 4, y 60 − 4 = 56, with width 100 − 2
		// × 4 = 92 and height 4. The left strip sits at y 4 with height 60 − 2 × 4 = 52. The top
		// corner sits at (0, 56).
		assertEquals(List.of(4f, 56f, 92f, 4f), List.of(top.getX(), top.getY(), top.getWidth(), top.getHeight()));
		assertEquals(List.of(0f, 4f, 4f, 52f), List.of(left.getX(), left.getY(), left.getWidth(), left.getHeight()));
		assertEquals(List.of(0f, 56f), List.of(topCorner.getX(), topCorner.getY()));
		// A bevel: top and left in one colour with their corner, bottom and right in the other.
		final Color fill = top.color;
		final Color border = bottom.color;
		assertEquals(List.of(fill, fill), List.of(left.color, topCorner.color));
		assertEquals(border, right.color);
		assertNotEquals(border, fill);
		panel.dark = false;
		panel.updateColors();
		// With dark off, the bevel flips: top takes the border colour and bottom takes the fill.
		assertEquals(List.of(border, fill), List.of(top.color, bottom.color));
	}
}
