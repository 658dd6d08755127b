/*
 * Callback contract that receives a result string on payment success or on error.
 */
package app.ui;

public interface PayCallback {
    void onPaySuccess(String result);

    void onPayError(String result);

    public abstract Object dispatch(int callSite, Object... args);
}
