/*
 * Copies the select-all checkbox's state to the exemption, amount and rate checkboxes of the point
 * refund selection screen. It also records each refund type as checked or unchecked, then updates
 * the selection state once.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.refund.main.PointRefundSelectActivity;

public class RefundSelectAllListener implements View.OnClickListener {
    public final PointRefundSelectActivity activity;

    public RefundSelectAllListener(PointRefundSelectActivity pointRefundSelectActivity) {
        this.activity = pointRefundSelectActivity;
    }

    private Object route(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                View view = (View) args[0];
                // The other boxes follow this one value, so all three end in the same state
                // whatever mix they had before.
                boolean checked = this.activity.selectAllCheckBox.isChecked();
                this.activity.exemptionCheckBox.setChecked(checked);
                this.activity.amountCheckBox.setChecked(checked);
                this.activity.rateCheckBox.setChecked(checked);
                // Each refund type is recorded with the same flag, keeping the activity's type
                // state in line with the checkboxes set above.
                PointRefundSelectActivity.setRefundTypeChecked(this.activity, checked, PointRefundSelectActivity.REFUND_POINT_TYPE.EXEMPTION);
                PointRefundSelectActivity.setRefundTypeChecked(this.activity, checked, PointRefundSelectActivity.REFUND_POINT_TYPE.AMOUNT);
                PointRefundSelectActivity.setRefundTypeChecked(this.activity, checked, PointRefundSelectActivity.REFUND_POINT_TYPE.RATE);
                // Called last so the update sees all three types already set.
                PointRefundSelectActivity.updateSelectionState(this.activity);
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    @Override
    public void onClick(View view) {
        route(662892, view);
    }
}
