/*
 * A static value accessor returning one fixed integer constant.
 */
package app.ui;

public final class BaseSource {
    public static int value() {
        return 0x586ca62b;
    }
}
