/*
 * Finishes setting up a BoardView once its board layer has loaded. It marks the view loaded,
 * stores the layer as the view's group, and runs a first layout. It then hooks layout to every
 * later group update and creates one randomly colored rounded square per grid cell. It writes the
 * view's package-visible fields directly.
 */
package com.rensalix.sudoku;

import com.rensalix.board.BoardGroup;
import com.rensalix.board.BoardLayer;
import com.rensalix.style.Dimensions;
import com.rensalix.color.Palette;
import com.rensalix.core.function.Callback;
import com.rensalix.serializable.sudoku.models.SudokuPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.ui.core.Updatable;
import com.rensalix.ui.widgets.RoundedImage;

final class BoardLoadedCallback implements Callback<BoardLayer<SudokuPieceType, Cell, Dimension>> {

    private final BoardView boardView;

    BoardLoadedCallback(BoardView boardView) {
        this.boardView = boardView;
    }

    @Override
    public void onLoaded(BoardLayer<SudokuPieceType, Cell, Dimension> layer) {
        if (!boardView.loaded) {
            // Set before updateLayout below, whose checkState(loaded) throws IllegalStateException
            // otherwise.
            boardView.loaded = true;
        }

        // The layer must really be a BoardGroup, or this cast throws ClassCastException.
        boardView.boardGroup = (BoardGroup) layer;
        boardView.updateLayout();
        // Redo the layout whenever the group asks for an update.
        Updatable updatable = () -> boardView.updateLayout();
        layer.updatables.add(updatable);

        Dimension dim = boardView.grid.getDimension();
        // One square per cell of the grid dimension, keyed by cell so later lookups through
        // squares find it.
        for (Cell cell : dim) {
            int color = Dimensions.randomRippleColor();
            RoundedImage square = new RoundedImage(Palette.of(color), boardView.textureCache.textures);
            boardView.boardGroup.content.addActor(square);
            boardView.squares.put(cell, square);
        }
    }
}
