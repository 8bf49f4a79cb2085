/*
 * Drives a fully started app through PlayRig the way a player would, and checks the results in the
 * game model, the app's flags, posted events and the widgets' look. Input comes as clicks on pad
 * and info-bar buttons found by their text, key presses, cell selection and deep links. Each test
 * gets a fresh rig, skips the tutorial and starts with no launch argument, and the rig is disposed
 * afterwards. Clock time is advanced by calling session.update by hand rather than by waiting.
 */
package com.rensalix.sudoku;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.rensalix.events.GameStartEvent;
import com.rensalix.events.InvalidMoveEvent;
import com.rensalix.events.MoveMadeEvent;
import com.rensalix.events.NavigateEvent;
import com.rensalix.events.NewRecordEvent;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.style.ColorUtils;
import com.rensalix.style.Colors;
import com.rensalix.ui.widgets.LabeledButton;
import com.rensalix.action.Action;
import com.rensalix.engine.GameController;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.moves.MoveQueue;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.sudoku.models.SudokuPieceMove;
import com.rensalix.serializable.sudoku.models.SudokuPieceType;
import com.rensalix.serializable.tile.Dimension;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Playing a game in the started program. */
public class PlayTest {
	private PlayRig rig;

	@Before
	public void start() {
		rig = new PlayRig();
		rig.skipTutorial();
		rig.start(null);
	}

	@After
	public void stop() {
		rig.dispose();
	}

	private SudokuApp app() {
		return rig.app;
	}

	private String board() {
		return rig.app.game.getTitle();
	}

	private String timer() {
		// The info bar's third child is the clock label, and its text is minutes and seconds, so
		// 65 seconds reads "01:05".
		return ((Label) rig.app.screen.getInfoBar().getChildren().get(2)).getText().toString();
	}

	@Test
	public void padAndKeysEnterDigitsOnTheSelectedCellOnly() {
		final Cell cell = rig.emptyCell(0);
		final int moves = rig.app.game.getMoves().size();
		// With no cell selected a digit click must add no move, so the size of the move list is
		// the check.
		rig.click("5");
		assertEquals("no selection: nothing happens", moves, rig.app.game.getMoves().size());

		rig.app.selector.onSelect(cell);
		rig.click("5");
		assertEquals(Integer.valueOf(5), rig.app.game.getValue(cell));
		assertEquals(1, rig.count(MoveMadeEvent.class));
		// A key press takes the same path as the pad, so 7 replaces the 5 on the selected cell.
		rig.app.keys.onKey(com.badlogic.gdx.Input.Keys.NUM_7);
		assertEquals(Integer.valueOf(7), rig.app.game.getValue(cell));

		final Cell shown = rig.shownCell();
		final Integer value = rig.app.game.getValue(shown);
		rig.app.selector.onSelect(shown);
		// Picks a digit other than the shown one (2 when the cell shows 1, else 1) so the move is
		// a real change; the game refuses it with one InvalidMoveEvent and the value stays.
		rig.click(value == 1 ? "2" : "1");
		assertEquals(value, rig.app.game.getValue(shown));
		assertEquals(1, rig.count(InvalidMoveEvent.class));
	}

	@Test
	public void pencilTogglesNotesAndEraseClearsValueThenNotes() {
		final Cell cell = rig.emptyCell(0);
		rig.app.selector.onSelect(cell);
		rig.click("Pencil");
		// Turning pencil mode on recolours the pad's digit labels to the theme's pencil colour.
		assertEquals(ColorUtils.toColor(rig.app.sudokuBoardView.theme.pencilColor()), rig.label("3").getStyle().fontColor);
		rig.click("3");
		assertTrue(rig.app.game.hasPencilMark(cell, 3));
		assertNull(rig.app.game.getValue(cell));
		rig.click("Erase");
		assertFalse(rig.app.game.hasPencilMark(cell, 3));

		// In pencil mode the same button is found by the text PENCIL; the digit 4 after it goes in
		// as a value, so this click left pencil mode.
		rig.click("PENCIL");
		rig.click("4");
		assertEquals(Integer.valueOf(4), rig.app.game.getValue(cell));
		// With a value in the cell, Erase removes the value.
		rig.click("Erase");
		assertNull(rig.app.game.getValue(cell));
	}

	@Test
	public void hintRevealsTheCellOncePerBoardWithPenalty() {
		final Cell cell = rig.emptyCell(0);
		rig.app.selector.onSelect(cell);
		// A hint writes the solution digit and records a flag keyed by the board title, so it is
		// granted once per board. It also disables the Hint button and adds at least 600 to the
		// time used.
		rig.click("Hint");
		assertEquals(Integer.valueOf(rig.app.game.getSolution(cell)), rig.app.game.getValue(cell));
		assertTrue(rig.app.flags.hasFlag("can_hint_" + board()));
		assertFalse(((LabeledButton) rig.find("Hint")).enabled);
		assertTrue(rig.app.timedGame.getTimeUsed() >= 600);

		final Cell other = rig.emptyCell(cell.getRow() + 1);
		rig.app.selector.onSelect(other);
		// The Hint button is now disabled, so this click leaves the second empty cell empty.
		rig.click("Hint");
		assertNull("hint already used", rig.app.game.getValue(other));
	}

	@Test
	public void supportButtonTogglesTheStoredSetting() {
		assertTrue(rig.app.supportMode.isSupportModeOn());
		// The button's text follows the mode: it reads "Help off" while support is on, and the off
		// state is stored as the SudokuSupportModeOff flag.
		rig.click("Help off");
		assertFalse(rig.app.supportMode.isSupportModeOn());
		assertTrue(rig.app.flags.hasFlag("SudokuSupportModeOff"));
		rig.click("Help on");
		assertTrue(rig.app.supportMode.isSupportModeOn());
	}

	@Test
	public void timerStartsANewPuzzleAndDifficultyLabelShowsTheGame() {
		final String before = board();
		final AIDifficulty difficulty = rig.app.gameState.current().settings.getDifficulty();
		// The info bar's fourth child starts a new puzzle of the same difficulty, seen as a
		// changed title and one NavigateEvent.
		PlayRig.click(rig.app.screen.getInfoBar().getChildren().get(3));
		assertNotEquals(before, board());
		assertEquals(difficulty, rig.app.gameState.current().settings.getDifficulty());
		assertEquals(1, rig.count(NavigateEvent.class));

		// The second child, the difficulty label, also navigates and posts one GameStartEvent.
		PlayRig.click(rig.app.screen.getInfoBar().getChildren().get(1));
		assertEquals(2, rig.count(NavigateEvent.class));
		assertEquals(1, rig.count(GameStartEvent.class));
	}

	@Test
	public void clockCountsAndUndoTakesBackTheLastMove() {
		// The clock is fed 65 seconds directly.
		rig.app.session.update(65);
		assertEquals("01:05", timer());
		final Cell cell = rig.emptyCell(0);
		rig.app.selector.onSelect(cell);
		rig.click("5");
		rig.click("7");
		// Undo goes back one move at a time, first to the 5 and then to the empty cell.
		rig.click("Undo");
		assertEquals(Integer.valueOf(5), rig.app.game.getValue(cell));
		rig.click("Undo");
		assertNull(rig.app.game.getValue(cell));
		// Undo leaves the clock alone: one more second moves it from 01:05 to 01:06.
		rig.app.session.update(1);
		assertEquals("the clock runs on", "01:06", timer());
		// The cell stays selected through both undos, so the pad still writes into it.
		rig.click("4");
		assertEquals(Integer.valueOf(4), rig.app.game.getValue(cell));
	}

	/**
	 * Enters the solution digit in every cell that isRevealed does not report and that does not
	 * already hold it, each time by selecting the cell and clicking the digit button. The last
	 * click is therefore the move that completes the board.
	 */
	private void solve() {
		for (Cell cell : rig.app.game.getSize()) {
			if (!rig.app.game.isRevealed(cell) && !Integer.valueOf(rig.app.game.getSolution(cell)).equals(rig.app.game.getValue(cell))) {
				rig.app.selector.onSelect(cell);
				rig.click(String.valueOf(rig.app.game.getSolution(cell)));
			}
		}
	}

	@Test
	public void solvingMoveEndsTheGameStoresTheBestAndEraseRestarts() {
		final AIDifficulty difficulty = rig.app.gameState.current().settings.getDifficulty();
		final String puzzle = board();
		rig.app.session.update(42);
		solve();
		// Completing the board ends the game, disables the pad and posts one NewRecordEvent; 42
		// seconds are stored as 42000 for the current difficulty.
		assertTrue(rig.app.gameState.isOver());
		assertFalse(((LabeledButton) rig.find("1")).enabled);
		assertEquals(1, rig.count(NewRecordEvent.class));
		assertEquals(Colors.of(rig.app.sudokuBoardView.theme.timerFontColor()),
				((Label) rig.app.screen.getInfoBar().getChildren().get(2)).getStyle().fontColor);
		assertEquals(Long.valueOf(42000), rig.app.timedGame.bestTimes.get(difficulty));
		// Once the game is over the clock stops, so ten more seconds leave it at 00:42.
		rig.app.session.update(10);
		assertEquals("00:42", timer());

		// On a finished game Erase restarts the same puzzle (same title) and enables the pad
		// again.
		rig.click("Erase");
		assertEquals(puzzle, board());
		assertFalse(rig.app.gameState.isOver());
		assertTrue(((LabeledButton) rig.find("1")).enabled);
		rig.app.session.update(50);
		solve();
		// This solve comes after 50 more seconds, more than 42, so no record is posted and the
		// best time stays.
		assertEquals("slower: no record", 1, rig.count(NewRecordEvent.class));
		assertEquals(Long.valueOf(42000), rig.app.timedGame.bestTimes.get(difficulty));
	}

	@Test
	public void shareLinkOpensTheSameBoardAndBadLinksChangeNothing() {
		final String shared = board();
		final AIDifficulty difficulty = rig.app.gameState.current().settings.getDifficulty();
		rig.click("Share");
		// Share puts text on the clipboard; the link is its tail from the first "http" on, and it
		// carries the code of this board and difficulty.
		final String text = Gdx.app.getClipboard().getContents();
		final String link = text.substring(text.indexOf("http"));
		assertTrue(link.contains(BoardCode.encode(rig.app.game.getBoard(), difficulty).code));

		// A new puzzle comes first, so that opening the shared link shows up as a change back.
		PlayRig.click(rig.app.screen.getInfoBar().getChildren().get(3));
		final String other = board();
		// None of these inputs opens a board: after the posted work has run, each must leave the
		// new puzzle's title unchanged.
		for (String bad : new String[] {"foo:bar", "http://x.example/sudoku/open", "http://x.example/sudoku/open?AAAA", "not a link"}) {
			rig.app.deepLinkHandler.onLinkOpened(bad);
			rig.runPosted();
			assertEquals(bad, other, board());
		}
		// The real link brings back the shared board and its difficulty.
		rig.app.deepLinkHandler.onLinkOpened(link);
		rig.runPosted();
		assertEquals(shared, board());
		assertEquals(difficulty, rig.app.gameState.current().settings.getDifficulty());

		// The same link given to start as the launch argument opens the shared board as well.
		rig.start(link);
		rig.runPosted();
		assertEquals("launcher argument", shared, board());
	}

	@Test
	public void queueDropsStaleMovesAndTakesThemInOrder() {
		// Builds its own controller and queue over the app's state and game. The animation
		// callback records each action and calls finish at once, so each move completes inside
		// enqueue.
		final GameController<SudokuPieceType, Cell, Dimension, SudokuPieceMove> controller = new GameController<>(rig.app.gameState, rig.app.game);
		final List<Action> played = new ArrayList<>();
		final MoveQueue<SudokuPieceMove> queue = new MoveQueue<>(controller,
				new SudokuMoveProcessor(new LoggerFactory(), rig.app.game), (action, finish) -> {
					played.add(action);
					finish.run();
				}, rig.app.selectionBus, () -> { });
		final Cell cell = rig.emptyCell(0);
		// The controller is at position 0, so a move made for position 1 is not applied.
		queue.enqueue(GameSide.FIRST, 1, SudokuPieceMove.digit(cell, 3));
		assertNull("made for a later position", rig.app.game.getValue(cell));
		queue.enqueue(GameSide.FIRST, 0, SudokuPieceMove.digit(cell, 3));
		// Position 0 is already taken by the 3, so this 4 for position 0 is stale and dropped.
		queue.enqueue(GameSide.FIRST, 0, SudokuPieceMove.digit(cell, 4));
		assertEquals("the second was made before the first was taken", Integer.valueOf(3), rig.app.game.getValue(cell));
		// Only the position-1 move sent now is applied. Two actions played, position 2 and a 4 in
		// the cell show that the move enqueued first for position 1 was never played.
		queue.enqueue(GameSide.FIRST, 1, SudokuPieceMove.digit(cell, 4));
		assertEquals(Integer.valueOf(4), rig.app.game.getValue(cell));
		assertEquals(2, played.size());
		assertEquals(2, controller.getPosition());
	}
}
