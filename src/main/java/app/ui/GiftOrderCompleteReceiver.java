/*
 * Broadcast receiver tied to a BrandHomeOrderCheckForGiftActivity. On any broadcast it builds an
 * intent for BrandHomeCompleteActivity with the GIFT order type, launches it through the
 * activity's result launcher and then applies the activity transition. The contents of the
 * received intent are not read.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.brandhome.BrandHomeCompleteActivity;
import com.milevo.payapp.menu.brandhome.BrandHomeOrderCheckForGiftActivity;

public class GiftOrderCompleteReceiver extends BroadcastReceiver {
    public final BrandHomeOrderCheckForGiftActivity activity;

    public GiftOrderCompleteReceiver(BrandHomeOrderCheckForGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent giftReceiveIntent = BrandHomeCompleteActivity.createIntentWithOrderType(activity, OrderType.ORDER_TYPE.GIFT);
        activity.activityResultLauncher.launch(giftReceiveIntent);
        ActivityLauncher7.applyActivityTransition(activity);
    }

    public Object dispatchCall(int callId, Object... args) {
        // Only a reduced call id of 2 forwards to onReceive, with args[0] and args[1] cast to
        // Context and Intent.
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                onReceive((Context) args[0], (Intent) args[1]);
                break;
            default:
                break;
        }
        return null;
    }
}
