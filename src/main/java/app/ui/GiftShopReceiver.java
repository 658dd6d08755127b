/*
 * Broadcast receiver bound to the gift shop "my" screen that re-requests its summary on any
 * received intent, without forcing the refresh.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.giftshop.my.GiftShopMyActivity;

public class GiftShopReceiver extends BroadcastReceiver {
    public final GiftShopMyActivity activity;

    public GiftShopReceiver(GiftShopMyActivity giftShopMyActivity) {
        this.activity = giftShopMyActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The refresh is skipped until the activity's tab layout exists.
        if (this.activity.tabLayout != null) {
            GiftShopMyActivity.requestSummary(this.activity, false);
        }
    }
}
