/*
 * Runs one Sudoku session on an area-by-area grid, such as 9x9 for block size 3. Every change
 * passes through executeMove. An initial-state move decodes a BoardCode string and reloads, while
 * any other move edits entered digits or pencil marks and is appended to the history. undo reloads
 * the board and replays every move except the last, so each move must give the same result when
 * replayed from a clean load. Digits for cells where isRevealed is true, and all solution digits,
 * come from board.valueAt. A board queued by reset or setPendingBoard replaces a generated one at
 * the next setDifficulty, and is used only once.
 */
package com.rensalix.sudoku;

import com.google.common.base.Objects;
import com.rensalix.game.GameSession;
import com.rensalix.grid.BooleanGrid;
import com.rensalix.grid.IntGrid;
import com.rensalix.grid.ObjectGrid;
import com.rensalix.pieces.PieceBoard;
import com.rensalix.grid.TileGrid;
import com.rensalix.result.GameResult;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.sudoku.models.SudokuPieceMove;
import com.rensalix.serializable.sudoku.models.SudokuPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.board.model.Board;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Sudoku game state: the loaded board, the digits entered by the player, the pencil marks,
 * the hinted cells and the move history that undo replays.
 */
public final class SudokuGame implements GameSession<Cell>, SudokuBoardModel {
  private final AiFactory generator;
  private final BoardSize boardSize;

  private Board board;
  /**
   * Consumed and cleared by the next setDifficulty.
   */
  private Board pendingBoard;
  /**
   * Index 0 always holds the initial-state move that loadBoard adds, and undo replays from it.
   */
  private final List<SudokuPieceMove> moves;
  /**
   * Player-entered digits, where 0 means empty.
   */
  private final IntGrid values;
  private final ObjectGrid<Set<Integer>> pencilMarks;
  private final BooleanGrid hints;
  private final Dimension dimension;

  public SudokuGame(BoardSize boardSize, AiFactory generator) {
    this.boardSize = boardSize;
    this.generator = generator;
    this.moves = new ArrayList<>();
    this.dimension = Dimension.of(boardSize.area(), boardSize.area());
    this.values = new IntGrid(dimension);
    this.hints = new BooleanGrid(dimension);
    this.pencilMarks = new ObjectGrid<>(dimension);
    // Each cell needs its own set, since pencil marks are edited cell by cell with add, remove and
    // clear.
    pencilMarks.fill(HashSetFactory.getInstance());
  }

  /**
   * Initial-state moves are always legal. Any other move needs isRevealed false for its cell. An
   * erase also needs a value or at least one pencil mark to remove.
   */
  @Override
  public boolean isLegal(PieceMove move) {
    SudokuPieceMove sudokuMove = (SudokuPieceMove) move;
    Cell cell = sudokuMove.getCell();
    return sudokuMove.isInitialState() ? true
        : sudokuMove.isHint() ? !isRevealed(cell)
            : sudokuMove.isErase() ? !isRevealed(cell) && (hasValue(cell) || !pencilMarks.get(cell).isEmpty())
                : !isRevealed(cell);
  }

  @Override
  public void applyMove(PieceMove move) {
    executeMove((SudokuPieceMove) move);
  }

  private void loadBoard(Board board) {
    this.board = board;
    com.google.common.base.Preconditions.checkArgument(board.size == boardSize.size);
    values.fill(0);

    // Clears every hint by writing the backing array directly across all getSize cells.
    int size = hints.dimension.getSize();
    for (int i = 0; i < size; i++) {
      hints.values[i] = false;
    }
    moves.clear();
    for (Cell cell : dimension) {
      pencilMarks.get(cell).clear();
    }
    moves.add(SudokuPieceMove.initialState(board));
  }

  private void executeMove(SudokuPieceMove move) {
    if (move.isInitialState()) {
      // Replaying an initial-state move reloads the board, which clears entries, hints, marks and
      // history before the later moves are applied.
      loadBoard(new BoardCode(move.getInitialState(), boardSize.size).decode());
    } else {
      Cell cell = move.getCell();
      int digit = move.getDigit();
      // Every non-initial move is recorded before it takes effect, so undo can replay it.
      moves.add(move);
      if (move.isErase()) {
        if (hasValue(cell)) {
          clearCell(cell);
        } else {
          pencilMarks.get(cell).clear();
        }
      } else if (move.isHint()) {
        hints.set(cell, true);
        clearCell(cell);
        pencilMarks.get(cell).clear();
        // getValue now reads the solution because the cell is hinted, so that digit is removed
        // from the marks of related cells.
        removePencilMark(cell, getValue(cell).intValue());
      } else if (move.isPencilMode()) {
        // Pencil marks and an entered digit never coexist in a cell: marking a cell first clears
        // its digit.
        if (hasValue(cell)) {
          clearCell(cell);
        }
        if (pencilMarks.get(cell).contains(digit)) {
          pencilMarks.get(cell).remove(digit);
        } else {
          pencilMarks.get(cell).add(digit);
        }
      } else {
        pencilMarks.get(cell).clear();
        if (hasValue(cell)) {
          // Entering the digit the cell already holds clears it again, so a second identical move
          // toggles the digit off.
          if (values.get(cell) == digit) {
            clearCell(cell);
          } else {
            setValue(cell, digit);
            removePencilMark(cell, digit);
          }
        } else {
          setValue(cell, digit);
          removePencilMark(cell, digit);
        }
      }
    }
  }

  private void removePencilMark(Cell forCell, int value) {
    for (Cell cell : dimension) {
      // Removes the digit from the marks of every cell sharing a row, column or block with the
      // entered cell.
      if (BoardUtils.sharesLineOrBlock(forCell, cell, boardSize.size)) {
        pencilMarks.get(cell).remove(value);
      }
    }
  }

  private void clearCell(Cell cell) {
    values.set(cell, 0);
  }

  private boolean hasValue(Cell cell) {
    return values.get(cell) != 0;
  }

  private void setValue(Cell cell, int value) {
    values.set(cell, value);
  }

  @Override
  public GameSide getSide() {
    return GameSide.FIRST;
  }

  @Override
  public List<SudokuPieceMove> getMoves() {
    // Returns the internal list itself, so callers see later moves, and a change made through it
    // alters what undo replays.
    return moves;
  }

  @Override
  public boolean undo() {
    // Empty only before the first board load; after that, loadBoard always leaves the
    // initial-state move in place.
    if (moves.isEmpty()) {
      return false;
    }
    List<SudokuPieceMove> newMoves = new ArrayList<>(moves);
    // Snapshotting first matters because loadBoard clears moves. With only the initial move
    // present, undo reloads the same board and still returns true.
    loadBoard(board);
    // Drop the most recent move and replay the rest
    newMoves.remove(newMoves.size() - 1);
    for (SudokuPieceMove move : newMoves) {
      executeMove(move);
    }
    return true;
  }

  /**
   * This goes through setDifficulty, so a board queued by reset or setPendingBoard wins over a
   * fresh medium one.
   */
  @Override
  public void startNewGame() {
    setDifficulty(AIDifficulty.MEDIUM);
  }

  @Override
  public GameResult getResult() {
    for (Cell cell : dimension) {
      Integer value = getValue(cell);
      // An empty cell, or any digit that differs from the solution, means no result yet; cells
      // where isRevealed is true always match.
      if (value == null || !value.equals(board.valueAt(cell))) {
        return GameResult.none();
      }
    }
    return GameResult.winner(GameSide.FIRST);
  }

  @Override
  public PieceBoard<SudokuPieceType, Cell, Dimension> getPieceFactory() {
    // Builds a new piece grid for the board dimension on every call.
    return new TileGrid<>(new SudokuPieceType.Factory(), dimension);
  }

  @Override
  public boolean hasMoves() {
    // True after any load, because the initial-state move counts.
    return moves.size() > 0;
  }

  @Override
  public boolean hasPencilMark(Cell cell, int digit) {
    return pencilMarks.get(cell).contains(digit);
  }

  /**
   * Cells where isRevealed is true read from the board. Others read the entered value, with 0
   * returned as null.
   */
  @Override
  public Integer getValue(Cell cell) {
    if (!isRevealed(cell)) {
      int value = values.get(cell);
      return value == 0 ? null : value;
    }
    return board.valueAt(cell);
  }

  @Override
  public int getSolution(Cell cell) {
    return board.valueAt(cell);
  }

  /**
   * True when another cell in the same row, column or block holds the same value. Cells where
   * isRevealed is true never count.
   */
  @Override
  public boolean hasConflict(Cell inCell) {
    if (!isRevealed(inCell)) {
      Integer value = getValue(inCell);
      if (value != null) {
        for (Cell cell : dimension) {
          if (cell.equals(inCell)) {
            continue;
          }
          // Scans the whole grid for every call, so callers that loop over cells, such as
          // getCompletedUnits, do area to the fourth power checks.
          if (BoardUtils.sharesLineOrBlock(inCell, cell, boardSize.size)
              && value.equals(getValue(cell))) {
            return true;
          }
        }
      }
    }
    return false;
  }

  private static boolean allTrue(boolean[] array) {
    for (boolean b : array) {
      if (!b) {
        return false;
      }
    }
    return true;
  }

  @Override
  public List<Cell> getCompletedUnits(Cell fromCell) {
    // Indexed by digit minus 1, so each digit from 1 to area has a slot.
    boolean[] takenInRow = new boolean[boardSize.area()];
    boolean[] takenInCol = new boolean[boardSize.area()];
    boolean[] takenInBlock = new boolean[boardSize.area()];

    int blockIndex = BoardUtils.blockIndex(fromCell, boardSize.size);

    for (Cell cellOnBoard : dimension) {
      Integer value = getValue(cellOnBoard);

      // A digit counts toward a unit only if it has no conflict, so a row containing two 5s is not
      // complete even if every slot would otherwise be filled.
      if(value != null && !hasConflict(cellOnBoard)) {
        if (cellOnBoard.getRow() == fromCell.getRow()) {
          takenInRow[value - 1] = true;
        }

        if (cellOnBoard.getColumn() == fromCell.getColumn()) {
          takenInCol[value - 1] = true;
        }

        if (BoardUtils.blockIndex(cellOnBoard, boardSize.size) == blockIndex) {
          takenInBlock[value - 1] = true;
        }
      }
    }

    // A unit is complete only when all area digits appear in it, for example 1 to 9 on 9x9.
    boolean rowTaken = allTrue(takenInRow);
    boolean colTaken = allTrue(takenInCol);
    boolean blockTaken = allTrue(takenInBlock);
    List<Cell> cells = new ArrayList<>();
    for (Cell cell : dimension) {
      // Each cell is added once, even when it lies in more than one completed unit.
      if ((cell.getRow() == fromCell.getRow() && rowTaken)
          || (cell.getColumn() == fromCell.getColumn() && colTaken)
          || (BoardUtils.blockIndex(cell, boardSize.size) == blockIndex && blockTaken)) {
        cells.add(cell);
      }
    }
    return cells;
  }

  @Override
  public boolean isRevealed(Cell cell) {
    // Unmarked cells are givens, and marked cells become revealed only once hinted.
    return !board.isMarked(cell) || hints.get(cell);
  }

  @Override
  public void setDifficulty(AIDifficulty difficulty) {
    if (pendingBoard != null) {
      loadBoard(pendingBoard);
      pendingBoard = null;
    } else {
      loadBoard(generator.forDifficulty(difficulty));
    }
  }

  /**
   * Counts cells showing the digit that hasConflict does not flag. The digit is complete at area
   * cells, e.g. 9 on 9x9.
   */
  @Override
  public boolean isDigitComplete(int digit) {
    int count = 0;
    for (Cell cell : dimension) {
      Integer value = getValue(cell);
      if (Objects.equal(value, digit) && !hasConflict(cell)) {
        count++;
      }
    }
    // For example, 9 on 9x9 means the digit appears without a conflict in every row.
    return count == boardSize.area();
  }

  @Override
  public String getTitle() {
    // The difficulty character is always MEDIUM here, so getDifficulty on a code built from this
    // title reads MEDIUM.
    return BoardCode.encode(board, AIDifficulty.MEDIUM).code;
  }

  @Override
  public Dimension getSize() {
    return dimension;
  }

  @Override
  public void reset() {
    // Nothing is cleared now; the next setDifficulty or startNewGame reloads this board with empty
    // entries, hints and history.
    pendingBoard = this.board;
  }

  @Override
  public void setPendingBoard(Board board) {
    pendingBoard = board;
  }

  @Override
  public Board getBoard() {
    return board;
  }
}
