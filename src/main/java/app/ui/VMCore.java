/*
 * Returns one fixed int constant; nothing is computed or stored between calls.
 */
package app.ui;

public final class VMCore {
    public static int nextInt() {
        return 0x586ca62b;
    }
}
