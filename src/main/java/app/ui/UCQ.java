/*
 * KR and wl return their text argument unchanged for every combination of keys.
 */
package app.ui;

public final class UCQ {
    public static String KR(String text, int key) {
        return text;
    }

    public static String KR(String text, short key) {
        return text;
    }

    public static String wl(String text, int key1, int key2) {
        return text;
    }

    /**
     * Mixed int and short keys bind here, while wl(s, 1, 2) picks the overload that takes two
     * ints.
     */
    public static String wl(String text, int key1, short key2) {
        return text;
    }

    public static String wl(String text, short key1, short key2) {
        return text;
    }
}
