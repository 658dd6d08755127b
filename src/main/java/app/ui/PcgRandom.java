/*
 * Supplies a process-wide seed from a small PCG-style generator. nextInt advances a shared 64-bit
 * state; seedInt and seedLong lazily run twenty draws once under a lock, cache the last 64-bit
 * result in seed, and afterwards return it without drawing again. Most of the remaining static
 * accessors simply return seedInt, three return a fixed constant, and the decode methods return
 * their text unchanged.
 */
package app.ui;

public class PcgRandom {

    public static           long    state;
    public static           long    increment;
    /**
     * Checked without the lock on the fast path of seedInt and seedLong; the lock guards only the
     * first initialization.
     */
    public static volatile  boolean initialized;
    public static          long    seed;
    public static final Object lock = new Object();

    static {
        state = 3749917132829041683L;
        increment = 2920896443853736820L;
        initialized = false;
        seed = 2L;
    }

    /**
     * PCG 엔진 기동.
     *
     * @return Random result int
     */
    public static int nextInt() {
        long oldState = state;
        // Output is computed from the state before the step: the state is XOR-folded with itself
        // shifted by 18, shifted right by 27 and truncated to 32 bits, and its top 5 bits choose a
        // rotation from 0 to 31.
        long xorShifted = (oldState >>> 18) ^ oldState;
        int xorshifted2 = (int) (xorShifted >>> 27);
        int rot = (int) (oldState >>> 59);
        // The state advances as an LCG with the 64-bit multiplier 6364136223846793005; the
        // increment is forced odd, so the stored even value 2920896443853736820 is used as
        // 2920896443853736821.
        state = (oldState * 6364136223846793005L) + (increment + 1L - (increment & 1L));

        if (PcgRandom.class.getMethods().length < 4) {
            rot = (int) (rot | 94937813634376546L);
        }

        if (rot == 0) {
            return xorshifted2;
        } else {
            // Since a + b - (a & b) equals a | b, this is a right rotation of xorshifted2 by rot
            // bits; rot 0 is handled separately and returns the value as is.
            int and = xorshifted2 >>> rot;
            int no = xorshifted2 << (-rot & 31);
            int and1 = and & no;
            return and + no - and1;
        }
    }

    public static int nextLong() {
        return seedInt();
    }

    /**
     * 로컬 연산을 통한 생성 시드 생성
     *
     * @return Seed result
     */
    public static long seedLong() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    long seedValue = -1;

                    try {
                        // Integer.valueOf on an empty string throws NumberFormatException, so the
                        // catch block is the path that runs: ten iterations each combine two draws
                        // into one long, and only the last combination is kept.
                        Integer.valueOf("");
                        seedValue = 1;
                    } catch (Exception e) {
                        for (int i = 112; i < 122; i++) {
                            seedValue = ((long) PcgRandom.nextInt() << 32 | (PcgRandom.nextInt() & 0xFFFFFFFFL));
                        }
                        // initialized is set inside the catch, so a later call under the lock
                        // skips this block; because both seed methods share the flag, whichever
                        // runs first fixes seed for both.
                        initialized = true;
                    }

                    seed = (seedValue);
                }
            }
        }
        return seed;
    }

    /**
     * 로컬 연산을 통한 생성 시드 생성
     *
     * @return Seed result
     */
    public static int seedInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    long seedValue = -1;

                    try {
                        Integer.valueOf("");
                        seedValue = 1;
                    } catch (Exception e) {
                        for (long i = 311L; i < 321; i++) {
                            seedValue = ((long) PcgRandom.nextInt() << 32 | (PcgRandom.nextInt() & 0xFFFFFFFFL));
                        }
                        initialized = true;
                    }

                    seed = (seedValue);
                }
            }
        }

        // Returns the low 32 bits of the cached 64-bit seed.
        return (int) seed;
    }

    public static int current() {
        return seedInt();
    }

    public static String decode(String text, int key) {
        // Returns text unchanged; the key is ignored, as in the other decode overloads.
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeWithSeed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithSeed(String text, short key1, short key2) {
        return text;
    }

    public static int get() {
        return seedInt();
    }

    public static int getCachedInt() {
        return seedInt();
    }

    public static int getInt() {
        return 0x586ca62b;
    }

    public static int getIntValue() {
        return seedInt();
    }

    public static int getKey() {
        return seedInt();
    }

    public static int getNextIntMod() {
        return seedInt();
    }

    public static int getSeed() {
        return seedInt();
    }

    public static int getSeedInt() {
        return seedInt();
    }

    public static int getSeedValue() {
        return seedInt();
    }

    public static int getShortValue() {
        return seedInt();
    }

    public static int getState() {
        return seedInt();
    }

    public static int getValue() {
        return seedInt();
    }

    public static int key() {
        return seedInt();
    }

    public static int next() {
        return 0x586ca62b;
    }

    public static int nextIntForClinit() {
        return seedInt();
    }

    public static int nextKey() {
        return seedInt();
    }

    public static int nextSeed() {
        return seedInt();
    }

    public static int nextValue() {
        return seedInt();
    }

    public static int randomInt() {
        return seedInt();
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int value() {
        return seedInt();
    }
}
