/*
 * value returns a fixed int constant and does nothing else.
 */
package app.ui;

public final class QRCodeUtils {
    public static int value() {
        return 0x586ca62b;
    }
}
