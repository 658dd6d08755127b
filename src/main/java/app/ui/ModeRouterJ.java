/*
 * Returns one fixed int constant on every call, with no input or state.
 */
package app.ui;

public final class ModeRouterJ {
    public static int computeCheckValue() {
        return 0x586ca62b;
    }
}
