/*
 * Broadcast receiver that refreshes the slider of a SelectPaymentMethodFragment whenever any
 * broadcast it is registered for arrives.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InvalidationReceiver extends BroadcastReceiver {
    public final SelectPaymentMethodFragment host;

    public InvalidationReceiver(SelectPaymentMethodFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent and context are ignored; every delivered broadcast triggers the same static
        // update on the held fragment.
        SelectPaymentMethodFragment.updateSlider(this.host);
    }

    // Routes an encoded call to the member it selects.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 2:
                // Both arguments are only cast, so nulls pass through here and onReceive does not
                // read them.
                onReceive((Context) args[0], (Intent) args[1]);
                return null;
            default:
                return null;
        }
    }
}
