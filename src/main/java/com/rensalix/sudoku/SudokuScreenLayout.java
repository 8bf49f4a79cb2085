/*
 * Arranges the sudoku screen as four stacked rows in the content table: header, top panel, board
 * and bottom panel. BoardLayout.fitBoard sizes the board from the cell counts plus the style
 * margin. The height left over goes one quarter to the top panel and three quarters to the bottom
 * panel.
 */
package com.rensalix.sudoku;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.geom.Size;
import com.rensalix.layout.BoardLayout;
import com.rensalix.layout.LayoutPadding;
import com.rensalix.geometry.Point2F;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.ui.panels.Panel;
import com.rensalix.widgets.BoardWidget;
import com.rensalix.widgets.SupportWidgets;
import com.rensalix.widgets.style.BoardStyle;

public final class SudokuScreenLayout
  implements BoardLayout.Arranger
{
  @Override
  public final void layout(Table content, Viewport viewport, Dimension dimension, BoardStyle style, LayoutPadding verticalPadding, Table header, BoardWidget<?, ?, ?> board, SupportWidgets supportWidgets)
  {
    float worldWidth = viewport.getWorldWidth();
    float worldHeight = viewport.getWorldHeight();
    Point2F margin = style.margin;
    // margin.x is added to the row count and margin.y to the column count. For example, a 9 by 9
    // dimension with margin (1, 0.5) gives board cells (10, 9.5).
    float rows = dimension.getNumberOfRows() + margin.x;
    float columns = dimension.getNumberOfColumns();
    float paddedColumns = margin.y + columns;
    Point2F boardCells = new Point2F(rows, paddedColumns);
    Panel topPanel = supportWidgets.getTopPanel();
    Panel bottomPanel = supportWidgets.getBottomPanel();
    Size boardSize = BoardLayout.fitBoard(viewport, boardCells, verticalPadding);
    // Space left over below the 160px header and the board
    float freeHeight = worldHeight - boardSize.height - SudokuApp.HEADER_HEIGHT;
    // For example, a free height of 320 gives 80 to the top panel and 240 to the bottom panel. A
    // negative free height gives both panels negative preferred heights.
    float topPanelHeight = freeHeight / 4.0F;
    content.add(header).prefWidth(worldWidth).prefHeight(SudokuApp.HEADER_HEIGHT).expand().top();
    content.row();
    content.add(topPanel).prefWidth(worldWidth).prefHeight(topPanelHeight);
    content.row();
    // Only the board gets a fixed width and height, so it keeps the size fitBoard computed, while
    // the other rows use preferred sizes.
    content.add(board).width(boardSize.width).height(boardSize.height);
    content.row();
    content.add(bottomPanel).prefWidth(worldWidth).prefHeight(freeHeight - topPanelHeight);
  }
}
