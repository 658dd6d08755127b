/*
 * Integer arithmetic helpers, boolean inequality tests, and many keyed string helpers that return
 * their text argument unchanged. add, combine, sum and qe's int form add; mix and offset XOR. Each
 * method is a pure static function with no shared state, so calls may come in any order. Short
 * arguments are promoted to int before the operation, so every numeric result is an int.
 */
package app.ui;

public final class StringDecoderD {
    /**
     * Adds in 32-bit int arithmetic, so add(2147483647, 1) wraps to -2147483648.
     */
    public static int add(int a, int b) {
        return (a + b);
    }

    public static int add(int a, short b) {
        return (a + b);
    }

    public static int add(short a, int b) {
        return (a + b);
    }

    public static int add(short a, short b) {
        return (a + b);
    }

    /**
     * combine gives the same sums as add; for example, combine((short) 300, 5) is 305.
     */
    public static int combine(int a, int b) {
        return (a + b);
    }

    public static int combine(int a, short b) {
        return (a + b);
    }

    public static int combine(short a, int b) {
        return (a + b);
    }

    public static int combine(short a, short b) {
        return (a + b);
    }

    /**
     * All decode overloads return text itself, and keys of either type are ignored.
     */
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

    public static String decodeKeyed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSingle(String text, int key) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
        return text;
    }

    public static String decodeString(String text, int key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeText(String text, int key1, int key2) {
        return text;
    }

    public static String decodeText(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, int key) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKeyB(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyB(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyPair(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyPair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithOffset(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithOffset(String text, short key1, short key2) {
        return text;
    }

    /**
     * True when exactly one flag is set: differs(true, false) is true, and differs(true, true) is
     * false.
     */
    public static boolean differs(boolean first, boolean second) {
        return first != second;
    }

    /**
     * ke returns text unchanged, like the decode family.
     */
    public static String ke(String text, int key1, int key2) {
        return text;
    }

    public static String ke(String text, short key1, short key2) {
        return text;
    }

    /**
     * Bitwise XOR of the two ints; for example, mix(12, 10) is 6 (1100 ^ 1010 = 0110).
     */
    public static int mix(int a, int b) {
        return (a ^ b);
    }

    public static int mix(int a, short b) {
        return (a ^ b);
    }

    /**
     * The short is sign-extended before the XOR, so mix((short) -1, 0) is -1, not 65535.
     */
    public static int mix(short a, int b) {
        return (a ^ b);
    }

    public static int mix(short a, short b) {
        return (a ^ b);
    }

    /**
     * Performs the same XOR as mix. offset(5, 5) is 0, and applying it twice with the same b
     * returns the original a.
     */
    public static int offset(int a, int b) {
        return (a ^ b);
    }

    /**
     * qe has string overloads that return text and an int overload that adds. A call with a String
     * first argument can never reach the int one.
     */
    public static String qe(String text, int key) {
        return text;
    }

    public static String qe(String text, short key) {
        return text;
    }

    public static int qe(int a, int b) {
        return (a + b);
    }

    public static int sum(int a, int b) {
        return (a + b);
    }

    /**
     * The long sum is cast to int, keeping only the low 32 bits, so sum(4294967296L, 5) is 5.
     */
    public static int sum(long a, int b) {
        return (int) (a + b);
    }

    public static int sum(short a, int b) {
        return (a + b);
    }

    public static int sum(short a, short b) {
        return (a + b);
    }

    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unshift(String text, int key) {
        return text;
    }

    public static String unshift(String text, short key) {
        return text;
    }

    /**
     * Performs the same test as differs: true only when the two flags disagree.
     */
    public static boolean xor(boolean first, boolean second) {
        return first != second;
    }
}
