/*
 * Holds one shared integer constant, LIMIT, set to 6.
 */
package app.ui;

public class DefaultLimits {
    public static final int LIMIT = 6;
}
