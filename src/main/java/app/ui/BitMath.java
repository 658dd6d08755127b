package app.ui;

public final class BitMath {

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

    public static int and(int a, int b) {
        return (a & b);
    }

    public static int blend(int a, int b) {
        return (a ^ b);
    }

    public static int blend(short a, int b) {
        return (a ^ b);
    }

    public static int blend(short a, short b) {
        return (a ^ b);
    }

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

    public static int fold(int a, int b) {
        return (a ^ b);
    }

    public static int mask(int a, int b) {
        return (a ^ b);
    }

    public static int mix(int a, int b) {
        return (a ^ b);
    }

    public static int mix(int a, short b) {
        return (a ^ b);
    }

    public static int mix(short a, int b) {
        return (a ^ b);
    }

    public static int mix(short a, short b) {
        return (a ^ b);
    }

    public static int sum(int a, float b) {
        return a;
    }

    public static int sum(int a, int b) {
        return (a + b);
    }

    public static int sum(int a, short b) {
        return (a + b);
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

    public static String unmask(String text, int key1, int key2) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }

    public static int xor(int a, int b) {
        return (a ^ b);
    }

    public static int xor(int a, short b) {
        return (a ^ b);
    }

    public static int xor(short a, int b) {
        return (a ^ b);
    }

    public static int xor(short a, short b) {
        return (a ^ b);
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static boolean xor(boolean a, boolean b) {
        return a ^ b;
    }
}
