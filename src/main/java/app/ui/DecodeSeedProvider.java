/*
 * value returns a fixed constant; no state or input is involved.
 */
package app.ui;

public final class DecodeSeedProvider {
    public static int value() {
        return 0x586ca62b;
    }
}
