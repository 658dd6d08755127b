/*
 * Combines ints by exclusive or and exposes two-key decoders that return their text as given.
 */
package app.ui;

public final class KeyMixer {
    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeTwoKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeTwoKeys(String text, short key1, short key2) {
        return text;
    }

    public static int derive(int a, int b) {
        // derive and mix compute the same result: derive(6, 3) gives 5, since 0110 ^ 0011 = 0101.
        return (a ^ b);
    }

    public static int mix(int a, int b) {
        return (a ^ b);
    }

    public static int mixedKey() {
        // A fixed constant, the same one that next returns, on every call.
        return 0x586ca62b;
    }

    public static int next() {
        return 0x586ca62b;
    }

    public static String unscramble(String text, int key1, int key2) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }
}
