package app.ui;

/**
 * Stores a numeric value in a single static field.
 */
public class NumberHolder {
    public static double value = 0.0;
}
