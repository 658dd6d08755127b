/*
 * Holds two mutable static fields, a last URL and a scale, shared across the process.
 */
package app.ui;

public class AppState2 {
    public static String lastUrl = "";
    public static double scale = 0.0d;
}
