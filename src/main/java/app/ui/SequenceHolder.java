/*
 * Holds one mutable static int, sequence, starting at zero.
 */
package app.ui;

public final class SequenceHolder {
    public static int sequence = 0;

    private SequenceHolder() {
    }
}
