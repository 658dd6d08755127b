package app.ui;

/**
 * Both accessors return the same fixed int, so callers always get identical seeds.
 */
public final class MemoKeySeed {
    public static int get() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
