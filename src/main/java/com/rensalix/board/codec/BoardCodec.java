/*
 * Packs a board into a compact byte array and back: first every cell's value minus one, then one
 * flag bit per cell. Both encode and decode walk the same Dimension twice in its iteration order,
 * so the bit offsets line up only while both sides take the value width from log2Ceil and the
 * buffer size from bitCount. byteLength gives the fixed size of one encoded board, which
 * BoardListDecoder uses to split a run of boards.
 */
package com.rensalix.board.codec;

import com.google.common.base.Preconditions;
import com.rensalix.board.model.Board;
import com.rensalix.common.bits.BitBuffer;
import com.rensalix.grid.CellBoolMap;
import com.rensalix.grid.CellIntMap;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class BoardCodec {

    // Layout: each cell's value minus one in log2Ceil(gridSide) bits, followed by one bit per cell
    // that is set when the cell is not marked.
    public static byte[] encode(Board board) {
        // The grid side, which is Board.size squared. For example, size 3 gives a 9 by 9 grid.
        int gridSide = board.gridSide();
        Preconditions.checkArgument(board.gridSide() == gridSide);
        Dimension dimension = Dimension.of(gridSide, gridSide);
        // Bits per value: 4 for a 9-wide grid, enough for the stored range 0..8.
        int valueBitLength = log2Ceil(gridSide);
        BitBuffer buffer = new BitBuffer(bitCount(gridSide));
        int offset = 0;
        for (Cell cell : dimension) {
            buffer.writeBits(offset, offset + valueBitLength - 1, board.valueAt(cell) - 1);
            offset += valueBitLength;
        }
        for (Cell cell : dimension) {
            if (!board.isMarked(cell)) {
                buffer.bits.set(offset);
            }
            offset++;
        }
        int length = buffer.length / Byte.SIZE;
        // Rounds up to whole bytes: 405 bits for a 9 by 9 grid give 50 full bytes plus one for the
        // last 5 bits, so 51.
        byte[] bytes = new byte[buffer.length % Byte.SIZE > 0 ? length + 1 : length];
        int byteIndex = 0;
        for (int i = 0; i < buffer.length; i += Byte.SIZE) {
            bytes[byteIndex] = (byte) buffer.readBits(i, i + Byte.SIZE - 1);
            byteIndex++;
        }
        return bytes;
    }

    public static int byteLength(int gridSide) {
        int length = bitCount(gridSide) / Byte.SIZE;
        return bitCount(gridSide) % Byte.SIZE > 0 ? length + 1 : length;
    }

    private static int bitCount(int gridSide) {
        // Value bits plus one flag bit per cell; for gridSide 9 that is 4*81 + 81 = 405.
        return log2Ceil(gridSide) * gridSide * gridSide + gridSide * gridSide;
    }

    /**
     * Smallest level with 2^level >= n, never below 1: n=9 doubles 2, 4, 8, 16 and returns 4; n=4
     * returns 2; n of 1 or 2 returns 1.
     */
    private static int log2Ceil(int n) {
        int cur = 2;
        int level = 1;
        while (cur < n) {
            cur *= 2;
            level++;
        }
        return level;
    }

    /**
     * Takes the box size, not the grid side, and squares it to match what encode wrote from
     * board.gridSide().
     */
    public static Board decode(int boardSize, byte[] bytes) {
        Dimension dimension = Dimension.of(boardSize * boardSize, boardSize * boardSize);
        int valueBitLength = log2Ceil(boardSize * boardSize);
        BitBuffer buffer = new BitBuffer(bitCount(boardSize * boardSize));
        int byteIndex = 0;
        // Stops at whichever runs out first, the bits or the bytes, so a shorter array leaves the
        // remaining bits unwritten.
        for (int i = 0; i < buffer.length && byteIndex < bytes.length; i += Byte.SIZE) {
            buffer.writeBits(i, i + Byte.SIZE - 1, bytes[byteIndex]);
            byteIndex++;
        }
        int offset = 0;
        CellIntMap values = new CellIntMap(dimension);
        CellBoolMap marks = new CellBoolMap(dimension);
        for (Cell cell : dimension) {
            // Adds back the one that encode subtracted; a stored 15 in a 9-wide grid becomes 16,
            // which the Board constructor rejects with an IllegalArgumentException.
            values.put(cell, buffer.readBits(offset, offset + valueBitLength - 1) + 1);
            offset += valueBitLength;
        }
        for (Cell cell : dimension) {
            // A clear bit means marked, the inverse of what encode writes.
            if (!buffer.bits.get(offset)) {
                marks.put(cell, true);
            }
            offset++;
        }
        return new Board(boardSize, values, marks);
    }
}
