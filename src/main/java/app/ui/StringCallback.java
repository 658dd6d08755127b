/*
 * Callback that receives a single string result through onResult.
 */
package app.ui;

public interface StringCallback {
    void onResult(String _request);
}
