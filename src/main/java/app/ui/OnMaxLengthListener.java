/*
 * A single no-argument callback, so a Java lambda can implement it.
 */
package app.ui;

public interface OnMaxLengthListener {
    void onMaxLength();
}
