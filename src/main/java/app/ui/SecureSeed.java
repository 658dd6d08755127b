package app.ui;

import java.security.SecureRandom;

public class SecureSeed {
    public static long state = 1304230557546753471L;
    public static long seed = 5431144645848594349L;
    public static volatile boolean seeded = false;
    public static long cachedValue = 2L;
    public static final Object lock = new Object();

    public static long nextState() {
        long current = state;
        long next = seed;
        state = next;
        long shifted = current ^ current << 23;
        long mixed = shifted ^ next;
        long high = shifted >> 18;
        long folded = (mixed | high) & (~mixed | ~high);
        long low = next >> 5;
        seed = (folded | low) & (~folded | ~low);
        return SecureSeed.class.getDeclaringClass() == lock.getClass() ? shifted << (int) next : next + current;
    }

    public static int seedInt() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        // the out-of-range read always throws, so the value comes from nextState
                        int probe = (new int[]{})[7] - 1;
                        cachedValue = new SecureRandom().nextInt();
                    } catch (Exception e) {
                        for (long i = 55524L; i < 55534L; i = (i & 1L) + (i | 1L)) {
                            cachedValue = nextState();
                        }
                        seeded = true;
                    }
                }
            }
        }
        return (int) cachedValue;
    }

    public static final short[] values = {0};

    public static int current() {
        return seedInt();
    }

    public static String decodeString(String text, int key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static int get() {
        return seedInt();
    }

    public static int getCachedInt() {
        return seedInt();
    }

    public static int getEncodedSeed() {
        return seedInt();
    }

    public static int getEntropyShort() {
        return seedInt();
    }

    public static int getIntValue() {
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

    public static int getUncheckedInt() {
        return seedInt();
    }

    public static int getValue() {
        return seedInt();
    }

    public static int iv() {
        return seedInt();
    }

    public static int key() {
        return seedInt();
    }

    public static int next() {
        return seedInt();
    }

    public static int nextInt() {
        return 0x586ca62b;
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
        return 0x586ca62b;
    }

    public static int randomShort() {
        return seedInt();
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int seedValue() {
        return seedInt();
    }

    public static int value() {
        return 0x586ca62b;
    }
}
