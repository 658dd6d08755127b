/*
 * Lifecycle contract for a view that can be started, refreshed and released.
 */
package app.ui;

public interface RefreshableView {

    void start();

    void release();

    void refresh();

}
