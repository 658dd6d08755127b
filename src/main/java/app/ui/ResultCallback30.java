/*
 * Callback that receives a gift wait status on success, or a failure signal with no details.
 */
package app.ui;

public interface ResultCallback30 {
    void onResult(GiftWaitStatus status);
    void onFail();
}
