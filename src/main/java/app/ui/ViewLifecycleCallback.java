/*
 * Attach and detach notifications, plus a generic integer-coded dispatch entry.
 */
package app.ui;

public interface ViewLifecycleCallback {

    void onAttach();

    void onDetach();

    Object dispatch(int i, Object... objArr);
}
