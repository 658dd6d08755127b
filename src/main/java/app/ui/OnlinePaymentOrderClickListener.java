/*
 * Click listener that hands its order sheet activity and that activity's orderSheet to
 * ActivityLauncher7.openNssItem on every click.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.online.ordersheet.OrderSheetForOnlinePaymentActivity;

public class OnlinePaymentOrderClickListener implements View.OnClickListener {
    public final OrderSheetForOnlinePaymentActivity activity;

    public OnlinePaymentOrderClickListener(OrderSheetForOnlinePaymentActivity orderSheetForOnlinePaymentActivity) {
        activity = orderSheetForOnlinePaymentActivity;
    }

    @Override
    public void onClick(View v) {
        // orderSheet is read at click time rather than at construction, so the current value on
        // the activity is what gets opened.
        ActivityLauncher7.openNssItem(activity, activity.orderSheet);
    }

    // Invokes a member by its dispatch code.
    public Object dispatch(int i, Object... args) {
        // Only remainder 7872 reaches onClick; the argument must be a View or null.
        switch (i % (0x586c8949 ^ KeySource.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
