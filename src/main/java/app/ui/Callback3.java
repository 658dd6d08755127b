/*
 * A callback contract with a completion hook and a generic opcode-based dispatch entry point.
 */
package app.ui;

public interface Callback3 {
    void onComplete();

    Object dispatch(int opcode, Object... args);
}
