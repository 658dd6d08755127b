/*
 * Identity helper: measure and transform return their argument unchanged, and forCode ignores its
 * input and returns one shared instance.
 */
package app.ui;

public final class MeasuredChar {
    private static final MeasuredChar INSTANCE = new MeasuredChar();

    public int measure(int value) {
        return value;
    }

    public int transform(int value) {
        return value;
    }

    public static MeasuredChar forCode(int value) {
        return INSTANCE;
    }
}
