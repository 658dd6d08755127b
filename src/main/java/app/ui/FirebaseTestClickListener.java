/*
 * Click listener bound to a FirebaseCrashlyticsTestActivity. Each click goes through a numeric
 * dispatcher whose only handled branch opens GiftShopNFCPaymentActivity from that activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.giftshop.my.payment.GiftShopNFCPaymentActivity;
import com.milevo.payapp.menu.test.firebase.FirebaseCrashlyticsTestActivity;

public final class FirebaseTestClickListener implements View.OnClickListener {
    public final FirebaseCrashlyticsTestActivity activity;

    public FirebaseTestClickListener(FirebaseCrashlyticsTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        dispatchClick(966142, v);
    }

    private Object dispatchClick(int code, Object... args) {
        // The branch is the remainder of code modulo a value mixed from MersenneRandom.nextInt;
        // only remainder 7872 starts an activity, and every other remainder returns null with no
        // effect.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                FirebaseCrashlyticsTestActivity activity = this.activity;
                activity.startActivity(new Intent(activity, GiftShopNFCPaymentActivity.class));
                return null;
            }
            default:
                return null;
        }
    }

    public Object invokeDispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
