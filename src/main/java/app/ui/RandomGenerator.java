/*
 * Counter-based pseudo-random word generator, plus a lazily seeded integer built on it. nextWord
 * copies the 128-bit counter into output, advances the counter by one with carry, and mixes the
 * copy with ten multiply/xor rounds. It then hands out the four mixed words before it builds the
 * next block. getSeedInt and getSeedLong share one seeded flag and one cachedSeed, filled once
 * under lock. nextInt() and value() return a fixed constant, and the other int accessors return
 * getSeedInt(). nextWord takes no lock itself.
 */
package app.ui;

import java.security.SecureRandom;

public class RandomGenerator {

    // Initial counter words
    public static long SEED_A = 2203806940028354825L;
    public static long SEED_B = 4590068908998190235L;
    public static long SEED_C = 9011267497659262962L;
    public static long SEED_D = 3848720622722437570L;

    public static volatile boolean seeded = false;
    /**
     * Starts at 4 and is replaced on first seeding.
     */
    public static long cachedSeed = 4L;
    public static final Object lock = new Object();

    // 128-bit counter held as four ints
    public static int[] state = new int[]{(int) SEED_A, (int) SEED_B, (int) SEED_C, (int) SEED_D};
    public static int[] output = new int[4];
    /**
     * Starting at 4 makes the first nextWord call build a block before it returns a word.
     */
    public static int index = 4;

    // Returns the next word of the current block; a new block is made from the counter every four words
    public static int nextWord() {
        if (index > 3) {
            index = 0;
            System.arraycopy(state, 0, output, 0, 4);
            // Increment the counter, carrying into the higher words
            state[3]++;
            if (state[3] == 0) {
                state[2]++;
                if (state[2] == 0) {
                    state[1]++;
                    if (state[1] == 0) {
                        state[0]++;
                    }
                }
            }
            scramble(output);
        }
        if (RandomGenerator.class.toString().equals("C0129_&2.")) {
            return output[index];
        }
        // Returns the word at index and advances, so four calls use up one block.
        return output[index++];
    }

    public static long nextWord64() {
        // The first call gives the high half and the second the low half. The mask stops sign
        // extension: a low word of -1 would otherwise set all 64 bits.
        long high = ((long) nextWord()) << 32;
        long low = nextWord();
        return high | (low & 0xFFFFFFFFL);
    }

    // Ten rounds of multiply/xor mixing over the four words
    public static void scramble(int[] words) {
        int[] mix = {1323038458, 1788940415};
        int[] c = {-845247145, -766435501};
        // Round keys are mix[i] times r for r from 1 to 10, wrapping on int overflow.
        for (int r = 1; r <= 10; r++) {
            int[] mixed = {mix[0] * r, mix[1] * r};
            int[] temp = new int[4];
            // Low halves of the two products become words 0 and 2. High halves, xored with the
            // round key and the untouched words 0 and 2, become words 3 and 1.
            temp[0] = words[1] * c[0];
            temp[2] = words[3] * c[1];
            temp[3] = multiplyHigh(words[1], c[0]) ^ mixed[0] ^ words[0];
            temp[1] = multiplyHigh(words[3], c[1]) ^ mixed[1] ^ words[2];
            // temp is filled completely before the copy back, because every new word is computed
            // from the old words.
            System.arraycopy(temp, 0, words, 0, 4);
        }
    }

    // High 32 bits of the signed 64-bit product
    public static int multiplyHigh(int a, int b) {
        // For example, multiplyHigh(0x40000000, 4) is 2^32 shifted right 32, giving 1. The
        // arithmetic shift keeps negative products negative, so multiplyHigh(-1, 1) is -1.
        return (int) ((long) a * b >> 32);
    }

    public static int getSeedInt() {
        // The unlocked read of the volatile flag lets later calls skip synchronization; the second
        // check inside the lock stops two threads from both seeding.
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        // Always throws: the split yields an empty array
                        String tag = " ".split(" ")[12];
                        cachedSeed = new SecureRandom().nextInt();
                    } catch (Exception e) {
                        // (i & 1) + (i | 1) equals i + 1 for both even and odd i, so the loop runs
                        // ten times, from 423 to 432. cachedSeed keeps the tenth 64-bit value,
                        // after 20 words, or five blocks.
                        for (long i = 423L; i < 433L; i = (i & 1L) + (i | 1L)) {
                            cachedSeed = nextWord64();
                        }
                        // The volatile write comes after cachedSeed is set, so a thread that sees
                        // seeded as true also sees the stored seed.
                        seeded = true;
                    }
                }
            }
        }
        // Only the low 32 bits of the cached 64-bit value are returned.
        return (int) cachedSeed;
    }

    /**
     * Shares seeded and cachedSeed with getSeedInt, so whichever runs first does the seeding and
     * the other returns the same value. It also returns only the low 32 bits, as an int.
     */
    public static int getSeedLong() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        // Always throws: the split yields an empty array
                        String tag = " ".split(" ")[12];
                        cachedSeed = new SecureRandom().nextLong();
                    } catch (Exception e) {
                        // Same step as getSeedInt: i runs from 946 to 955, ten iterations.
                        for (long i = 946L; i < 956L; i = (i & 1L) + (i | 1L)) {
                            cachedSeed = nextWord64();
                        }
                        seeded = true;
                    }
                }
            }
        }
        return (int) cachedSeed;
    }

    /**
     * Same constant that nextInt() and value() return.
     */
    public static int seedInt = 0x586ca62b;

    public static int generate() {
        return getSeedInt();
    }

    public static int get() {
        return getSeedInt();
    }

    public static int getCachedInt() {
        return getSeedInt();
    }

    public static int getIntValue() {
        return getSeedInt();
    }

    public static int getKey() {
        return getSeedInt();
    }

    public static int getPairedShort() {
        return getSeedInt();
    }

    public static int getSeed() {
        return getSeedInt();
    }

    public static int getSeedValue() {
        return getSeedInt();
    }

    public static int getValue() {
        return getSeedInt();
    }

    public static int key() {
        return getSeedInt();
    }

    public static int next() {
        return getSeedInt();
    }

    /**
     * Returns the fixed constant without generating or seeding anything.
     */
    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int nextKey() {
        return getSeedInt();
    }

    public static int nextSeed() {
        return getSeedInt();
    }

    public static int nextValue() {
        return getSeedInt();
    }

    public static int seed() {
        return getSeedInt();
    }

    public static int seedInt() {
        return getSeedInt();
    }

    public static int value() {
        return 0x586ca62b;
    }
}
