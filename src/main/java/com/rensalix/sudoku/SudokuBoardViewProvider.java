/*
 * Dagger factory that builds a new SudokuBoardView on every get call. It resolves each dependency
 * from its Provider only at that moment. Because the view's constructor subscribes to the event
 * bus and adds a listener to the painter holder, each call registers one more pair of handlers
 * that rerun the theme update. Whether separate views share a widget, bus or holder depends on how
 * each Provider is bound.
 */
package com.rensalix.sudoku;

import com.rensalix.appearance.ThemeSettings;
import com.rensalix.background.BackgroundPainter;
import com.rensalix.theme.ScreenDeps;
import com.rensalix.common.lazy.GameSessionHolder;
import com.rensalix.events.EventBus;
import com.rensalix.events.SelectionEvent;
import com.rensalix.serializable.sudoku.models.SudokuPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.widgets.BoardWidget;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SudokuBoardViewProvider implements Factory {
  private final Provider<GameSessionHolder<BoardWidget<SudokuPieceType, Cell, Dimension>>>
      boardWidgetHolderProvider;
  private final Provider<EventBus<SelectionEvent>> eventBusProvider;
  private final Provider<ThemeSettings> themeSettingsProvider;
  private final Provider<GameSessionHolder<BackgroundPainter>>
      painterHolderProvider;
  private final Provider<ScreenDeps> themeHolderProvider;

  @Override
  public Object get() {
    // Arguments follow the view constructor's order: widget holder, event bus, theme settings,
    // painter holder, theme holder.
    return new SudokuBoardView(boardWidgetHolderProvider.get(), eventBusProvider.get(),
        themeSettingsProvider.get(), painterHolderProvider.get(), themeHolderProvider.get());
  }

  /**
   * The providers are only stored here; nothing is resolved until get is called.
   */
  public SudokuBoardViewProvider(
      Provider<GameSessionHolder<BoardWidget<SudokuPieceType, Cell, Dimension>>> boardWidgetHolderProvider,
      Provider<EventBus<SelectionEvent>> eventBusProvider,
      Provider<ThemeSettings> themeSettingsProvider,
      Provider<GameSessionHolder<BackgroundPainter>> painterHolderProvider,
      Provider<ScreenDeps> themeHolderProvider) {
    this.boardWidgetHolderProvider = boardWidgetHolderProvider;
    this.eventBusProvider = eventBusProvider;
    this.themeSettingsProvider = themeSettingsProvider;
    this.painterHolderProvider = painterHolderProvider;
    this.themeHolderProvider = themeHolderProvider;
  }
}
