/*
 * Managed component with a single onViewStateChanged notification and the shared dispatch entry
 * point.
 */
package app.ui;

public interface ViewStateListener extends ManagedComponent {
    void onViewStateChanged();

    @Override
    public abstract Object dispatch(int callSite, Object... args);
}
