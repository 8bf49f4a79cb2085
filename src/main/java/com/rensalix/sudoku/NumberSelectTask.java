/*
 * Binds one fixed digit to a value consumer so a button's click callback can pass that digit on;
 * NumberPad builds one per button, starting at 1.
 */
package com.rensalix.sudoku;

import com.rensalix.common.function.ValueConsumer;

final class NumberSelectTask implements Runnable {
  private final ValueConsumer listener;
  private final int value;

  private NumberSelectTask(final ValueConsumer listener, final int value) {
    this.listener = listener;
    this.value = value;
  }

  public static Runnable create(final ValueConsumer listener, final int value) {
    return new NumberSelectTask(listener, value);
  }

  @Override
  public void run() {
    this.listener.accept(this.value);
  }
}
