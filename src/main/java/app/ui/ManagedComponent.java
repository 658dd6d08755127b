/*
 * Declares start, release and an integer-keyed dispatch that takes variable arguments.
 */
package app.ui;

public interface ManagedComponent {

    void start();

    void release();

    Object dispatch(int i, Object... args);

}
