/*
 * Declares a callback that receives a transfer's error number and message, plus the id-based
 * dispatch entry.
 */
package app.ui;

public interface TransferCallback {
    void onTransferResult(String errorNumber, String errorMessage);

    Object dispatch(int id, Object... args);
}
