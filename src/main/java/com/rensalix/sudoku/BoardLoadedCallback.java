package com.rensalix.sudoku;

import com.rensalix.board.BoardGroup;
import com.rensalix.board.BoardLayer;
import com.rensalix.style.Dimensions;
import com.rensalix.color.Palette;
import com.rensalix.core.function.Callback;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.ui.core.Updatable;
import com.rensalix.ui.widgets.ResizableGroup;
import com.rensalix.ui.widgets.RoundedImage;

/**
 * Runs when the board group loads. It marks the view loaded, lays it out, hooks relayout to group
 * updates and creates one randomly colored square per cell.
 */
final class BoardLoadedCallback implements Callback {

    private final BoardView board;

    BoardLoadedCallback(BoardView board) {
        this.board = board;
    }

    @Override
    public void onLoaded(Object obj) {
        ResizableGroup boardView = (BoardLayer) obj;
        if (!board.loaded) {
            board.loaded = true;
        }

        board.boardView = (BoardGroup) boardView;
        // Squares don't exist yet; this layout skips them until the next update.
        board.updateLayout();
        // Redo the layout whenever the group asks for an update.
        Updatable updatable = () -> board.updateLayout();
        boardView.actions.add(updatable);

        Dimension dim = board.grid.getDimension();
        for (Cell cell : dim) {
            int color = Dimensions.randomRippleColor();
            RoundedImage result = new RoundedImage(Palette.of(color), board.styles.textures);
            board.boardView.content.addActor(result);
            board.squares.put(cell, result);
        }
    }
}
