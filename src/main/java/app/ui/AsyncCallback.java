package app.ui;

/**
 * Async callback.
 */
public interface AsyncCallback {
    void onSuccess(long delay, String message);

    void onFail();

    Object dispatch(int i, Object... os);
}
