/*
 * Broadcast receiver tied to one AppFragment. On any broadcast it hands that fragment's activity
 * and its message field to PaymentNavigator.showToastAndFinish. dispatch maps remainder 2 to
 * onReceive, taking the Context from args[0] and the Intent from args[1].
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HostReceiver extends BroadcastReceiver {

    public final AppFragment fragment;

    public HostReceiver(AppFragment f) {
        this.fragment = f;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's contents are never read. getActivity() returns null for a detached
        // fragment, and that value is passed on as it is.
        PaymentNavigator.showToastAndFinish(fragment.getActivity(), fragment.message);
    }

    // Invokes the member selected by the given id
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 2:
                onReceive((Context) args[0], (Intent) args[1]);
                return null;
            default:
                return null;
        }
    }
}
