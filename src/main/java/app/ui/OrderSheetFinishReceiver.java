/*
 * Finishes the online-payment order sheet activity it holds whenever a broadcast reaches this
 * receiver. dispatch routes reduced code 2 to onReceive.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.payment.online.ordersheet.OrderSheetForOnlinePaymentActivity;

/**
 * 브로드캐스트 수신 시 주문서 화면 종료.
 */
public class OrderSheetFinishReceiver extends BroadcastReceiver {

    public final OrderSheetForOnlinePaymentActivity activity;

    public OrderSheetFinishReceiver(OrderSheetForOnlinePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The context and intent are ignored; which broadcasts arrive depends on how this receiver
        // is registered.
        activity.finish();
    }

    public Object dispatch(int code, Object... args) {
        // 호출 코드에 해당하는 콜백 실행
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 2:
                // args must hold a Context at index 0 and an Intent at index 1.
                onReceive((Context) args[0], (Intent) args[1]);
                return null;
            default:
                return null;
        }
    }
}
