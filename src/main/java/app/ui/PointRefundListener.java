/*
 * Receives refund info as a JSON string, parses it with JsonUtils2 into a PointRefundInfo kept on
 * the activity, and shows the summary's primary and secondary descriptions in the activity's two
 * description views.
 */
package app.ui;

import com.milevo.payapp.menu.point.refund.main.PointRefundSelectActivity;

public class PointRefundListener implements InfoListener {
    public final PointRefundSelectActivity activity;

    private Object handle(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ DispatchSeed.value())) {
            case 677:
                String str = (String) args[0];
                // The stored object is read through pointRefund.summary, so JSON that yields null
                // or lacks either nested object throws NullPointerException before any view is
                // updated.
                this.activity.refundInfo = JsonUtils2.fromJson(str, PointRefundInfo.class);
                this.activity.primaryDescView.setDesc(this.activity.refundInfo.pointRefund.summary.primaryDesc);
                this.activity.secondaryDescView.setDesc(this.activity.refundInfo.pointRefund.summary.secondaryDesc);
                return null;
            default:
                return null;
        }
    }

    public PointRefundListener(PointRefundSelectActivity pointRefundSelectActivity) {
        this.activity = pointRefundSelectActivity;
    }

    @Override
    public void onInfoReceived(String str) {
        handle(24937, str);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
