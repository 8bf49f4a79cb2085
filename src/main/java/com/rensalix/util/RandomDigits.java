/*
 * Forwards to RandomUtils.nextInt: one form takes the caller's Random, the other uses one static
 * Random shared by every call.
 */
package com.rensalix.util;

import java.util.Random;

public final class RandomDigits {

    private static final Random RANDOM = new Random();

    private RandomDigits() {
    }

    public static int nextInt(int n, Random random) {
        return RandomUtils.nextInt(n, random);
    }

    /**
     * Uniform in [0, n) from a shared Random.
     */
    public static int next(int n) {
        return RandomUtils.nextInt(n, RANDOM);
    }
}
