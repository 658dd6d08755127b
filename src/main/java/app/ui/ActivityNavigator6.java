/*
 * Turns string callbacks into activity launches. Each callback method hands a fixed command number
 * and its arguments to dispatch274. dispatch274 takes the command modulo a value mixed from
 * MersenneRandom.nextInt() and picks a branch by the remainder. Each launch branch builds an
 * Intent with BridgeUrlParser.buildIntent from the stored activity, one string argument and the
 * stored extras, then starts it with startActivityForResult under the stored request code.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ActivityNavigator6 implements StringEventCallback {
    public final Activity activity;
    public final Bundle extras;
    public final int requestCode;

    public ActivityNavigator6(Activity activity, Bundle extras, int requestCode) {
        this.activity = activity;
        this.extras = extras;
        this.requestCode = requestCode;
    }

    private Object dispatch274(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142:
                String url = (String) args[0];
                Intent intent = BridgeUrlParser.buildIntent(this.activity, url, null, this.extras);
                this.activity.startActivityForResult(intent, this.requestCode);
                return null;
            case 11025:
            case 11475:
                // The two-argument branch builds the Intent from the second string, args[1], not
                // from url.
                url = (String) args[0];
                String str = (String) args[1];
                Intent intent2 = BridgeUrlParser.buildIntent(this.activity, str, null, this.extras);
                this.activity.startActivityForResult(intent2, this.requestCode);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onItemSelected(String json) {
        dispatch274(685422, json);
    }

    @Override
    public void onPairUpdated(String port, String host) {
        dispatch274(1199765, port, host);
    }

    /**
     * Lets outside callers reach the same router with any command; a remainder that matches no
     * case returns null and launches nothing.
     */
    @Override
    public Object dispatch(int command, Object... args) {
        return dispatch274(command, args);
    }

    @Override
    public void onPairChanged(String port, String host) {
        dispatch274(1151695, port, host);
    }
}
