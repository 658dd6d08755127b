/*
 * Callback contract that reports a device id and channel id pair, or a dismissal, plus the shared
 * dispatch entry point.
 */
package app.ui;

public interface ResultCallback6 {
    Object dispatch(int i, Object... objArr);

    void onResult(String deviceId, String channelId);

    void onDismiss();
}
