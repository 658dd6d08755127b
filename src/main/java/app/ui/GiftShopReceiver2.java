package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.giftshop.my.GiftShopMyActivity;

public class GiftShopReceiver2 extends BroadcastReceiver {

    public final GiftShopMyActivity activity;

    public GiftShopReceiver2(GiftShopMyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(activity.tabLayout != null) {
            GiftShopMyActivity.requestSummary(activity, false);
        }
    }
}
