package com.rensalix.sudoku;

import com.rensalix.events.EventBus;
import com.rensalix.events.LifecycleEvent;
import com.rensalix.events.StartupEvent;
import com.rensalix.events.Subscription;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.board.codec.BoardCodec;
import com.rensalix.board.codec.BoardListDecoder;
import com.rensalix.board.model.Board;
import com.rensalix.util.RandomUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Picks a stored board for a difficulty, unmasks it, shuffles it and then reveals clues.
 * PuzzleLoader fills the table on StartupEvent, so a call before then finds no entry.
 */
public final class PuzzleGenerator
  implements AiFactory
{
  final Map<AIDifficulty, byte[]> puzzlesByDifficulty = new HashMap<>();
  public final Random random = new Random();
  final Logger logger;
  private final BoardSize boardSize;
  
  public PuzzleGenerator(EventBus<? super LifecycleEvent> eventBus, BoardSize boardSize, LoggerFactory loggerFactory)
  {
    logger = loggerFactory.getLogger(getClass());
    this.boardSize = boardSize;
    eventBus.register(Subscription.of(StartupEvent.class, PuzzleLoader.create(this)));
  }
  
  @Override
  public final Board forDifficulty(AIDifficulty difficulty)
  {
    int defaultClues = 0;
    int puzzleIndex = RandomUtils.nextInt(10000, random);
    int blockSize = boardSize.size;
    byte[] puzzleBoards = puzzlesByDifficulty.get(difficulty);
    int blockByteLength = BoardCodec.byteLength(blockSize * blockSize);
    byte[] encoded = new byte[blockByteLength];
    // If the difficulty has no entry, puzzleBoards is null and arraycopy throws. The offset plus
    // blockByteLength must also fit inside the table.
    System.arraycopy(puzzleBoards, puzzleIndex * blockByteLength, encoded, 0, blockByteLength);
    // Stored puzzles are XOR-masked with this generated keystream
    byte[] keystream = new byte[17];
    keystream[0] = 5;
    for (int i = 1; i < 17; i++) {
      keystream[i] = (byte)(keystream[i - 1] * 31 + 11);
    }
    byte[] decoded = new byte[encoded.length];
    // The keystream repeats every 17 bytes, so byte 20 is unmasked with keystream[3].
    for (int i = 0; i < encoded.length; i++) {
      decoded[i] = (byte)((encoded[i] ^ keystream[i % 17]) & 0xFF);
    }
    // Only the first decoded board is used.
    Board board = BoardListDecoder.decodeAll(blockSize, decoded).get(0);
    BoardShuffler shuffler = new BoardShuffler(board, RandomUtils.nextInt(999942999, random));
    int valueCount = shuffler.board.gridSide();
    List<Integer> values = new ArrayList<>(valueCount);
    for (int i = 0; i < valueCount; i++) {
      values.add(Integer.valueOf(i + 1));
    }
    // Relabel the digits with a random permutation
    Collections.shuffle(values, shuffler.random);
    for (Cell cell : shuffler.values.dimension) {
      // Every cell must hold a value from 1 to valueCount, or the lookup is out of range. If the
      // shuffled list starts [4, 7, ...], a cell holding 2 becomes 7.
      shuffler.values.set(cell, values.get(shuffler.values.get(cell) - 1).intValue());
    }
    // Bands are permuted before the lines inside them, and the whole board is rotated last.
    shuffler.permuteRows(shuffler.bandPermutation());
    shuffler.permuteColumns(shuffler.bandPermutation());
    shuffler.permuteRows(shuffler.linePermutation());
    shuffler.permuteColumns(shuffler.linePermutation());
    shuffler.rotateBoard();
    Board shuffled = shuffler.snapshot();
    // With block size 3 the count comes from AIDifficulty.get. Any other size reveals nothing.
    int clues = boardSize.size == 3 ? AIDifficulty.get(difficulty, 39, 30, 0, 0) : defaultClues;
    // Clues are revealed in the shuffled snapshot, using a separately seeded shuffler.
    BoardShuffler clueRevealer = new BoardShuffler(shuffled, RandomUtils.nextInt(999942999, random));
    clueRevealer.revealClues(clues);
    return clueRevealer.snapshot();
  }
}
