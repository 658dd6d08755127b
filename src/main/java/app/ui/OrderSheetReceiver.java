/*
 * Broadcast receiver tied to an online-payment order-sheet activity. On each broadcast it routes
 * through handleCall. When the activity holds an order sheet, PaymentNavigator shows a toast and
 * finishes the activity using the sheet's payload. The case taken is the selector modulo a divisor
 * from MersenneRandom.nextInt().
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.payment.online.ordersheet.OrderSheetForOnlinePaymentActivity;

public class OrderSheetReceiver extends BroadcastReceiver {

    public final OrderSheetForOnlinePaymentActivity activity;

    public OrderSheetReceiver(OrderSheetForOnlinePaymentActivity orderSheetForOnlinePaymentActivity) {
        this.activity = orderSheetForOnlinePaymentActivity;
    }

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                Context context = (Context) objArr[0];
                Intent intent = (Intent) objArr[1];
                // Only the activity's current order sheet is checked, not the intent. Without a
                // sheet the broadcast has no effect, and the payload is never read.
                if (activity.orderSheet != null) {
                    OrderSheetForOnlinePaymentActivity orderSheetForOnlinePaymentActivity = activity;
                    PaymentNavigator.showToastAndFinish(orderSheetForOnlinePaymentActivity, orderSheetForOnlinePaymentActivity.orderSheet.payload);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleCall(1188742, context, intent);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
