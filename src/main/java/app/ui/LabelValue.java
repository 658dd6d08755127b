/*
 * Holds one mutable static label string, which is null until a caller assigns it.
 */
package app.ui;

public final class LabelValue {
    public static String label = null;

    private LabelValue() {
    }
}
