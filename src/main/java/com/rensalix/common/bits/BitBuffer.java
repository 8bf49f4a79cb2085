package com.rensalix.common.bits;

import java.util.BitSet;

/**
 * A fixed count of bits. Fields are written and read lowest bit first: bit from+k holds bit k.
 */
public final class BitBuffer {

    public final int length;
    public final BitSet bits;

    public BitBuffer(int bitCount) {
        this.length = bitCount;
        this.bits = new BitSet(bitCount);
    }

    /**
     * Writes the low to-from+1 bits of value.
     */
    public void writeBits(int from, int toInclusive, int value) {
        for (int i = from; i <= toInclusive; i++) {
            bits.set(i, ((value >>> (i - from)) & 1) != 0);
        }
    }

    public int readBits(int from, int toInclusive) {
        int value = 0;
        for (int i = from; i <= toInclusive; i++) {
            if (i < length && bits.get(i)) {
                value |= 1 << (i - from);
            }
        }
        return value;
    }
}
