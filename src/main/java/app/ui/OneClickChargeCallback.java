/*
 * String-result callback that starts a one-click charge. onResult passes the value to handle. For
 * remainder 677, handle builds a URL from the ocb_oneclick_charge_url string resource and that
 * value, then starts LoginBridge.startLoginAsync with both boolean flags false. A
 * ChargeResultHandler built from the held ChargeCallback and activity is passed to that call to
 * receive the result.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;

public final class OneClickChargeCallback implements StringCallback2 {

    public final ChargeCallback callback;

    public final Activity activity;

    public OneClickChargeCallback(ChargeCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ PushBackStreamWriter.getIntValueOf())) {
            case 677:
                String value = (String) args[0];
                ChargeCallback chargeCallback = this.callback;
                Activity currentActivity = this.activity;
                // The activity supplies the resource string and is also handed to the result
                // handler, so the same activity is used for the request and for the reply.
                LoginBridge.startLoginAsync(CompanyInfoUtil.buildUrl(currentActivity.getString(R.string.ocb_oneclick_charge_url), value), false, false, new ChargeResultHandler(chargeCallback, currentActivity));
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onResult(String value) {
        handle(182627, value);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
