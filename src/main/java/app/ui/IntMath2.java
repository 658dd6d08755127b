package app.ui;

public final class IntMath2 {
    public static int Qe(int a, int b) {
        return (a + b);
    }

    public static int Qe(long a, int b) {
        return (int) (a + b);
    }

    public static int add(int a, int b) {
        return (a + b);
    }

    public static int add(short a, int b) {
        return (a + b);
    }

    public static int add(short a, short b) {
        return (a + b);
    }

    public static boolean and(boolean first, boolean second) {
        return first && second;
    }

    public static int checkFloat(float value) {
        return 0;
    }

    public static int checkInt(int value) {
        return value;
    }

    public static int combine(int a, int b) {
        return (a + b);
    }

    public static int combine(short a, short b) {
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

    public static String decodeKeyed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKeyed2(String text, int key1, int key2) {
        return text;
    }

    public static String decodeKeyed2(String text, short key1, short key2) {
        return text;
    }

    public static String decodeName(String text, int key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodePaired(String text, int key1, int key2) {
        return text;
    }

    public static String decodePaired(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, int key1, int key2) {
        return text;
    }

    public static String decodeShifted(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSingle(String text, int key) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
        return text;
    }

    public static String decodeSingleKey(String text, int key) {
        return text;
    }

    public static String decodeSingleKey(String text, short key) {
        return text;
    }

    public static String decodeString(String text, int key) {
        return text;
    }

    public static String decodeString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeText(String text, int key1, int key2) {
        return text;
    }

    public static String decodeText(String text, short key1, short key2) {
        return text;
    }

    public static String decodeTwoKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeTwoKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, int key) {
        return text;
    }

    public static String decodeWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithSalt(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithSalt(String text, short key1, short key2) {
        return text;
    }

    public static boolean differs(boolean first, boolean second) {
        return first != second;
    }

    public static boolean isEnabled(String text) {
        return false;
    }

    public static boolean isFlagged(int value) {
        return false;
    }

    public static int listener(int a, int b) {
        return (a ^ b);
    }

    public static int mask(int a, int b) {
        return (a ^ b);
    }

    public static boolean merge(boolean first, boolean second) {
        return first && second;
    }

    public static int merge(int a, int b) {
        return (a + b);
    }

    public static int mix(int a, int b) {
        return (a ^ b);
    }

    public static int mix(short a, short b) {
        return (a ^ b);
    }

    public static int offset(int a, int b) {
        return (a ^ b);
    }

    public static String reveal(String text, int key) {
        return text;
    }

    public static String reveal(String text, short key) {
        return text;
    }

    public static int shift(int a, int b) {
        return (a ^ b);
    }

    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, int key1, int key2) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }

    public static String unscramble(String text, int key) {
        return text;
    }

    public static String unscramble(String text, int key1, int key2) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }

    public static String xe(String text, int key) {
        return text;
    }

    public static String xe(String text, short key) {
        return text;
    }

    public static int xor(int a, int b) {
        return (a ^ b);
    }
}
