/*
 * Both decodeByte overloads return the text unchanged and ignore the key.
 */
package app.ui;

public final class ConnectionLog {
    public static String decodeByte(String text, int key) {
        return text;
    }

    public static String decodeByte(String text, short key) {
        return text;
    }
}
