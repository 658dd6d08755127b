/*
 * Holds two mutable static values, a number starting at 0.0 and an empty label.
 */
package app.ui;

public class AppNameHolder {
        public static double scale = 0.0;

        public static String label = "";
    }
