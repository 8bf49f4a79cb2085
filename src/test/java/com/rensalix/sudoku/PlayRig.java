/*
 * Starts the whole program headless so tests can click its widgets and inspect the events it
 * posts. The constructor stubs OpenGL so shaders compile and link, and gives Gdx.app an in-memory
 * clipboard. start builds the app, lays it out at 480 by 800, renders one frame and only then
 * begins recording selection events. restart reloads the stored preferences and puts the clipboard
 * back, after which start can build the program again on the same files. Lookups walk the stage by
 * text and throw AssertionError when nothing matches.
 */
package com.rensalix.sudoku;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rensalix.HeadlessPrefs;
import com.rensalix.events.Event;
import com.rensalix.ui.widgets.LabeledButton;
import com.rensalix.serializable.tile.Cell;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

/** The started program, headless: the start's graph plus clicks on its widgets and the events seen. */
public final class PlayRig {
	/**
	 * Field initializers run before the constructor body, so this exists before Gdx.app is spied.
	 */
	public final HeadlessPrefs prefs = new HeadlessPrefs();
	public SudokuApp app;
	public final List<Event> events = new ArrayList<>();

	public PlayRig() {
		final GL20 gl = mock(GL20.class);
		// Returns nonzero handles so shader and program creation do not look failed.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(inv -> {
			// Writing 1 at index 0 reports a successful compile; other queries leave the buffer
			// untouched.
			if ((int) inv.getArgument(1) == GL20.GL_COMPILE_STATUS) ((IntBuffer) inv.getArgument(2)).put(0, 1);
			return null;
		}).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
		doAnswer(inv -> {
			if ((int) inv.getArgument(1) == GL20.GL_LINK_STATUS) ((IntBuffer) inv.getArgument(2)).put(0, 1);
			return null;
		}).when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
		Gdx.gl = gl;
		Gdx.gl20 = gl;
		// The headless backend has no clipboard; this one keeps the text like a desktop's.
		final Clipboard clipboard = new Clipboard() {
			private String contents;

			@Override
			public boolean hasContents() {
				return contents != null;
			}

			@Override
			public String getContents() {
				return contents;
			}

			@Override
			public void setContents(String contents) {
				this.contents = contents;
			}
		};
		this.clipboard = clipboard;
		withClipboard();
	}

	private final Clipboard clipboard;

	private void withClipboard() {
		// Wraps the current Gdx.app in a spy whose getClipboard returns the in-memory clipboard.
		// restart calls this again on whatever Gdx.app is after the preferences restart.
		Gdx.app = spy(Gdx.app);
		doReturn(clipboard).when(Gdx.app).getClipboard();
	}

	/** Starts the program (again, on the same stored files), with an optional link argument. */
	public PlayRig start(final String link) {
		app = link == null ? new SudokuApp() : new SudokuApp(link);
		app.create();
		app.resize(480, 800);
		// The selection listener is added after the first frame, so events from creation and that
		// frame are not recorded.
		app.render();
		app.selectionBus.subscribe(events::add);
		return this;
	}

	public void skipTutorial() {
		// Flushed at once so the flag is written to the stored preferences.
		Gdx.app.getPreferences("set").putBoolean("tutorial_finished", true).flush();
	}

	public void restart() {
		prefs.restart();
		withClipboard();
	}

	public long count(final Class<?> type) {
		// isInstance also counts subclasses of the given type.
		return events.stream().filter(type::isInstance).count();
	}

	/**
	 * Runs the work queued on the headless application, such as runnables posted from within the
	 * program.
	 */
	public void runPosted() {
		((com.badlogic.gdx.backends.headless.HeadlessApplication) Gdx.app).executeRunnables();
	}

	/** The button or widget holding a label (or text button) with this text. */
	public Actor find(final String text) {
		final Actor found = find(app.stage.getRoot(), text);
		if (found == null) throw new AssertionError("no widget " + text);
		return found;
	}

	private static Actor find(final Group group, final String text) {
		for (Actor child : group.getChildren()) {
			// A TextButton matches on its own text. Since it is also a Group, it is searched
			// inside only when its text differs.
			if (child instanceof TextButton && text.contentEquals(((TextButton) child).getText())) return child;
			// A label counts only inside a LabeledButton, and then the button is returned, not the
			// label.
			if (child instanceof Label && group instanceof LabeledButton && text.contentEquals(((Label) child).getText())) return group;
			if (child instanceof Group) {
				final Actor found = find((Group) child, text);
				if (found != null) return found;
			}
		}
		return null;
	}

	public Label label(final String text) {
		for (Actor child : ((Group) find(text)).getChildren()) {
			// Searches only the direct children of the found widget.
			if (child instanceof Label && text.contentEquals(((Label) child).getText())) return (Label) child;
		}
		throw new AssertionError("no label " + text);
	}

	public Cell selected() {
		return app.selector.selected;
	}

	public void click(final String text) {
		click(find(text));
	}

	public static void click(final Actor actor) {
		// The centre of the actor in stage coordinates.
		final Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		for (InputEvent.Type type : new InputEvent.Type[] {InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
			final InputEvent event = new InputEvent();
			event.setType(type);
			event.setStage(actor.getStage());
			event.setStageX(p.x);
			event.setStageY(p.y);
			// Fires touchDown then touchUp on the actor itself rather than through stage
			// hit-testing, so the actor need not be topmost.
			actor.fire(event);
		}
	}

	/** The first empty cell the player may fill, from the given row on. */
	public Cell emptyCell(final int fromRow) {
		for (Cell cell : app.game.getSize()) {
			// A null value marks a cell still to fill. Cells are checked in the order the size
			// iterates them.
			if (cell.getRow() >= fromRow && app.game.getValue(cell) == null) return cell;
		}
		throw new AssertionError("no empty cell");
	}

	public Cell shownCell() {
		for (Cell cell : app.game.getSize()) {
			if (app.game.isRevealed(cell)) return cell;
		}
		throw new AssertionError("no shown cell");
	}

	public void dispose() {
		prefs.dispose();
	}
}
