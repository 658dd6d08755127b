/*
 * Receives the point-card notice result for a PaymentMenuController. onSuccess and onFailure pass
 * op codes and their boxed arguments to dispatch, which branches on the op modulo a runtime
 * divisor.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.model.point.card.PaycoPointCardNoticeMessage;

public class PointCardNoticeCallback implements ResultCallback15 {

    public final PaymentMenuController paymentMenuController;

    public PointCardNoticeCallback(PaymentMenuController paymentMenuController) {
        this.paymentMenuController = paymentMenuController;
    }

    @Override
    public void onSuccess(Object responseObj) {
        dispatch(287483, (Object) responseObj);
    }

    @Override
    public void onFailure(int code, String msg, Bundle bundle) {
        dispatch(746079, (Object) code, msg, bundle);
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6149:
                int code = (int) args[0];
                String msg = (String) args[1];
                Bundle bundle = (Bundle) args[2];

                return null;

            case 8493:
                // The cast throws ClassCastException if the success object is not a
                // PaycoPointCardNoticeMessage. Otherwise the message goes to showNoticeMessage on
                // the controller's listener.
                PaycoPointCardNoticeMessage responseObj = (PaycoPointCardNoticeMessage) args[0];
                this.paymentMenuController.listener.showNoticeMessage(responseObj);
                return null;

            default:
                return null;
        }
    }

    @Override
    public Object dispatchVirtual(int op, Object... args) {
        return dispatch(op, args);
    }
}
