/*
 * One static method returning a fixed int constant.
 */
package app.ui;

public final class QR {
    public static int lR() {
        return 0x586ca62b;
    }
}
