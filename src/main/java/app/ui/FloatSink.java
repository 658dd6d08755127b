/*
 * Keeps one shared static float: add increments it, set replaces it and apply multiplies it. It
 * starts at 0, so apply alone leaves it 0.
 */
package app.ui;

public final class FloatSink {
    public static float value;

    public static void add(float amount) {
        value += amount;
    }

    public static void set(float amount) {
        value = amount;
    }

    public static void apply(float amount) {
        value *= amount;
    }
}
