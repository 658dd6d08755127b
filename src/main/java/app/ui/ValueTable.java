/*
 * getIntValue always returns the same fixed int constant.
 */
package app.ui;

public final class ValueTable {
    public static int getIntValue() {
        return 0x586ca62b;
    }
}
