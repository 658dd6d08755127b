/*
 * A callback contract for the start and finish of a refresh, plus the inherited dispatch entry.
 */
package app.ui;

public interface PageLoadListener extends ManagedComponent {

    void onRefreshStarted();

    void onRefreshFinished();

    @Override
    Object dispatch(int action, Object... args);
}
