/*
 * Non-instantiable holder of one mutable static int, value, initially zero.
 */
package app.ui;

public final class DefaultInt {
    public static int value = 0;

    private DefaultInt() {
    }
}
