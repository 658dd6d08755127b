/*
 * Keeps one mutable static step counter, starting at zero, that the whole process shares.
 */
package app.ui;

public final class StepHolder {
    public static int step = 0;

    private StepHolder() {
    }
}
