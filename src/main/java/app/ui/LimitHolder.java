/*
 * Holds one mutable static int limit, which is zero until a caller assigns it.
 */
package app.ui;

public final class LimitHolder {
    public static int limit = 0;

    private LimitHolder() {
    }
}
