/*
 * value yields one fixed int constant, whatever was called before.
 */
package app.ui;

public final class KeySourceV {
    public static int value() {
        return 0x586ca62b;
    }
}
