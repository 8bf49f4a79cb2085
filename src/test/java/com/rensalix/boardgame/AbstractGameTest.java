/*
 * Drives AbstractGame through a mocked GameController and a real GameState. It checks that load
 * resets, that restore replays moves only when the saved dimension matches the grid's, and that
 * makeMove needs a started game and a valid move. The anonymous subclass always returns one fixed
 * MoveResult, so makeMove's return value can be checked by identity.
 */
package com.rensalix.boardgame;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.rensalix.controller.GameController;
import com.rensalix.grid.Grid;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.result.MoveResult;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.state.GameState;

import org.junit.Before;
import org.junit.Test;
import org.mockito.InOrder;

import java.util.Arrays;

public class AbstractGameTest {

    @SuppressWarnings("unchecked")
    private final GameController<PieceType, Cell, Dimension, PieceMove> controller = mock(GameController.class);
    private final GameState state = new GameState();
    private final MoveResult result = mock(MoveResult.class);
    private final PieceMove move = mock(PieceMove.class);
    private AbstractGame<PieceType, Cell, Dimension, PieceMove> game;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() {
        Grid<PieceType, Cell, Dimension> grid = mock(Grid.class);
        // The grid is 9 by 9, and restore compares the dimension it is given against this one.
        when(grid.getDimension()).thenReturn(Dimension.of(9, 9));
        when(controller.getGrid()).thenReturn(grid);
        // The state is real rather than a mock, so calling state.start in a test changes what the
        // game sees.
        when(controller.getState()).thenReturn(state);
        game = new AbstractGame<PieceType, Cell, Dimension, PieceMove>(new LoggerFactory(), controller) {
            @Override
            public MoveResult createMoveResult(PieceMove m) {
                return result;
            }

            @Override
            public Game<PieceType, Cell, Dimension> copy() {
                return this;
            }
        };
    }

    @Test
    public void loadResetsAndRestoreReplaysOnlyOnMatchingDimension() {
        game.load(null);
        verify(controller).reset();

        PieceMove second = mock(PieceMove.class);
        // A 6 by 6 save against the 9 by 9 grid is refused, and no move reaches the controller.
        assertFalse(game.restore(null, Dimension.of(6, 6), Arrays.asList(move, second)));
        verify(controller, never()).applyMove(any());

        assertTrue(game.restore(null, Dimension.of(9, 9), Arrays.asList(move, second)));
        // InOrder checks that a reset comes before the first replayed move and that the moves
        // follow list order.
        InOrder order = inOrder(controller);
        order.verify(controller).reset();
        order.verify(controller).applyMove(move);
        order.verify(controller).applyMove(second);
    }

    @Test
    public void makeMoveRefusesFinishedGameAndInvalidMove() {
        when(controller.isValidMove(move)).thenReturn(true);
        // The state has not been started, so even a valid move gives null.
        assertNull(game.makeMove(move));

        state.start(null);
        // Once the game is started, a valid move returns the very MoveResult that createMoveResult
        // built.
        assertSame(result, game.makeMove(move));
        when(controller.isValidMove(move)).thenReturn(false);
        assertNull(game.makeMove(move));
    }
}
