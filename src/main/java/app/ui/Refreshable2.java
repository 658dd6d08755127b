/*
 * Contract for objects that can refresh and accept keyed invoke calls.
 */
package app.ui;

public interface Refreshable2 {
    void refresh();

    Object invoke(int key, Object... args);
}
