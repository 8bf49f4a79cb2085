/*
 * Runnable that reads one internal .dat asset per difficulty (easy, medium, hard, expert) through
 * libGDX file handles. It stores each file's raw bytes in the generator's puzzlesByDifficulty map
 * under that difficulty. The whole run and the reads alone are timed separately and both are
 * logged in milliseconds.
 */
package com.rensalix.sudoku;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.google.common.collect.ImmutableMap;
import com.rensalix.serializable.settings.AIDifficulty;

import java.util.Map;

final class PuzzleLoader implements Runnable {
  private final PuzzleGenerator generator;

  private PuzzleLoader(PuzzleGenerator generator) {
    this.generator = generator;
  }

  public static Runnable create(PuzzleGenerator generator) {
    return new PuzzleLoader(generator);
  }

  @Override
  public void run() {
    long start = System.currentTimeMillis();
    long readBytesDelta = 0L;
    Map<AIDifficulty, String> files = ImmutableMap.of(
        AIDifficulty.EASY, "easy_q_10k",
        AIDifficulty.MEDIUM, "medium_q_10k",
        AIDifficulty.HARD, "hard_q_10k",
        AIDifficulty.EXPERT, "expert_q_10k"
    );
    for (Map.Entry<AIDifficulty, String> entry : files.entrySet()) {
      FileHandle fileHandle = Gdx.files.internal(entry.getValue() + ".dat");
      long readBytesStart = System.currentTimeMillis();
      byte[] boardBytes = fileHandle.readBytes();
      // Only the readBytes call is added here, so the difference between the two logged figures is
      // the time spent outside the reads.
      readBytesDelta += System.currentTimeMillis() - readBytesStart;
      generator.puzzlesByDifficulty.put(entry.getKey(), boardBytes);
    }
    long delta = System.currentTimeMillis() - start;
    generator.logger.log("Load puzzles took %d ms, reading bytes took %d ms", delta, readBytesDelta);
  }
}
