/*
 * Static decode overloads that each accept one or two int or short keys and return the text
 * argument as passed. The method name and the key types only select an overload at compile time;
 * none of them alters the string, so null comes back as null.
 */
package app.ui;

public final class StringUtils {
    public static String decodeB(String text, int key) {
        return text;
    }

    public static String decodeB(String text, short key) {
        return text;
    }

    public static String decodeString(String text, int key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeStringWithKey(String text, int key) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key) {
        return text;
    }

    public static String decodeStringWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key1, short key2) {
        return text;
    }

    /**
     * Both char-code variants behave like the rest: the text is returned unchanged whatever the
     * two keys are.
     */
    public static String decodeStringUsingCharCode(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringUsingCharCode(String text, short key1, short key2) {
        return text;
    }
}
