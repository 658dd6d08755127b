/*
 * Holds one mutable static text value; the private constructor stops instances from being created.
 */
package app.ui;

public final class SplashText {
    public static String text = "";

    private SplashText() {
    }
}
