/*
 * Declares a code-based invoke hook and a method that turns an int into text.
 */
package app.ui;

public interface ValueFormatter {
    Object invoke(int code, Object... args);

    String format(int value);
}
