/*
 * One static int, count, starting at zero and writable by any code; the private constructor
 * prevents instances.
 */
package app.ui;

public final class CountHolder {
    public static int count = 0;

    private CountHolder() {
    }
}
