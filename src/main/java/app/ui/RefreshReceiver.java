/*
 * Reloads a fragment's held-gift list whenever a broadcast arrives, whatever the intent contains.
 * onReceive sends the context and intent to a private dispatcher. In the reload case, the
 * dispatcher logs a line and then calls GiftShopHoldGiftListFragment.loadGifts.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RefreshReceiver extends BroadcastReceiver {
    public final GiftShopHoldGiftListFragment fragment;

    public RefreshReceiver(GiftShopHoldGiftListFragment fragment) {
        this.fragment = fragment;
    }

    // The action number is reduced by a runtime key before it picks a case.
    private Object handle(int action, Object... args) {
        switch (action % (0x586c8949 ^ DispatchKey.get())) {
            case 2:
                {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    // The reload happens only while the fragment is attached and its root view
                    // exists. A broadcast that arrives after the view is gone is dropped without
                    // logging.
                    if (fragment.isAdded() && fragment.rootView != null) {
                        LogUtil.i(TextDecoder.decode("", (short) (SeedKey.get() ^ 0x4722)),
                                PairDecoder.decode("", (short) (SaltKey.get() ^ 0x3f1a),
                                (short) (SaltKey.get() ^ 0x2238)));
                        GiftShopHoldGiftListFragment.loadGifts(fragment, false, true);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handle(60652, context, intent);
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }
}
