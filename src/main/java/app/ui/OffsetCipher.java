/*
 * The add overloads return the int sum of their arguments, widening a short first. The decode
 * overloads return text unchanged and never read their keys.
 */
package app.ui;

public final class OffsetCipher {
    public static int add(int a, int b) {
        return (a + b);
    }

    public static int add(short a, int b) {
        return (a + b);
    }

    public static int add(short a, short b) {
        return (a + b);
    }

    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
