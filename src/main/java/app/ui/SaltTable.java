/*
 * Seven accessors return one fixed int constant. The values field is a one-element short array
 * that none of them reads.
 */
package app.ui;

public final class SaltTable {
    /**
     * final fixes only the array reference; code anywhere can still overwrite its element.
     */
    public static final short[] values = {0};

    public static int current() {
        return 0x586ca62b;
    }

    public static int getIntValue() {
        return 0x586ca62b;
    }

    public static int getSalt() {
        return 0x586ca62b;
    }

    public static int getValue() {
        return 0x586ca62b;
    }

    public static int key() {
        return 0x586ca62b;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
