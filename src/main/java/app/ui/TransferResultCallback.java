/*
 * Callback that receives a TransferRequest result and also accepts numeric-coded dispatch calls.
 */
package app.ui;

public interface TransferResultCallback {
    public void onResult(TransferRequest response);

    Object dispatch(int code, Object... args);
}
