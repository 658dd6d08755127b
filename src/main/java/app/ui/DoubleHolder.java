/*
 * A single static double shared by every caller; it starts at zero.
 */
package app.ui;

public class DoubleHolder {

    public static double value = 0;
}
