/*
 * Keeps the Sudoku screen's look in line with the dark mode setting. updateTheme selects the board
 * config, background image, palette and board texture for the current mode. The constructor
 * subscribes it to ThemeChangedEvent on the selection bus and to changes in the background painter
 * holder, so both paths run it again. A PaletteChangedEvent is posted only when the palette
 * actually differs, so repeated calls in the same mode do not notify again.
 */
package com.rensalix.sudoku;

import com.badlogic.gdx.graphics.Texture;
import com.google.common.base.Objects;
import com.rensalix.appearance.ThemeSettings;
import com.rensalix.assets.AssetLoader;
import com.rensalix.background.BackgroundPainter;
import com.rensalix.colors.Palette;
import com.rensalix.colors.Palettes;
import com.rensalix.theme.ScreenDeps;
import com.rensalix.common.lazy.GameSessionHolder;
import com.rensalix.events.EventBus;
import com.rensalix.events.EventHandler;
import com.rensalix.events.PaletteChangedEvent;
import com.rensalix.events.SelectionEvent;
import com.rensalix.events.ThemeChangedEvent;
import com.rensalix.serializable.sudoku.models.SudokuPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.ui.actors.ActorUtils;
import com.rensalix.widgets.BoardWidget;

public final class SudokuBoardView {

  private final ThemeSettings themeSettings;
  private final GameSessionHolder<BackgroundPainter> painterHolder;
  private final ScreenDeps themeHolder;
  private final GameSessionHolder<BoardWidget<SudokuPieceType, Cell, Dimension>> boardWidgetHolder;
  /**
   * Stays LIGHT until updateTheme first runs, then holds the config for the last applied mode.
   */
  BoardConfig theme = BoardConfigs.LIGHT;

  /**
   * Dark mode selects DARK, the dark background, the dark palette and the dark board
   * texture. Light mode selects the others.
   */
  void updateTheme() {
    boolean darkTheme = themeSettings.isDarkMode();
    theme = darkTheme ? BoardConfigs.DARK : BoardConfigs.LIGHT;
    painterHolder.get().setBackground(darkTheme ? "backgroundDark.jpg" : "background.jpg");
    Palette palette = darkTheme ? Palettes.DARK : Palettes.LIGHT;
    // Guava's Objects.equal accepts null, so a controller that was never set counts as a change
    // and triggers the event.
    if(!Objects.equal(palette, themeHolder.controller)) {
      themeHolder.controller = palette;
      themeHolder.bus.post(new PaletteChangedEvent());
    }

    BoardWidget<SudokuPieceType, Cell, Dimension> boardWidget = boardWidgetHolder.get();
    String boardName = darkTheme ? "SudokuBoardDark.png" : "SudokuBoard.png";
    // The texture is looked up in the widget's own asset folder, using the file name chosen for
    // the mode.
    Texture boardTexture = AssetLoader.loadAsset(boardWidget.assets, boardWidget.config.assetFolder, boardName, Texture.class);
    ActorUtils.setTexture(boardWidget.boardImage, boardTexture);
  }

  public SudokuBoardView(
      GameSessionHolder<BoardWidget<SudokuPieceType, Cell, Dimension>> boardWidgetHolder,
      EventBus<SelectionEvent> eventBus,
      ThemeSettings themeSettings,
      GameSessionHolder<BackgroundPainter> painterHolder,
      ScreenDeps themeHolder) {
    this.themeSettings = themeSettings;
    this.painterHolder = painterHolder;
    this.themeHolder = themeHolder;
    this.boardWidgetHolder = boardWidgetHolder;

    // ThemeUpdater and ThemeListener both only call updateTheme, so a theme event and a painter
    // holder change have the same effect.
    eventBus.subscribe(EventHandler.of(ThemeChangedEvent.class, ThemeUpdater.create(this)));
    painterHolder.addListener(new ThemeListener(this));
  }
}
