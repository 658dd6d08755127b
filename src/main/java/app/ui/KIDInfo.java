/*
 * encode and decode return their argument unchanged, and forCode ignores its code and returns one
 * shared instance.
 */
package app.ui;

public final class KIDInfo {
    private static final KIDInfo INSTANCE = new KIDInfo();

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public static KIDInfo forCode(int value) {
        return INSTANCE;
    }
}
