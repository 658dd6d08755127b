/*
 * Reacts to each broadcast it is registered for by asking the held fragment to reload through
 * reloadOnResume. Every received broadcast leads to the same call, whatever its action or extras.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DeviceChangeReceiver extends BroadcastReceiver {
    /**
     * The fragment is held for the receiver's whole lifetime and is reached only through
     * reloadOnResume.
     */
    public final BaseFragment2 listener;

    public DeviceChangeReceiver(BaseFragment2 baseFragment) {
        this.listener = baseFragment;
    }

    private Object dispatchMember(int _insnId, Object... arg1) {
        switch (_insnId % (0x586c8949 ^ DispatchSeed.value())) {
            case 2:
                Context context = (Context) arg1[0];
                Intent intent = (Intent) arg1[1];
                listener.reloadOnResume();
                return null;
            default:
                return null;
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        dispatchMember(36392, context, intent);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchMember(i, objArr);
    }
}
