/*
 * Gives a move-based board game a base class that forwards grid, finish, side, move-list and state
 * queries to one GameController, and leaves createMoveResult and copy to subclasses. Loading and
 * restoring both go through applySettings, which resets the controller. Restore then replays the
 * stored moves in order through the controller. makeMove checks for game over and asks the
 * controller whether the move is valid before handing it to createMoveResult.
 */
package com.rensalix.boardgame;

import com.google.common.base.Objects;
import com.rensalix.controller.GameController;
import com.rensalix.grid.Grid;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.result.MoveResult;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.state.GameState;

import java.io.PrintWriter;
import java.util.List;

public abstract class AbstractGame<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements MoveGame<TYPE, COORD, DIM, MOVE> {

    protected final LoggerFactory loggerFactory;
    protected final Logger logger;
    protected final GameController<TYPE, COORD, DIM, MOVE> controller;
    /**
     * Set to null by the constructor; no method in this class assigns it.
     */
    protected PrintWriter writer;

    protected AbstractGame(
            LoggerFactory loggerFactory,
            GameController<TYPE, COORD, DIM, MOVE> controller
    ) {
        this.loggerFactory = loggerFactory;
        logger = loggerFactory.getLogger(getClass());
        this.controller = controller;
        writer = null;
    }


    @Override
    public final Grid<TYPE, COORD, DIM> getGrid() {
        return controller.getGrid();
    }

    @Override
    public final boolean isFinished() {
        return controller.isFinished();
    }

    @Override
    public final void load(TwoPlayerBoardGameSettings settings) {
        applySettings(settings);
    }

    /**
     * Overridable hook shared by load and restore. An override should keep the controller reset,
     * because restore replays moves on top of whatever state this leaves.
     */
    public void applySettings(TwoPlayerBoardGameSettings settings) {
        controller.reset();
    }

    @Override
    public final GameSide getCurrentSide() {
        return controller.getCurrentSide();
    }

    @Override
    public final List<MOVE> getMoves() {
        return controller.getMoves();
    }

    @Override
    public final GameState getState() {
        return controller.getState();
    }

    public final boolean isGameOver() {
        return getState().isOver();
    }

    @Override
    public final boolean restore(TwoPlayerBoardGameSettings settings, DIM dimension, List<MOVE> moves) {
        boolean restored = false;
        // A dimension mismatch leaves the game untouched and returns false: no settings are
        // applied and no moves are replayed.
        if (!Objects.equal(dimension, getDimension())) {
            logger.log("Failed to load game due to dimension mismatch: other: %s vs current: %s", dimension.toString(), getDimension().toString());
        } else {
            applySettings(settings);
            for (MOVE move : moves) {
                controller.applyMove(move);
            }
            restored = true;
        }
        return restored;
    }

    @Override
    public final MoveResult makeMove(MOVE move) {
        // Returns null instead of a result when the game is over or the controller rejects the
        // move, so createMoveResult runs only for a valid move in an unfinished game.
        return (getState().isOver() || !controller.isValidMove(move)) ? null : createMoveResult(move);
    }

    private DIM getDimension() {
        return getGrid().getDimension();
    }

    public abstract MoveResult createMoveResult(MOVE move);
}
