/*
 * run() does nothing; the private constructor blocks instances.
 */
package app.ui;

public final class Initializer {

    private Initializer() {
    }

    public static void run() {
    }
}
