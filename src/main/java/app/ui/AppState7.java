/*
 * Holds lastUrl, a mutable public static string that any code in the process can read and write.
 */
package app.ui;

public final class AppState7 {
    public static String lastUrl = "";

}
