/*
 * Several accessors, current, get, key, mask and value, return one fixed constant. Both decode
 * overloads return text unchanged, and mix XORs its two arguments.
 */
package app.ui;

public final class CipherMask {
    public static int current() {
        return 0x586ca62b;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static int get() {
        return 0x586ca62b;
    }

    public static int key() {
        return 0x586ca62b;
    }

    public static int mask() {
        return 0x586ca62b;
    }

    /**
     * XOR: for example, mix(12, 10) gives 6, since 1100 XOR 1010 is 0110.
     */
    public static int mix(int a, int b) {
        return (a ^ b);
    }

    public static int value() {
        return 0x586ca62b;
    }
}
