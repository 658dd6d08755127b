/*
 * Reports whether content can scroll upward and also exposes a generic dispatch by opcode.
 */
package app.ui;

public interface TopCheckCallback {

    boolean canScrollUp();

    Object invoke(int code, Object... args);
}
