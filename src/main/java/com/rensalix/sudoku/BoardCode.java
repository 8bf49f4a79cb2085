package com.rensalix.sudoku;

import com.badlogic.gdx.utils.Base64Coder;
import com.rensalix.core.text.StringCodes;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.board.codec.BoardCodec;
import com.rensalix.board.model.Board;

public final class BoardCode {
  public final String code;
  private final String normalizedCode;
  private final int boardSize;

  /**
   * The difficulty is appended as one char, 'B' plus its ordinal, so ordinal 2 gives 'D'.
   */
  public static BoardCode encode(Board board, AIDifficulty difficulty) {
    return new BoardCode(StringCodes.normalize(new String(Base64Coder.encode(BoardCodec.encode(board)))
        + (char) (difficulty.ordinal() + 'B')), board.size);
  }

  public BoardCode(String code, int boardSize) {
    this.code = code;
    this.normalizedCode = StringCodes.normalize(code);
    this.boardSize = boardSize;
  }

  public Board decode() {
    try {
      // The last char holds the difficulty and is dropped before Base64 decoding. Any failure,
      // such as an empty code or one whose bytes are not one whole board, returns null.
      byte[] bytes = Base64Coder.decode(normalizedCode.substring(0, normalizedCode.length() - 1));
      return bytes.length == BoardCodec.byteLength(boardSize * boardSize) ? BoardCodec.decode(this.boardSize, bytes) : null;
    } catch(Exception exception) {
      return null;
    }
  }

  public AIDifficulty getDifficulty() {
    try {
      // A trailing char outside the enum range, or an empty code, yields null.
      return AIDifficulty.values()[normalizedCode.charAt(normalizedCode.length() - 1) - 'B'];
    } catch(Exception exception) {
      return null;
    }
  }
}
