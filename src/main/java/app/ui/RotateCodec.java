/*
 * Small int and text helpers. combine adds two ints, decode ignores its text and XORs the two
 * keys, and unmask returns the text unchanged.
 */
package app.ui;

public final class RotateCodec {
    public static int combine(int a, int b) {
        // Plain int addition wraps on overflow: Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
        return (a + b);
    }

    public static int decode(String text, int key1, int key2) {
        return (key1 ^ key2);
    }

    /**
     * Short keys are sign-extended to int before the XOR: (short) -1 ^ (short) 0 gives -1, not
     * 65535.
     */
    public static int decode(String text, short key1, short key2) {
        return (key1 ^ key2);
    }

    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }
}
