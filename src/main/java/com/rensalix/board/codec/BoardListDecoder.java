/*
 * Splits a byte array of back-to-back encoded boards into chunks of BoardCodec.byteLength and
 * decodes each one in order.
 */
package com.rensalix.board.codec;

import com.rensalix.board.model.Board;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BoardListDecoder {

    public static List<Board> decodeAll(int boardSize, byte[] bytes) {
        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
        List<Board> boards = new ArrayList<>();
        // Passes the grid side, which byteLength expects, while decode takes the box size.
        int length = BoardCodec.byteLength(boardSize * boardSize);
        while (true) {
            byte[] buffer = new byte[length];
            int readBytes;
            try {
                readBytes = stream.read(buffer);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            // Only end of stream stops the loop; a short final chunk is still decoded with its
            // unread bytes left zero, and an empty array gives an empty list.
            if (readBytes == -1) {
                break;
            }
            boards.add(BoardCodec.decode(boardSize, buffer));
        }
        return boards;
    }
}
