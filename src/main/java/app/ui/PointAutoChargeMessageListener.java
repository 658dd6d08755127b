/*
 * Opens a web view through PointAutoChargeHomeActivity.openWebView for every string event it
 * receives, with the held activity as the host. The single-string event passes its message, while
 * both pair events pass only their second string.
 */
package app.ui;

import com.milevo.payapp.menu.point.autocharge.v2_view.PointAutoChargeHomeActivity;

public class PointAutoChargeMessageListener implements StringEventCallback {
    public final PointAutoChargeHomeActivity activity;

    public PointAutoChargeMessageListener(PointAutoChargeHomeActivity outer) {
        this.activity = outer;
    }

    @Override
    public void onPairUpdated(String message1, String message2) {
        // message1 is unused; the second value of the pair is what openWebView receives, exactly
        // as in onPairChanged.
        PointAutoChargeHomeActivity.openWebView(this.activity, message2);
    }

    @Override
    public void onItemSelected(String message) {
        PointAutoChargeHomeActivity.openWebView(this.activity, message);
    }

    @Override
    public void onPairChanged(String message1, String message2) {
        PointAutoChargeHomeActivity.openWebView(this.activity, message2);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        // The three selectors route to the three callbacks, with os supplying the strings in
        // parameter order. Unknown selectors return null.
        switch (i % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 6142:
                onItemSelected((String) os[0]);
                return null;
            case 11025:
                onPairUpdated((String) os[0], (String) os[1]);
                return null;
            case 11475:
                onPairChanged((String) os[0], (String) os[1]);
                return null;
            default:
                return null;
        }
    }

}
