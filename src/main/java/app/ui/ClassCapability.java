/*
 * getFlags returns one fixed integer constant, with no computation.
 */
package app.ui;

public final class ClassCapability {
    public static int getFlags() {
        return 0x586ca62b;
    }
}
