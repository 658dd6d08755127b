/*
 * Callback that receives a URL, user number, device id and token together.
 */
package app.ui;

public interface InfoReceiver {
    void onInfoReceived(String url, String userNo, String fdsDeviceId, String tditToken);
    
    public Object dispatch(int eventId, Object... args);
}
