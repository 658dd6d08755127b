/*
 * Keeps the check boxes of PointRefundSelectActivity in step when one refund point type is
 * toggled. onRefundTypeChecked sends a fixed code to dispatch. dispatch sets each box from the
 * activity's own state; the event arguments are read but not used to set the boxes.
 */
package app.ui;

import com.milevo.payapp.menu.point.refund.main.PointRefundSelectActivity;

public class PointRefundCheckListener implements RefundTypeListener {
    public final PointRefundSelectActivity activity;

    public PointRefundCheckListener(final PointRefundSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefundTypeChecked(boolean isChecked, PointRefundSelectActivity.REFUND_POINT_TYPE refundPointType) {
        dispatch(338394, isChecked, refundPointType);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10884: {
                boolean isChecked = (boolean) args[0];
                PointRefundSelectActivity.REFUND_POINT_TYPE refundPointType = (PointRefundSelectActivity.REFUND_POINT_TYPE) args[1];
                final PointRefundSelectActivity activity = this.activity;
                // Each type's box mirrors isRefundTypeChecked for that type, so all three are set
                // from one source.
                activity.exemptionCheck.setChecked(PointRefundSelectActivity.isRefundTypeChecked(activity, PointRefundSelectActivity.REFUND_POINT_TYPE.EXEMPTION));
                activity.amountCheck.setChecked(PointRefundSelectActivity.isRefundTypeChecked(activity, PointRefundSelectActivity.REFUND_POINT_TYPE.AMOUNT));
                activity.rateCheck.setChecked(PointRefundSelectActivity.isRefundTypeChecked(activity, PointRefundSelectActivity.REFUND_POINT_TYPE.RATE));
                // The all box is checked only when amount, rate and exemption are all checked. For
                // example, two of three leaves it unchecked.
                activity.allCheck.setChecked(activity.amountCheck.checkBox.isChecked() && activity.rateCheck.checkBox.isChecked() && activity.exemptionCheck.checkBox.isChecked());
                // Refresh runs after every box is set, so it sees the final states.
                PointRefundSelectActivity.refreshSelection(this.activity);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatchEvent(int code, Object... args) {
        return dispatch(code, args);
    }
}
