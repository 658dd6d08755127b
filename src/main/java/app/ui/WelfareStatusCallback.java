/*
 * Turns string callbacks from a welfare point card status screen into opening a web page on the
 * held activity. The two pair callbacks open their second argument, and onItemSelected opens its
 * only one.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.issuance.status.WelfarePointCardUserStatusActivity;

public class WelfareStatusCallback implements StringEventCallback {

    public final WelfarePointCardUserStatusActivity activity;

    public WelfareStatusCallback(WelfarePointCardUserStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPairChanged(String url1, String url2) {
        // The first argument is ignored.
        WelfarePointCardUserStatusActivity.openWebPage(this.activity, url2);
    }

    @Override
    public void onPairUpdated(String event, String url1) {
        // The first argument is ignored here too, so url1 is the second parameter.
        WelfarePointCardUserStatusActivity.openWebPage(this.activity, url1);
    }

    @Override
    public void onItemSelected(String item) {
        WelfarePointCardUserStatusActivity.openWebPage(this.activity, item);
    }

    // Routes an encoded call id to the matching method
    @Override
    public Object dispatch(int id, Object... args) {
        // Each matched remainder casts the arguments to String, forwards them and returns null.
        switch (id % (0x586c8949 ^ RuntimeKey.value())) {
            case 6142:
                onItemSelected((String) args[0]);
                break;
            case 11025:
                onPairChanged((String) args[0], (String) args[1]);
                break;
            case 11475:
                onPairUpdated((String) args[0], (String) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }
}
