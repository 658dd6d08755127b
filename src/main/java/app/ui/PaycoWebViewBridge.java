/*
 * Turns StringEventCallback events into WebLinkLauncher.openWebView calls with the web view
 * client's activity and the flag true. Two cases take the second string of a pair and one takes
 * the first. The case is chosen by the event's code modulo a value mixed from MersenneRandom.
 */
package app.ui;

import com.milevo.payapp.menu.event.EventDetailActivity;

public class PaycoWebViewBridge implements StringEventCallback {
    public final EventDetailActivity.PaycoWebViewClient client;

    public PaycoWebViewBridge(EventDetailActivity.PaycoWebViewClient client) {
        this.client = client;
    }

    @Override
    public void onItemSelected(String str) {
        dispatchPayco(175962, str);
    }

    @Override
    public void onPairChanged(String str, String str2) {
        dispatchPayco(254075, str, str2);
    }

    @Override
    public void onPairUpdated(String str, String str2) {
        dispatchPayco(83805, str, str2);
    }

    private Object dispatchPayco(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142:
                // The activity is read from the client on each event rather than captured when
                // this bridge is built.
                WebLinkLauncher.openWebView(this.client.activity, (String) objArr[0], true);
                return null;
            case 11025:
                WebLinkLauncher.openWebView(this.client.activity, (String) objArr[1], true);
                return null;
            case 11475:
                WebLinkLauncher.openWebView(this.client.activity, (String) objArr[1], true);
                return null;
            default:
                return null;
        }
    }

        public Object dispatch(int i, Object... objArr) {
        return dispatchPayco(i, objArr);
    }
}
