/*
 * Static helpers that return fixed int constants, plus decode methods that return their input. Two
 * constants appear here: current, get and value return one, while key, secret, secretValue and
 * seed return the other.
 */
package app.ui;

public final class SecretKeys {
    public static int current() {
        return 0xa00fe25f;
    }

    /**
     * Every decode and decodeWithKey overload returns text unchanged whatever the keys, so a null
     * text comes back as null.
     */
    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key1, short key2) {
        return text;
    }

    public static int get() {
        return 0xa00fe25f;
    }

    public static int key() {
        return 0x586ca62b;
    }

    /**
     * XOR of the two arguments, so mix(a, a) is 0 and mix(mix(a, b), b) gives back a.
     */
    public static int mix(int a, int b) {
        return (a ^ b);
    }

    public static int secret() {
        return 0x586ca62b;
    }

    public static int secretValue() {
        return 0x586ca62b;
    }

    public static int seed() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0xa00fe25f;
    }
}
