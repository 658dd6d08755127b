/*
 * Contract for managed components that can reload and that answer integer-coded dispatch calls.
 */
package app.ui;

public interface Reloadable extends ManagedComponent {

    public void reload();

    @Override
    public Object dispatch(int n, Object... array);
}
