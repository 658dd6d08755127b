package app.ui;

/**
 * Default values configuration.
 */
public class DefaultValues4 {
    public static double defaultValue = 0.0d;
}
