/*
 * Closes the past-gift detail screen when a broadcast arrives. onReceive finishes the held
 * activity and ignores the Context and Intent contents; dispatch remainder 2 calls it with args as
 * the context and the intent.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.giftshop.my.pastgift.GiftShopPastGiftDetailActivity;

public class PastGiftCloseReceiver extends BroadcastReceiver {
    public final GiftShopPastGiftDetailActivity activity;

    public PastGiftCloseReceiver(GiftShopPastGiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.activity.finish();
    }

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
