/*
 * Holds a 32-word generator state in static long fields slot0 to slot31, of which only the low 32
 * bits are read, and derives one cached value from it. getCachedValue and computeIntHash each do
 * lazy, double-checked setup under lock. Each first tries Class.forName on a fixed name; if that
 * throws, it steps the generator through ten computeHash calls and then marks the cache ready.
 * Many int accessors just return computeIntHash, so they share that cached value and never advance
 * the generator themselves. seed and computeShortHash return constants, and both decode overloads
 * return their text unchanged.
 */
package app.ui;

public class SeedProvider3 {

    /**
     * Volatile, so a thread that sees true outside the lock also sees the cachedValue written
     * before it.
     */
    public static volatile boolean initialized = false;
    /**
     * Shared by getCachedValue, which returns all 64 bits, and computeIntHash, which returns the
     * low 32.
     */
    public static long cachedValue = 32;
    public static final Object lock = new Object();

    /**
     * Index of the current slot, kept in 0 to 31; each mixState call moves it down by one,
     * wrapping from 0 to 31.
     */
    public static int state = 0;

    /**
     * Starting generator words; getSlot reads only their low 32 bits, and setSlot stores the new
     * ints sign-extended.
     */
    public static long slot0 = 1649555081103640358L;
    public static long slot1 = 7249589472834654311L;
    public static long slot2 = 8537563858620124054L;
    public static long slot3 = 1517731423452260186L;
    public static long slot4 = 8033231212781863448L;
    public static long slot5 = 4908577074096460082L;
    public static long slot6 = 8439545527094925876L;
    public static long slot7 = 841289792995027095L;
    public static long slot8 = 6052816652460620971L;
    public static long slot9 = 2069115854506747643L;
    public static long slot10 = 5070356006880509929L;
    public static long slot11 = 1222510011821741561L;
    public static long slot12 = 6727647604220920521L;
    public static long slot13 = 6655013433553413950L;
    public static long slot14 = 1631121976834520772L;
    public static long slot15 = 4034516518553311056L;
    public static long slot16 = 7065571659097322651L;
    public static long slot17 = 1347246498759848209L;
    public static long slot18 = 5768538850349916859L;
    public static long slot19 = 7437324434178076270L;
    public static long slot20 = 4849087782362871246L;
    public static long slot21 = 2853132141185045651L;
    public static long slot22 = 1402240056350128679L;
    public static long slot23 = 1371711039677780844L;
    public static long slot24 = 4565176255954667760L;
    public static long slot25 = 8243161371128778108L;
    public static long slot26 = 8253681785394383363L;
    public static long slot27 = 506422739489144092L;
    public static long slot28 = 1797724978256692943L;
    public static long slot29 = 8351160122989511327L;
    public static long slot30 = 3987946476046432686L;
    public static long slot31 = 643219917174550994L;

    /**
     * Returns the low 32 bits of the slot; any index outside 0 to 31 gives 0, though mixState
     * always masks its indexes with & 31.
     */
    public static int getSlot(int index) {
        switch (index) {
            case 0: return ((int)(slot0));
            case 1: return ((int)(slot1));
            case 2: return ((int)(slot2));
            case 3: return ((int)(slot3));
            case 4: return ((int)(slot4));
            case 5: return ((int)(slot5));
            case 6: return ((int)(slot6));
            case 7: return ((int)(slot7));
            case 8: return ((int)(slot8));
            case 9: return ((int)(slot9));
            case 10: return ((int)(slot10));
            case 11: return ((int)(slot11));
            case 12: return ((int)(slot12));
            case 13: return ((int)(slot13));
            case 14: return ((int)(slot14));
            case 15: return ((int)(slot15));
            case 16: return ((int)(slot16));
            case 17: return ((int)(slot17));
            case 18: return ((int)(slot18));
            case 19: return ((int)(slot19));
            case 20: return ((int)(slot20));
            case 21: return ((int)(slot21));
            case 22: return ((int)(slot22));
            case 23: return ((int)(slot23));
            case 24: return ((int)(slot24));
            case 25: return ((int)(slot25));
            case 26: return ((int)(slot26));
            case 27: return ((int)(slot27));
            case 28: return ((int)(slot28));
            case 29: return ((int)(slot29));
            case 30: return ((int)(slot30));
            case 31: return ((int)(slot31));
            default: return 0;
        }
    }

    /**
     * An index outside 0 to 31 changes nothing.
     */
    public static void setSlot(int index, int value) {
        switch (index) {
            case 0: slot0 = (((long)(value))); break;
            case 1: slot1 = (((long)(value))); break;
            case 2: slot2 = (((long)(value))); break;
            case 3: slot3 = (((long)(value))); break;
            case 4: slot4 = (((long)(value))); break;
            case 5: slot5 = (((long)(value))); break;
            case 6: slot6 = (((long)(value))); break;
            case 7: slot7 = (((long)(value))); break;
            case 8: slot8 = (((long)(value))); break;
            case 9: slot9 = (((long)(value))); break;
            case 10: slot10 = (((long)(value))); break;
            case 11: slot11 = (((long)(value))); break;
            case 12: slot12 = (((long)(value))); break;
            case 13: slot13 = (((long)(value))); break;
            case 14: slot14 = (((long)(value))); break;
            case 15: slot15 = (((long)(value))); break;
            case 16: slot16 = (((long)(value))); break;
            case 17: slot17 = (((long)(value))); break;
            case 18: slot18 = (((long)(value))); break;
            case 19: slot19 = (((long)(value))); break;
            case 20: slot20 = (((long)(value))); break;
            case 21: slot21 = (((long)(value))); break;
            case 22: slot22 = (((long)(value))); break;
            case 23: slot23 = (((long)(value))); break;
            case 24: slot24 = (((long)(value))); break;
            case 25: slot25 = (((long)(value))); break;
            case 26: slot26 = (((long)(value))); break;
            case 27: slot27 = (((long)(value))); break;
            case 28: slot28 = (((long)(value))); break;
            case 29: slot29 = (((long)(value))); break;
            case 30: slot30 = (((long)(value))); break;
            case 31: slot31 = (((long)(value))); break;
        }
    }

    // Advances the 32-slot generator by one step and returns the new current slot
    public static int mixState() {
        // (state + 31) & 31 is state minus one modulo 32, so state 0 reads slot 31.
        int previousSlot = getSlot((state + 31) & 31);
        int currentSlot = getSlot(state);
        // Combines the current slot with slot state+3 XORed with itself shifted right by 8.
        int mixed = currentSlot ^ shiftRightMix(8, getSlot((state + 3) & 31));
        int left = shiftMix(-19, getSlot((state + 24) & 31));
        int right = shiftMix(-14, getSlot((state + 10) & 31));
        int combined = left ^ right;
        // The current slot is overwritten first; the slot below it is then computed from the saved
        // previousSlot and the values just computed.
        setSlot(state, mixed ^ combined);
        setSlot((state + 31) & 31, (shiftMix(-11, previousSlot) ^ shiftMix(-7, mixed)) ^ shiftMix(-13, combined));

        // Moves to the slot just written, so it is the one returned. Example: state 0 writes slots
        // 0 and 31, becomes 31 and returns slot 31.
        state = (state + 31) & 31;

        if (SeedProvider3.class.isMemberClass()) {
            setSlot(state, previousSlot | combined);
        }

        return getSlot(state);
    }

    public static int shiftMix(int shift, int value) {
        // A negative shift gives a left shift by its absolute value; the return expression equals
        // value ^ v0. Example: shiftMix(-1, 1) gives 1 ^ 2 = 3.
        int v0 = value << -shift;
        return ((~v0) & value) | ((~value) & v0);
    }

    public static int shiftRightMix(int shift, int value) {
        // >>> binds tighter than ^, so this is (value >>> shift) ^ value.
        return value >>> shift ^ value;
    }

    public static long getCachedValue() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        cachedValue = Class.forName("4${").hashCode();
                    } catch (Exception e) {
                        // Runs ten times, each computeHash taking two generator steps, so 20 steps
                        // in all; only the last result is kept.
                        for (long i = 4756; i < 4756 + 10; i = i + 1 - 1 + 1) {
                            cachedValue = computeHash();
                        }
                        // Only this path sets initialized; if forName succeeds, each later call
                        // repeats the lookup.
                        initialized = true;
                    }
                }
            }
        }
        return cachedValue;
    }

    public static long computeHash() {
        long high = ((long) mixState()) << 32;
        long low = ((long) mixState()) & 0xFFFFFFFFL;
        // high has a zero low word and low a zero high word, so high & low is 0 and the result
        // joins the two words. Example: 1 then -1 gives 0x1FFFFFFFF.
        return high + low - (high & low);
    }

    public static int computeIntHash() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        int hash = Class.forName("%%=").hashCode();
                        // (hash & 1) + (hash | 1) equals hash + 1 with wraparound. Example: 6
                        // gives 0 + 7 = 7, and 5 gives 1 + 5 = 6.
                        cachedValue = (hash & 1) + (hash | 1);
                    } catch (Exception e) {
                        for (long i = 456; i < 456 + 10; i += 1) {
                            cachedValue = computeHash();
                        }
                        initialized = true;
                    }
                }
            }
        }
        // After the generator path this is the low word of the last computeHash, the second
        // mixState result of its final call.
        return (int) cachedValue;
    }

    public static int computeShortHash() {
        // A fixed constant that uses no generator state.
        return 0x586ca62b;
    }

    public static int consume() {
        // Reads the cached value; the generator advances only during setup.
        return computeIntHash();
    }

    public static int current() {
        return computeIntHash();
    }

    public static String decode(String text, int key) {
        // The key is ignored and the text is returned as given.
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static int get() {
        return computeIntHash();
    }

    public static int getCachedInt() {
        return computeIntHash();
    }

    public static int getIntValue() {
        return computeIntHash();
    }

    public static int getKey() {
        return computeIntHash();
    }

    public static int getScrambledValue() {
        return computeIntHash();
    }

    public static int getSeed() {
        return computeIntHash();
    }

    public static int getSeedInt() {
        return computeIntHash();
    }

    public static int getSeedValue() {
        return computeIntHash();
    }

    public static int getValue() {
        return computeIntHash();
    }

    public static int next() {
        return computeIntHash();
    }

    public static int nextInt() {
        return computeIntHash();
    }

    public static int nextKey() {
        return computeIntHash();
    }

    public static int nextSeed() {
        return computeIntHash();
    }

    public static int provide() {
        return computeIntHash();
    }

    public static int randomInt() {
        return computeIntHash();
    }

    public static int safeIntHash() {
        return computeIntHash();
    }

    public static int seed() {
        return 0xa00fe25f;
    }

    public static int value() {
        return computeIntHash();
    }
}
