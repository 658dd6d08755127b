/*
 * Contract for setting a progress indicator's visibility, refreshing it, and selector-based
 * dispatch.
 */
package app.ui;

public interface ProgressController {
    void setProgressVisible(int visibility);

    void refresh();

    Object dispatch(final int selector, final Object... extras);
}
