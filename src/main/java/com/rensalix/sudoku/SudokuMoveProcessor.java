/*
 * Adapts the base move processor to sudoku. It passes the settings' difficulty to the board model
 * and turns each move into a MoveEvent that names the changed cell and the cells to highlight.
 * createMoveResult applies the move before computing highlights, so the completed units reflect
 * the new value. buildState throws UnsupportedOperationException.
 */
package com.rensalix.sudoku;

import com.google.common.collect.ImmutableList;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.processing.BaseMoveProcessor;
import com.rensalix.processing.MoveProcessorState;
import com.rensalix.result.MoveResult;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.sudoku.models.SudokuPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;

public final class SudokuMoveProcessor
  extends BaseMoveProcessor
{
  private final SudokuBoardModel boardModel;
  
  public SudokuMoveProcessor(LoggerFactory loggerFactory, SudokuBoardModel boardModel)
  {
    super(loggerFactory, boardModel);
    this.boardModel = boardModel;
  }
  
  @Override
  protected final void applySettings(TwoPlayerBoardGameSettings settings)
  {
    boardModel.setDifficulty(settings.getDifficulty());
  }
  
  @Override
  public final MoveProcessorState buildState()
  {
    throw new UnsupportedOperationException();
  }
  
  @Override
  protected final MoveResult createMoveResult(PieceMove move)
  {
    // Any move that is not a SudokuPieceMove throws ClassCastException here.
    SudokuPieceMove sudokuMove = (SudokuPieceMove)move;
    
    // The move is applied first, so cells are computed against the updated board.
    boardModel.applyMove(sudokuMove);
    Cell updatedCell;
    // Only digit and hint moves name a cell. Other moves yield a null cell and an empty highlight
    // list.
    if ((sudokuMove.isDigit()) || (sudokuMove.isHint())) {
      updatedCell = sudokuMove.getCell();
    } else {
      updatedCell = null;
    }
    Dimension dimension = boardModel.getSize();
    List<Cell> cells;
    if (updatedCell != null)
    {
      // When shouldHighlightAll is true, every cell of the dimension is listed; otherwise only the
      // completed units around the updated cell are listed.
      if (shouldHighlightAll())
      {
        cells = new ArrayList<>();
        for (Cell cell : dimension) {
          cells.add(cell);
        }
      }
      else
      {
        cells = boardModel.getCompletedUnits(updatedCell);
      }
    }
    else {
      cells = ImmutableList.of();
    }
    return new MoveEvent(updatedCell, cells);
  }
}
