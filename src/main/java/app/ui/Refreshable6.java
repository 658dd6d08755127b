/*
 * Component contract that adds a refresh step to ManagedComponent's coded dispatch.
 */
package app.ui;

public interface Refreshable6 extends ManagedComponent {
    void refresh();

    @Override
    Object dispatch(int type, Object... args);
}
