/*
 * Declares a callback for a chosen refund point type, with a flag for whether only refunding was
 * picked.
 */
package app.ui;

import com.milevo.payapp.menu.point.refund.main.PointRefundSelectActivity;

public interface RefundTypeListener {
    void onRefundTypeSelected(boolean onlyRefund, PointRefundSelectActivity.REFUND_POINT_TYPE pointType);

    Object dispatch(int i, Object... os);
}
