/*
 * Closes the GiftShopNFCPaymentActivity it was built with as soon as any broadcast it is
 * registered for arrives. onReceive forwards to handle, whose finishing case ignores both the
 * context and the intent. Nothing in this class registers or unregisters it.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.giftshop.my.payment.GiftShopNFCPaymentActivity;

public class ActivityFinishReceiver3  extends BroadcastReceiver {

    public final GiftShopNFCPaymentActivity activity;

    public ActivityFinishReceiver3(GiftShopNFCPaymentActivity activity) {
        this.activity = activity;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                Context context = (Context) objArr[0];
                Intent intent = (Intent) objArr[1];
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        handle(618632, context, intent);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
