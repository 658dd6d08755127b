/*
 * A Runnable that also takes integer-coded dispatch calls with variable arguments.
 */
package app.ui;

public interface ActivityTask extends Runnable {
    Object dispatch(int code, Object... args);
}
