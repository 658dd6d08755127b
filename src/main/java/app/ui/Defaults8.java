/*
 * Holds one mutable static int, counter, which starts at zero.
 */
package app.ui;

public final class Defaults8 {
    public static int counter;
}
