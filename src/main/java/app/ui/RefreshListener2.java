/*
 * Listener with a refresh callback and a generic invoke that takes an int code and arguments.
 */
package app.ui;

public interface RefreshListener2 {
    void onRefresh();

    Object invoke(int opcode, Object... args);
}
