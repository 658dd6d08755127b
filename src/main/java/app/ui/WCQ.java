/*
 * Both Jl overloads return text as given, whatever the two numbers passed.
 */
package app.ui;

public final class WCQ {
    public static String Jl(String text, int key1, int key2) {
        return text;
    }

    public static String Jl(String text, short key1, short key2) {
        return text;
    }
}
