/*
 * Callback that receives a PointRefundMainActivity through onRefundMainCreated, plus an
 * int-selected dispatch method.
 */
package app.ui;

import com.milevo.payapp.menu.point.refund.main.PointRefundMainActivity;

public interface RefundMainCallback {
    void onRefundMainCreated(PointRefundMainActivity pointRefundMainActivity);

    Object dispatch(int event, Object... args);
}
