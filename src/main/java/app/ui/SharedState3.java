/*
 * Holds one static int shared by every user of the class, starting at 0.
 */
package app.ui;

public final class SharedState3 {
    public static int counter = 0;

}
