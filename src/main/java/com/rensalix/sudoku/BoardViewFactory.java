package com.rensalix.sudoku;

import com.rensalix.board.BoardLayer;
import com.rensalix.common.lazy.GameSessionHolder;
import com.rensalix.events.EventBus;
import com.rensalix.events.SelectionEvent;
import com.rensalix.grid.CellGrid;
import com.rensalix.grid.ViewMode;
import com.rensalix.store.WidgetFactory;
import com.rensalix.serializable.sudoku.models.SudokuPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.timing.AnimationTiming;
import com.rensalix.ui.widgets.RoundedImage;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new BoardView on every get, resolving each provider at that moment. Each new view
 * registers its own refresh listener and load callback, so every extra get call adds another set.
 */
public final class BoardViewFactory implements Factory {

    private final Provider<GameSessionHolder<BoardLayer<SudokuPieceType, Cell, Dimension>>> boardProvider;
    private final Provider<BoardSize> configProvider;
    private final Provider<EventBus<SelectionEvent>> eventProvider;
    private final Provider<SudokuBoardModel> modelProvider;
    private final Provider<CellGrid<Cell, Dimension>> gridProvider;
    private final Provider<SudokuBoardView> themeProvider;
    private final Provider<AnimationTiming> timingProvider;
    private final Provider<SudokuSupportMode> rulesProvider;
    private final Provider<ViewMode> viewModeProvider;
    private final Provider<RoundedImage.TextureCache> stylesProvider;
    private final Provider<WidgetFactory> labelFactoryProvider;

    public BoardViewFactory(Provider<GameSessionHolder<BoardLayer<SudokuPieceType, Cell, Dimension>>> board, Provider<BoardSize> config, Provider<EventBus<SelectionEvent>> eventBus, Provider<SudokuBoardModel> model, Provider<CellGrid<Cell, Dimension>> grid, Provider<SudokuBoardView> theme, Provider<AnimationTiming> timing, Provider<SudokuSupportMode> rules, Provider<ViewMode> viewMode, Provider<RoundedImage.TextureCache> styles, Provider<WidgetFactory> labelFactory) {
        this.boardProvider = board;
        this.configProvider = config;
        this.eventProvider = eventBus;
        this.modelProvider = model;
        this.gridProvider = grid;
        this.themeProvider = theme;
        this.timingProvider = timing;
        this.rulesProvider = rules;
        this.viewModeProvider = viewMode;
        this.stylesProvider = styles;
        this.labelFactoryProvider = labelFactory;
    }

    @Override
    public Object get() {
        // Argument order must follow the BoardView constructor.
        return new BoardView(
                boardProvider.get(),
                configProvider.get(),
                eventProvider.get(),
                modelProvider.get(),
                gridProvider.get(),
                themeProvider.get(),
                timingProvider.get(),
                rulesProvider.get(),
                viewModeProvider.get(),
                stylesProvider.get(),
                labelFactoryProvider.get()
        );
    }
}
