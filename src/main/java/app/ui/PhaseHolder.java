/*
 * Holds one public mutable static int that starts at zero; the private constructor prevents
 * instances.
 */
package app.ui;

public final class PhaseHolder {
    public static int phase = 0;

    private PhaseHolder() {
    }
}
