/*
 * Builds the color animation for one square in a move's ripple. It waits for a delay that grows
 * with the Manhattan distance from the move's cell, fades to the shared ripple color, then fades
 * back to the square's prior color. selectedCell must be non-null.
 */
package com.rensalix.sudoku;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ColorAction;
import com.rensalix.collection.CellMap;
import com.rensalix.color.Palette;
import com.rensalix.core.function.Supplier;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.ui.widgets.RoundedImage;

final class ColorAnimationSupplier implements Supplier {

    private final BoardView boardView;
    private final Cell cell;
    private final Cell selectedCell;
    private final int rippleColor;

    ColorAnimationSupplier(BoardView boardView, Cell cell, Cell selectedCell, int rippleColor) {
        this.boardView = boardView;
        this.cell = cell;
        this.selectedCell = selectedCell;
        this.rippleColor = rippleColor;
    }

    @Override
    public Object get() {
        // Manhattan distance; for example, cell (2,5) against selected cell (4,4) gives 2 + 1 = 3.
        int distance = Math.abs(cell.getColumn() - selectedCell.getColumn())
                + Math.abs(cell.getRow() - selectedCell.getRow());

        final float actualFadeDuration = boardView.timing.duration(0.25f);
        final ColorAction fadeIn = fadeIn(actualFadeDuration, rippleColor, cell, boardView.squares);
        final ColorAction fadeOut = fadeOut(actualFadeDuration, cell, boardView.squares);
        // Before timing scaling, distance 0 gives about 0.56 and distance 4 gives 0.75, so farther
        // squares start later.
        final float actualDelay = boardView.timing.duration((float) (Math.sqrt(distance + 5) * 0.25));
        return Actions.sequence(Actions.delay(actualDelay), fadeIn, fadeOut);
    }

    private ColorAction fadeIn(float duration, int rippleColor, Cell cell, CellMap<RoundedImage> squares) {
        ColorAction fadeIn = Actions.color(Palette.of(rippleColor), duration);
        RoundedImage actor = squares.get(cell);
        Color oldColor = actor.getColor();
        // Animates the actor's own Color instance toward the ripple color.
        fadeIn.setColor(oldColor);
        return fadeIn;
    }

    private ColorAction fadeOut(float duration, Cell cell, CellMap<RoundedImage> squares) {
        RoundedImage actor = squares.get(cell);
        Color oldColor = actor.getColor();
        // Fade back to a copy of the color the square had before the animation.
        ColorAction fadeOut = Actions.color(new Color(oldColor), duration);
        fadeOut.setColor(oldColor);
        return fadeOut;
    }
}
