/*
 * getIntValue() and value() both return the same fixed int constant.
 */
package app.ui;

public final class MaskSupplier {
    public static int getIntValue() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0x586ca62b;
    }
}
