/*
 * Builds a BoardView from eleven injected providers in the Dagger factory style. Each get call
 * pulls a value from every provider and constructs a new BoardView. Whether collaborators are
 * shared between views therefore depends on how the providers are scoped. Each new view also
 * registers its own refresh listener and load callback.
 */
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

public final class BoardViewFactory implements Factory {

    /**
     * Providers are kept instead of values, so each get resolves them again.
     */
    private final Provider<GameSessionHolder<BoardLayer<SudokuPieceType, Cell, Dimension>>> boardHolderProvider;
    private final Provider<BoardSize> boardSizeProvider;
    private final Provider<EventBus<SelectionEvent>> eventBusProvider;
    private final Provider<SudokuBoardModel> boardModelProvider;
    private final Provider<CellGrid<Cell, Dimension>> gridProvider;
    private final Provider<SudokuBoardView> sudokuBoardViewProvider;
    private final Provider<AnimationTiming> timingProvider;
    private final Provider<SudokuSupportMode> supportModeProvider;
    private final Provider<ViewMode> viewModeProvider;
    private final Provider<RoundedImage.TextureCache> textureCacheProvider;
    private final Provider<WidgetFactory> widgetsProvider;

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public BoardViewFactory(Provider<GameSessionHolder<BoardLayer<SudokuPieceType, Cell, Dimension>>> boardHolderProvider, Provider<BoardSize> boardSizeProvider, Provider<EventBus<SelectionEvent>> eventBusProvider, Provider<SudokuBoardModel> boardModelProvider, Provider<CellGrid<Cell, Dimension>> gridProvider, Provider<SudokuBoardView> sudokuBoardViewProvider, Provider<AnimationTiming> timingProvider, Provider<SudokuSupportMode> supportModeProvider, Provider<ViewMode> viewModeProvider, Provider<RoundedImage.TextureCache> textureCacheProvider, Provider<WidgetFactory> widgetsProvider) {
        this.boardHolderProvider = boardHolderProvider;
        this.boardSizeProvider = boardSizeProvider;
        this.eventBusProvider = eventBusProvider;
        this.boardModelProvider = boardModelProvider;
        this.gridProvider = gridProvider;
        this.sudokuBoardViewProvider = sudokuBoardViewProvider;
        this.timingProvider = timingProvider;
        this.supportModeProvider = supportModeProvider;
        this.viewModeProvider = viewModeProvider;
        this.textureCacheProvider = textureCacheProvider;
        this.widgetsProvider = widgetsProvider;
    }

    /**
     * Returns Object because Factory is used raw here; the value is always a new BoardView.
     */
    @Override
    public Object get() {
        // Arguments follow the BoardView constructor's parameter order. Every call adds another
        // RefreshListener to the event bus and another load callback to the holder.
        return new BoardView(
                boardHolderProvider.get(),
                boardSizeProvider.get(),
                eventBusProvider.get(),
                boardModelProvider.get(),
                gridProvider.get(),
                sudokuBoardViewProvider.get(),
                timingProvider.get(),
                supportModeProvider.get(),
                viewModeProvider.get(),
                textureCacheProvider.get(),
                widgetsProvider.get()
        );
    }
}
