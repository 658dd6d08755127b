/*
 * Abstract fragment base that owns a local broadcast receiver built with this fragment as its
 * target, and registers or unregisters it with the activity's LocalBroadcastManager.
 * registerLocalReceiver and unregisterLocalReceiver pass fixed op values to dispatchInternal. Its
 * remainder-based switch picks the register branch, the unregister branch or the parent's
 * dispatch. Subclasses supply refresh, onLoadData and onRefresh.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class BaseReceiverFragment extends BaseFragment3 implements ActionTarget {

    /**
     * Receiver registered with the activity's local broadcast manager
     */
    public BroadcastReceiver localReceiver = new AppEventReceiver(this);

    @Override
    public abstract void refresh();

    public abstract void onLoadData();

    public abstract void onRefresh();

    @Override
    public Object dispatch(int op, Object... os) {
        return dispatchInternal(op, os);
    }

    private Object dispatchInternal(int op, Object... os) {
        // Any remainder without its own case is passed on to BaseFragment3's dispatch as the
        // remainder, not as the original op.
        int idx = op % (0x586c8949 ^ MersenneRandom.nextInt());
        BroadcastReceiver rec = localReceiver;

        switch (idx) {
            case 169:
                // Registration is skipped when isInvalid() is true or no activity is attached,
                // because the manager is looked up from the activity. The filter's action is
                // whatever decodeStringWithKey returns for two shorts derived from cached seeds.
                if (!isInvalid() && getActivity() != null) {
                    int r1 = SeedGenerator.getCachedInt();
                    short s1 = (short) ((r1 | 0x8d1) & (~r1 | ~0x8d1));
                    int r2 = SeedGenerator.getCachedInt();
                    short s2 = (short) (~31409 & r2 | ~r2 & 0x7ab1);
                    LocalBroadcastManager
                            .getInstance(getActivity())
                            .registerReceiver(
                                    rec,
                                    new IntentFilter(ApkCertLoader.decodeStringWithKey("", s1, s2))
                            );
                }
                return null;

            case 171:
                // The same guard applies here, so a detached fragment never reaches the manager.
                // Both branches read the one localReceiver field, so the instance that is
                // unregistered is the one that was registered.
                if (!isInvalid() && getActivity() != null) {
                    LocalBroadcastManager
                            .getInstance(getActivity())
                            .unregisterReceiver(rec);
                }
                return null;

            default:
                return super.dispatch(idx, os);
        }
    }

    public void registerLocalReceiver() {
        dispatchInternal(764361);
    }

    public void unregisterLocalReceiver() {
        dispatchInternal(1067609);
    }
}
