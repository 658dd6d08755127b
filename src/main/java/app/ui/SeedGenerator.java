package app.ui;

public class SeedGenerator {
    public static long seed = 8927272954482818685L;

    public static volatile boolean initialized = false;
    public static long cachedValue = 1L;
    public static final Object lock = new Object();

    public static int nextSeed() {
        seed += 0x9E3779B97F4A7C15L;
        long z = seed;
        z = (z ^ (z >> 30)) * 0xbf58476d1ce4e5b9L;
        z = (z ^ (z >> 27)) * (-7723592293110705685L);
        if (SeedGenerator.class.isAnonymousClass()) {
            z ^= (z >> 25);
        } else {
            z ^= (z >> 31);
        }
        return (int) z;
    }

    public static long getCachedValue() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        Integer.parseInt("nonint");
                        cachedValue = 1L;
                    } catch (Exception e) {
                        for (long key = 864; key < 874; key += 1) {
                            cachedValue = nextSeed();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return cachedValue;
    }

    public static int getCachedInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        Integer.parseInt("nonint");
                        cachedValue = 1L;
                    } catch (Exception e) {
                        long key = 862;
                        while (true) {
                            if (key >= (872 + (1 & 2) - (1 & 2))) {
                                break;
                            }
                            cachedValue = (long) nextSeed();
                            key += (1 & 0) <= 0 ? 1 : 1;
                        }
                        initialized = true;
                    }
                }
            }
        }
        return (int) cachedValue;
    }

    public static int cachedInt = 0x586ca62b;
    public static int seedInt = 0x586ca62b;

    public static int cachedInt() {
        return getCachedInt();
    }

    public static int computeIntHash() {
        return getCachedInt();
    }

    public static int current() {
        return getCachedInt();
    }

    public static int currentInt() {
        return getCachedInt();
    }

    public static int currentSeed() {
        return getCachedInt();
    }

    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeText(String text, int key1, int key2) {
        return text;
    }

    public static String decodeText(String text, short key1, short key2) {
        return text;
    }

    public static int generate() {
        return getCachedInt();
    }

    public static int generateInt() {
        return getCachedInt();
    }

    public static int generateSeed() {
        return getCachedInt();
    }

    public static int get() {
        return getCachedInt();
    }

    public static int getInt() {
        return getCachedInt();
    }

    public static int getIntValue() {
        return getCachedInt();
    }

    public static int getKey() {
        return getCachedInt();
    }

    public static int getNumber() {
        return getCachedInt();
    }

    public static int getSeed() {
        return getCachedInt();
    }

    public static int getSeedInt() {
        return getCachedInt();
    }

    public static int getSeedValue() {
        return getCachedInt();
    }

    public static int getShiftShort() {
        return getCachedInt();
    }

    public static int getValue() {
        return getCachedInt();
    }

    public static int key() {
        return getCachedInt();
    }

    public static int next() {
        return getCachedInt();
    }

    public static int nextInt() {
        return getCachedInt();
    }

    public static int nextKey() {
        return getCachedInt();
    }

    public static int nextValue() {
        return getCachedInt();
    }

    public static int randomInt() {
        return getCachedInt();
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int seedInt() {
        return getCachedInt();
    }

    public static int startSeedGen() {
        return getCachedInt();
    }

    public static int value() {
        return getCachedInt();
    }
}
