/*
 * Listener for payment progress, errors, success and coded results, plus an id-based dispatch
 * hook.
 */
package app.ui;

public interface PayListener {
    public void onProgress(int progress, int max);

    public void onError(String message);

    public void onSuccess3(String result);

    public void onResult(int code, String message, String data);

    public Object dispatch(int id, Object ... args);
}
