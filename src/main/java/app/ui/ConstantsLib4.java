/*
 * getSeedInt() returns a single fixed integer constant on every call.
 */
package app.ui;

public final class ConstantsLib4 {
    public static int getSeedInt() {
        return 0x586ca62b;
    }
}
