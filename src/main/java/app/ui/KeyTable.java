/*
 * Holds sixteen long seeds that mixState stirs in a rotating pattern, and caches one derived value
 * that getIntValue and initCachedValue compute once under a lock. Whichever of those two runs
 * first fills the cache and sets initialized, and every later call to either one just returns the
 * cached value. Most other static accessors forward to getIntValue. The decode overloads hand
 * their text back, the instance methods return their argument, and forCodePoint and of share one
 * instance. Each short array holds a single zero.
 */
package app.ui;

/**
 * Sixteen mutable seeds, mixed once into a cached value.
 */
public class KeyTable {
	/**
	 * Volatile so the unlocked first check sees an initialization finished by another thread; the
	 * lock guards the second check and the writes.
	 */
	public static volatile boolean initialized = false;
	public static long KEY_0 = 5426453057603451382L;
	public static long KEY_1 = 3890753099318017005L;
	public static long KEY_2 = 840536285402911410L;
	public static long KEY_3 = 7552221381352480762L;
	public static long KEY_4 = 3707037132323112307L;
	public static long KEY_5 = 7907262802380357815L;
	public static long KEY_6 = 6916452643739424760L;
	public static long KEY_7 = 918717933570557000L;
	public static long KEY_8 = 4558346788033235416L;
	public static long KEY_9 = 384892331897465622L;
	public static long KEY_10 = 273993532557418542L;
	public static long KEY_11 = 563780059371260997L;
	public static long KEY_12 = 2692076254459295750L;
	public static long KEY_13 = 5692122556459159580L;
	public static long KEY_14 = 5417222394833975531L;
	public static long KEY_15 = 9081891965069192262L;

	/**
	 * Any index outside 0 to 15 returns 0.
	 */
	public static long getKey(int index) {
		switch (index) {
			case 0: return KEY_0;
			case 1: return KEY_1;
			case 2: return KEY_2;
			case 3: return KEY_3;
			case 4: return KEY_4;
			case 5: return KEY_5;
			case 6: return KEY_6;
			case 7: return KEY_7;
			case 8: return KEY_8;
			case 9: return KEY_9;
			case 10: return KEY_10;
			case 11: return KEY_11;
			case 12: return KEY_12;
			case 13: return KEY_13;
			case 14: return KEY_14;
			case 15: return KEY_15;
			default: return 0;
		}
	}

	/**
	 * Indices outside 0 to 15 are ignored without error.
	 */
	public static void setKey(int index, long value) {
		switch (index) {
			case 0: KEY_0 = value; break;
			case 1: KEY_1 = value; break;
			case 2: KEY_2 = value; break;
			case 3: KEY_3 = value; break;
			case 4: KEY_4 = value; break;
			case 5: KEY_5 = value; break;
			case 6: KEY_6 = value; break;
			case 7: KEY_7 = value; break;
			case 8: KEY_8 = value; break;
			case 9: KEY_9 = value; break;
			case 10: KEY_10 = value; break;
			case 11: KEY_11 = value; break;
			case 12: KEY_12 = value; break;
			case 13: KEY_13 = value; break;
			case 14: KEY_14 = value; break;
			case 15: KEY_15 = value; break;
		}
	}

	/**
	 * Slot that mixState reads first; mixState keeps it within 0 to 15.
	 */
	public static int cursor = 0;
	/**
	 * Returned as is if read before initialization; either initializer overwrites it.
	 */
	public static long cachedValue = 0x10L;
	public static final Object LOCK = new Object();

	public static long initCachedValue() {
		if (!initialized) {
			synchronized (LOCK) {
				if (!initialized) {
					try {
						// If the parse succeeds the cache is simply 1; if it throws, the catch
						// runs the mixing rounds instead.
						Float.parseFloat("");
						cachedValue = 0x01L;
					}catch (Exception e) {
						// Ten rounds, with l1 from 0x21 to 0x2a, since (l1 & 1) + (l1 | 1) is l1 +
						// 1; each round changes a key, but only the last result stays in the
						// cache.
						for (long l1 = 0x21L; l1 < 0x2bL; l1 = (l1 & 0x01L) + (l1 | 0x01L)) {
							cachedValue = mixState();
						}
					}
					// Set on whichever path ran, so later calls skip this block.
					initialized = true;
				}
			}
		}
		return cachedValue;
	}

	/**
	 * Reads the key at cursor, advances cursor, then replaces the key at the new position with a
	 * mix of both keys.
	 */
	public static long mixState() {
		long v = getKey(cursor);
		// (cursor | 1) + (cursor & 1) is cursor + 1, masked to four bits, so 15 wraps to 0.
		cursor = (cursor | 0x01) + (cursor & 0x01) & 0xF;
		long k = getKey(cursor);
		// This is k XOR (k << 31), written in the (a|b)&(~a|~b) form.
		k = (k | k << 0x1F) & (~k | ~(k << 0x1F));
		int c = cursor;
		// These steps build k ^ v ^ (k >> 11) ^ (v >> 30); the shifts are arithmetic, so the sign
		// bit is copied in.
		long l = (k | v) & (~k | ~v);
		long shifted = k >> 0xB;
		l = (l | shifted) & (~l | ~shifted);
		long r = v >> 0x1E;
		r = (l | r) & (~l | ~r);
		// c holds the advanced cursor, so the key overwritten is the one at the new slot, not the
		// one read into v.
		setKey(c, r);
		String text = String.valueOf(v);
		if (LOCK.getClass() == KeyTable.class) {
			return 59835399333L;
		}
		// The result is the byte length of v's decimal text times 9513571251110, or, if the
		// encoding lookup throws, the key at cursor times 1181783497276652981; long overflow wraps
		// silently.
		try {
			return text.getBytes(" ").length * 9513571251110L;
		}catch (Exception e) {
			return getKey(cursor) * 1181783497276652981L;
		}
	}

	/**
	 * Same one-time setup as initCachedValue, but with its own ten rounds, l1 running from 0x2a to
	 * 0x33.
	 */
	public static int getIntValue() {
		if (!initialized) {
			synchronized (LOCK) {
				if (!initialized) {
					try {
						Float.parseFloat("");
						cachedValue = 0x01L;
					}catch (Exception e) {
						for (long l1 = 0x2aL; l1 < 0x34L; l1 = (l1 | 0x01L) + (l1 & 0x01L)) {
							cachedValue = mixState();
						}
					}
					initialized = true;
				}
			}
		}
		// The cast keeps only the low 32 bits of the cached long.
		return (int) cachedValue;
	}

    /**
     * Shared by forCodePoint and of; the instance holds no state.
     */
    private static final KeyTable FACTORY_INSTANCE = new KeyTable();
    public static final short[] KEYS = {0};
    public static final short[] MASKS = {0};
    public static final short[] VALUES = {0};
    public static final short[] codes = {0};
    public static final short[] data = {0};
    public static final short[] entries = {0};
    public static int intValue = 0x586ca62b;
    public static final short[] keys = {0};
    public static int mask = 0x586ca62b;
    public static final short[] masks = {0};
    public static final short[] offsets = {0};
    public static final short[] shifts = {0};
    public static final short[] shorts = {0};
    public static final short[] table = {0};
    public static final short[] values = {0};

    /**
     * Returns value unchanged, as do the other seven instance methods.
     */
    public int charOf(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    /**
     * This and most of the static int accessors below forward to getIntValue and so trigger
     * initialization.
     */
    public static int current() {
        return getIntValue();
    }

    public static int currentKey() {
        return getIntValue();
    }

    /**
     * Every decode and decodeString overload returns text unchanged and ignores its keys.
     */
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static KeyTable forCodePoint(int value) {
        return FACTORY_INSTANCE;
    }

    public static int get() {
        return getIntValue();
    }

    public static int getCachedInt() {
        return getIntValue();
    }

    public static int getIntVal() {
        return getIntValue();
    }

    public static int getIntValueT() {
        return getIntValue();
    }

    public static int getKey() {
        return getIntValue();
    }

    public static int getLongValue() {
        return getIntValue();
    }

    public static int getSeed() {
        return getIntValue();
    }

    public static int getSeedInt() {
        return getIntValue();
    }

    public static int getSeedValue() {
        return getIntValue();
    }

    public static int getShortValue() {
        return getIntValue();
    }

    public static int getValue() {
        return getIntValue();
    }

    public static int intValue() {
        return getIntValue();
    }

    /**
     * Unlike its neighbours, returns a fixed constant and never triggers initialization.
     */
    public static int key() {
        return 0x586ca62b;
    }

    public static int keySeed() {
        return getIntValue();
    }

    public static int next() {
        return getIntValue();
    }

    public static int nextInt() {
        return getIntValue();
    }

    public static int nextKey() {
        return getIntValue();
    }

    public static int nextSeed() {
        return getIntValue();
    }

    public static KeyTable of(int value) {
        return FACTORY_INSTANCE;
    }

    public static int seed() {
        return getIntValue();
    }

    public static int seedInt() {
        return getIntValue();
    }

    public static int tryAcquireShared() {
        return getIntValue();
    }

    public static int value() {
        return getIntValue();
    }
}
