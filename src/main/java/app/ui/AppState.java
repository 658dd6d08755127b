/*
 * Holds process-wide mutable static values that any code can read or overwrite.
 */
package app.ui;

public class AppState {
    public static int counter = 0;

    public static double ratio = 0.0;

    public static String lastResult = "";

    public static String lastLabel = "";

    public static int retryCount = 0;

    public static String cachedToken = "";
}
