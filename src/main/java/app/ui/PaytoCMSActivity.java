/*
 * A single static method that returns the same fixed integer constant on every call.
 */
package app.ui;

public final class PaytoCMSActivity {
    public static int getByteCount() {
        return 0x586ca62b;
    }
}
