/*
 * Holds one public mutable static int shared across the process.
 */
package app.ui;

public class StateHolder5 {
    public static int sequence;
}
