/*
 * Callback contract that pairs a plain click notification with an op-code dispatch entry point.
 */
package app.ui;

public interface ClickCallback4 {
    void onClick();

    Object invoke(int opCode, Object... args);
}
