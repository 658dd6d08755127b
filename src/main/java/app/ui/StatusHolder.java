/*
 * Holds one numeric status code and one status text in mutable static fields that the whole
 * process shares.
 */
package app.ui;

public final class StatusHolder {
    public static int code = 0;
    public static String text = "";

    private StatusHolder() {
    }
}
