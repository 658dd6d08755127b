/*
 * Turns string selection and pair-change callbacks into activity launches that expect a result.
 * Each callback passes a fixed code and its strings to dispatchLaunch. That switch picks its case
 * from the code's remainder modulo 0x586c8949 XORed with the value MersenneRandom.nextInt()
 * returns at that moment. Launch cases build an Intent through BridgeUrlParser from one string
 * plus the held extras, then start it with the held request code.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ActivityLauncher12 implements StringEventCallback {
    public final Bundle extras;
    public final int requestCode;
    public final Activity activity;

    public ActivityLauncher12(Activity activity, Bundle startParam, int requestCode) {
        this.activity = activity;
        this.extras = startParam;
        this.requestCode = requestCode;
    }

    @Override // app.ui.StringEventCallback
    public void onItemSelected(String url) {
        dispatchLaunch(697552, url);
    }

    @Override // app.ui.StringEventCallback
    public void onPairChanged(String oldVal, String newVal) {
        dispatchLaunch(739275, oldVal, newVal);
    }

    @Override // app.ui.StringEventCallback
    public void onPairUpdated(String key, String val) {
        dispatchLaunch(59545, key, val);
    }

    private Object dispatchLaunch(int code, Object... args) {
        // The divisor is recomputed on every call, so the case reached depends on the random value
        // as well as on the code; any remainder without a case returns null and does nothing.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142:
                // This case launches with args[0]; the two cases below use args[1], the second
                // string of a pair.
                this.activity.startActivityForResult(BridgeUrlParser.buildIntent(this.activity, (String) args[0], this.extras, null), this.requestCode);
                return null;
            case 11025:
                this.activity.startActivityForResult(BridgeUrlParser.buildIntent(this.activity, (String) args[1], this.extras, null), this.requestCode);
                return null;
            case 11475:
                this.activity.startActivityForResult(BridgeUrlParser.buildIntent(this.activity, (String) args[1], this.extras, null), this.requestCode);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchLaunch(code, args);
    }
}
