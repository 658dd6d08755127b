/*
 * Holds one mutable string in a static field that the whole process shares.
 */
package app.ui;

public final class StoredText {
    public static String value = "";

    private StoredText() {
    }
}
