/*
 * Draws a Sudoku board in a libGDX scene: one colored RoundedImage square per cell, plus number
 * and pencil-mark candidate labels rebuilt from SudokuBoardModel. The constructor sizes the
 * per-cell maps, registers a refresh listener and leaves the rest to BoardLoadedCallback, which
 * sets boardGroup and the squares once the layer loads. rebuildBoard recreates labels, then calls
 * selectCell and updateLayout. selectCell recolors squares by view mode, support mode, peers and
 * matching values. execute plays a move as a task chain: finish callback, rebuild, a parallel
 * color ripple over the changed cells, then another rebuild.
 */
package com.rensalix.sudoku;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.rensalix.action.Action;
import com.rensalix.action.EventListener;
import com.rensalix.action.TaskExecutor;
import com.rensalix.board.BoardGroup;
import com.rensalix.board.BoardLayer;
import com.rensalix.collection.CellMap;
import com.rensalix.color.Palette;
import com.rensalix.common.lazy.GameSessionHolder;
import com.rensalix.events.EventBus;
import com.rensalix.events.SelectionEvent;
import com.rensalix.geometry.Point;
import com.rensalix.grid.CellGrid;
import com.rensalix.grid.ViewMode;
import com.rensalix.store.WidgetFactory;
import com.rensalix.math.Vec2;
import com.rensalix.serializable.sudoku.models.SudokuPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.task.ActionTask;
import com.rensalix.task.ParallelTask;
import com.rensalix.task.Task;
import com.rensalix.task.TaskFactory;
import com.rensalix.timing.AnimationTiming;
import com.rensalix.ui.actors.ActorProps;
import com.rensalix.ui.widgets.RoundedImage;

import java.util.ArrayList;
import java.util.List;

public final class BoardView implements TaskExecutor, EventListener {

    /**
     * Whether the board has been loaded.
     */
    boolean loaded;
    /**
     * Set by BoardLoadedCallback; null until the layer loads, so layout and rebuild must wait for
     * it.
     */
    BoardGroup<SudokuPieceType> boardGroup;

    private final BoardSize boardSize;
    private final SudokuBoardModel boardModel;
    /**
     * Package-visible so BoardLoadedCallback can walk the same cells this view lays out.
     */
    final CellGrid<Cell, Dimension> grid;
    private final SudokuBoardView sudokuBoardView;
    /**
     * Read by ColorAnimationSupplier to scale the ripple's delays and fade durations.
     */
    final AnimationTiming timing;
    private final SudokuSupportMode supportMode;
    private final ViewMode viewMode;
    /**
     * Package-visible for BoardLoadedCallback, which builds each square with these textures.
     */
    final RoundedImage.TextureCache textureCache;
    private final WidgetFactory widgets;

    /**
     * One label per cell that holds a value; a null entry means the cell shows no number.
     */
    private final CellMap<Label> numberLabels;
    /**
     * Per cell, a map keyed by slot in a size×size mini-grid; a cell without pencil marks keeps
     * null, not an empty map.
     */
    private final CellMap<CellMap<Label>> candidateLabels;
    /**
     * Last cell given to selectCell, possibly null; rebuildBoard reapplies it so colors survive a
     * rebuild.
     */
    private Cell selected;

    /**
     * Filled by BoardLoadedCallback with one square per grid cell; setSquareColor and the ripple
     * suppliers expect the entry to exist.
     */
    final CellMap<RoundedImage> squares;

    @Override
    public void execute(Action action, Runnable finish) {
        // The action must be a MoveEvent, or this cast throws ClassCastException.
        MoveEvent moveEvent = (MoveEvent) action;

        /**
         * on completed goes first.
         */
        Task task = TaskFactory.empty().andThen(TaskFactory.create(finish, "Completed"));

        List<Cell> cells = moveEvent.cells;
        // With no changed cells, the first rebuild and the ripple are skipped, leaving finish
        // followed by one rebuild.
        if (!cells.isEmpty()) {
            task = task.andThen(TaskFactory.create(RebuildBoardTask.create(this), "Update all"));

            Cell selectedCell = moveEvent.cell;
            List<Task> tasks = new ArrayList<>();

            /**
             * All cells should have the same color.
             */
            int rippleColor = sudokuBoardView.theme.nextColor();
            for (Cell cell : cells) {
                // Only suppliers are built here; the square and its animation are produced when
                // each supplier's get is called.
                SquareSupplier squareSupplier = new SquareSupplier(this, cell);
                ColorAnimationSupplier animationSupplier = new ColorAnimationSupplier(this,
                        cell,
                        selectedCell,
                        rippleColor);
                ActionTask animationTask = new ActionTask(squareSupplier, animationSupplier, "Animated square");
                tasks.add(animationTask);
            }
            // ParallelTask starts the per-cell animations together; the distance-based delays in
            // ColorAnimationSupplier make them spread out as a ripple.
            task = task.andThen(tasks.isEmpty() ? TaskFactory.empty() : new ParallelTask(tasks));
        }
        // The final rebuild is appended in both branches, then the whole chain is started.
        task.andThen(TaskFactory.create(RebuildBoardRunnable.create(this), "Update all")).start();
    }

    /**
     * Only wires state here; boardGroup and the squares arrive later through BoardLoadedCallback.
     */
    public BoardView(GameSessionHolder<BoardLayer<SudokuPieceType, Cell, Dimension>> boardHolder,
                     BoardSize boardSize,
                     EventBus<SelectionEvent> eventBus,
                     SudokuBoardModel boardModel,
                     CellGrid<Cell, Dimension> grid,
                     SudokuBoardView sudokuBoardView,
                     AnimationTiming timing,
                     SudokuSupportMode supportMode,
                     ViewMode viewMode,
                     RoundedImage.TextureCache textureCache,
                     WidgetFactory widgets) {
        this.boardSize = boardSize;
        this.boardModel = boardModel;
        this.grid = grid;
        this.sudokuBoardView = sudokuBoardView;
        this.timing = timing;
        this.supportMode = supportMode;
        this.viewMode = viewMode;
        this.textureCache = textureCache;
        this.widgets = widgets;

        Dimension gridDim = grid.getDimension();
        // All three maps are sized from the grid's dimension, so every grid cell has a slot.
        this.numberLabels = new CellMap<>(gridDim);
        this.candidateLabels = new CellMap<>(gridDim);
        this.squares = new CellMap<>(gridDim);
        // RefreshListener rebuilds the board on refresh and night-mode events.
        eventBus.register(new RefreshListener(this));

        boardHolder.whenLoaded(new BoardLoadedCallback(this));
    }

    /**
     * Positions and scales every square and label from the current cell size; runs on load and on
     * each group update. Needs boardGroup, which is set only when the board loads.
     */
    final void updateLayout() {
        // Throws IllegalStateException if called before load, while boardGroup would still be
        // null.
        com.google.common.base.Preconditions.checkState(loaded);

        Dimension dim = grid.getDimension();
        Dimension candidateDim = Dimension.of(boardSize.size, boardSize.size);

        for (Cell target : dim) {
            // Scale is fixed at 1, so each square gets exactly the cell size.
            float scale = 1.0f;
            Actor sq = squares.get(target);
            if (sq != null) {
                Vec2 cellSize = boardGroup.cellSize();
                ActorProps.setSize(sq, Vec2.of(scale * cellSize.x, scale * cellSize.y));
                ActorProps.place(sq, boardGroup.positionOf(target));
            }
            // The cell height is the reference size for both number and candidate labels.
            float boxSize = boardGroup.cellSize().y;

            Label number = numberLabels.get(target);
            if (number != null) {
                ActorProps.place(number, boardGroup.positionOf(target));
                // Scale label to fit while matching its current position / alignment.
                float labelHeight = number.getHeight();
                // Skips labels with no height yet, which would divide by zero.
                if (labelHeight > 0) {
                    // Example: cell height 100 gives a target of 90 for the selected cell and 88
                    // otherwise; a label 40 high then gets font scale 2.25 or 2.2.
                    float maxDimension = target.equals(selected) ? 0.9f * boxSize : 0.88f * boxSize;
                    number.setFontScale(maxDimension / labelHeight);
                }
                number.toFront();
            }

            CellMap<Label> candidates = candidateLabels.get(target);
            if (candidates != null) {
                for (Cell candidate : candidateDim) {
                    int size = boardSize.size;
                    Label cand = candidates.get(candidate);
                    if (cand != null) {
                        // Offsets centre the mini-grid on the cell. Example with size 3: candidate
                        // (0,2) has offset (-1,1), so for target row 4, column 5 it lands at row
                        // 4.333, column 5.333, and candidate (1,1) sits on the cell itself.
                        Cell offset = Cell.of(candidate.getRow() - size / 2, candidate.getColumn() - size / 2);
                        float row = target.getRow() - offset.getRow() * 1.0f / size;
                        float column = target.getColumn() + offset.getColumn() * 1.0f / size;
                        Point coord = Point.of(row, column);
                        ActorProps.place(cand, boardGroup.coords.toScreen(coord));

                        float candHeight = cand.getHeight();
                        if (candHeight > 0) {
                            // Example: cell height 90 with size 3 aims each candidate at 27.
                            float maxDimension = 0.9f * boxSize / boardSize.size;
                            cand.setFontScale(maxDimension / candHeight);
                        }
                        cand.toFront();
                    }
                }
            }
        }
    }

    /**
     * Drops and recreates all number and candidate labels from the model, then reapplies selection
     * colors and layout. It adds actors to boardGroup, so the board must be loaded.
     */
    final void rebuildBoard() {
        Dimension dim = grid.getDimension();

        // Remove the old number labels.
        for (Cell target : dim) {
            Label label = numberLabels.get(target);
            if (label != null) {
                label.remove();
            }

            // Clearing every entry stops a cell that is now empty from keeping a removed label.
            numberLabels.put(target, null);
        }

        boolean filled = viewMode.isFilled();
        BoardConfig colors = sudokuBoardView.theme;
        for (Cell target : dim) {
            Integer value = boardModel.getValue(target);
            if (value != null) {
                // Revealed cells use the secondary number color, all others the normal number
                // color.
                int color = boardModel.isRevealed(target) ? colors.secondaryNumberColor() : colors.numberColor();
                // Conflicting numbers get the given-number color only outside filled mode with
                // support mode on; this overrides the notes color.
                if (!filled && supportMode.isSupportModeOn() && boardModel.hasConflict(target)) {
                    color = colors.givenNumberColor();
                }
                Label label = widgets.createColoredLabel(
                        String.valueOf(value),
                        color
                );
                label.setAlignment(Align.center);
                boardGroup.addActor(label);
                numberLabels.put(target, label);
            }
        }

        // Colors are reapplied from the stored selection; selectCell reads only squares and the
        // model, so the candidate labels are not needed yet.
        selectCell(selected);

        Dimension candidateDim = Dimension.of(boardSize.size, boardSize.size);
        for (Cell target : dim) {
            CellMap<Label> candidates = candidateLabels.get(target);
            if (candidates != null) {
                for (Cell candidate : candidateDim) {
                    Label label = candidates.get(candidate);
                    if (label != null) {
                        label.remove();
                    }
                }
            }

            // Every cell is reset to null; the loop below recreates a map only for cells with at
            // least one pencil mark.
            candidateLabels.put(target, null);
        }

        for (Cell target : dim) {
            CellMap<Label> candidates = candidateLabels.get(target);

            // Counts slots in candidateDim's iteration order, so the k-th slot shows digit k; with
            // size 3 that is digits 1 to 9.
            int number = 0;
            for (Cell candidate : candidateDim) {
                number++;

                if (boardModel.hasPencilMark(target, number)) {
                    if (candidates == null) {
                        // Create map to hold candidate values.
                        candidates = new CellMap<>(candidateDim);
                        candidateLabels.put(target, candidates);
                    }

                    Label label = widgets.createColoredLabel(
                            String.valueOf(number),
                            sudokuBoardView.theme.secondaryNumberColor()
                    );
                    label.setAlignment(Align.center);
                    boardGroup.addActor(label);
                    candidates.put(candidate, label);
                }
            }
        }

        // The new labels are unplaced and unscaled until this layout pass.
        updateLayout();
    }

    /**
     * Stores the selection, then colors every square. Filled mode gives all squares the default
     * color. Without support mode, only the selected square is highlighted. With support mode,
     * peers, matching values and the default color are also applied. A null selection leaves every
     * square at the default color.
     */
    final void selectCell(Cell selectedCell) {
        this.selected = selectedCell;

        BoardConfig theme = this.sudokuBoardView.theme;

        // Returns before any selection coloring, but the selected cell is still stored for later
        // rebuilds.
        if (viewMode.isFilled()) {
            // Filled view mode uses the default color for every square.
            for (Cell target : grid.getDimension()) {
                setSquareColor(target, theme.squareColor());
            }
            return;
        }

        Integer value;
        if (selectedCell != null) {
            setSquareColor(selectedCell, theme.selectedSquareColor());
            value = boardModel.getValue(selectedCell);
        } else {
            // Nothing selected, so there is no value to match.
            value = null;
        }

        if (!supportMode.isSupportModeOn()) {
            // Without support rules just highlight the cell itself.
            for (Cell target : grid.getDimension()) {
                if (!target.equals(selectedCell)) {
                    setSquareColor(target, theme.squareColor());
                }
            }
            return;
        }

        // Reached only with support mode on and filled mode off.
        for (Cell target : grid.getDimension()) {
            boolean selected = target.equals(selectedCell);

            // Determine whether this cell has the same value as the selected one.
            Integer val = boardModel.getValue(target);
            boolean sameNumber = val != null && val.equals(value);

            // Checks in order: peers first, with sameNumber picking the variant; then the selected
            // cell keeps the color set above; then matching cells that are not peers; then the
            // default color.
            if (selectedCell != null && !selected && BoardUtils.sharesLineOrBlock(
                    target, selectedCell, boardSize.size
            )) {
                // Set appropriate background for peers.
                setSquareColor(target, sameNumber ? theme.peerSameNumberSquareColor() : theme.peerSquareColor());
            } else if (selected) {
            } else if (sameNumber && !boardModel.hasConflict(target)) {
                // Only conflict-free cells get this color; a matching conflicting cell falls to the
                // default color.
                setSquareColor(target, theme.sameNumberSquareColor());
            } else {
                setSquareColor(target, theme.squareColor());
            }
        }
    }

    /**
     * clearActions also stops any running ripple, so a direct recolor overrides a move animation;
     * the square must exist, so the board has to be loaded.
     */
    private void setSquareColor(Cell cell, int color) {
        RoundedImage square = squares.get(cell);
        square.clearActions();        // Stop running color animations.
        square.setColor(Palette.of(color));
    }
}
