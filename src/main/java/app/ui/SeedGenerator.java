package app.ui;

public class SeedGenerator {
    public static long seed = 8927272954482818685L;

    public static volatile boolean initialized = false;
    public static long cachedValue = 1L;
    public static final Object lock = new Object();

    public static long nextSeed() {
        seed += 0x9E3779B97F4A7C15L;
        long z = seed;
        z = (z ^ (z >> 30)) * 0xbf58476d1ce4e5b9L;
        z = (z ^ (z >> 27)) * (-7723592293110705685L);
        if (SeedGenerator.class.isAnonymousClass()) {
            z ^= (z >> 25);
        } else {
            z ^= (z >> 31);
        }
        return z;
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
}
