/*
 * Singleton Guava Function whose apply ignores its input and returns a new empty HashSet on every
 * call.
 */
package com.rensalix.sudoku;

import com.google.common.base.Function;

import java.util.HashSet;

final class HashSetFactory implements Function {
  private static final HashSetFactory INSTANCE = new HashSetFactory();

  @Override
  public Object apply(Object input) {
    return new HashSet<>();
  }

  private HashSetFactory() {}

  public static Function getInstance() {
    return INSTANCE;
  }
}
