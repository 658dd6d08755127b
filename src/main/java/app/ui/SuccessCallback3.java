/*
 * Callback contract with a no-argument onSuccess and the shared dispatch entry.
 */
package app.ui;

public interface SuccessCallback3 extends ReportCallback {
    void onSuccess();

    @Override Object dispatch(int generatedSwitchId, Object... arguments);
}
