/*
 * Holds one mutable static amount that is shared by every user of the class and starts at 0.0.
 */
package app.ui;

public class Amount {
  public static double value = 0.0;
}
