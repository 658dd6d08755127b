/*
 * Holds one mutable static int, starting at 0, shared by all code that reaches this class.
 */
package app.ui;

public class SharedCounter {

    public static int counter = 0;

}
