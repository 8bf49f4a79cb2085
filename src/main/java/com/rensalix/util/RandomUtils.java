package com.rensalix.util;

import java.util.Random;

public final class RandomUtils {

    private RandomUtils() {
    }

    /**
     * Uniform in [0, bound), drawn from the given Random so seeded runs repeat.
     */
    public static int nextInt(int bound, Random random) {
        return random.nextInt(bound);
    }

    public static int nextIndex(int bound, Random random) {
        return nextInt(bound, random);
    }
}
