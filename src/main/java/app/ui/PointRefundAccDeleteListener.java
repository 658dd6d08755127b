/*
 * Handles the two buttons of a dialog on the point-refund account view screen. Confirm opens the
 * account registration screen for a result, passing the presenter's bank code. Cancel shows a
 * further full dialog asking whether to delete the withdrawal info.
 */
package app.ui;

import com.milevo.payapp.menu.point.refund.accountmanage.view.PointRefundAccRegistActivity;
import com.milevo.payapp.menu.point.refund.accountmanage.view.PointRefundAccViewActivity;

public class PointRefundAccDeleteListener implements CancelListener {

    public final PointRefundAccViewActivity activity;

    public final PointRefundAccount presenter;

    public PointRefundAccDeleteListener(PointRefundAccViewActivity activity, PointRefundAccount presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public void onConfirm() {
        final PointRefundAccViewActivity activity = this.activity;
        // Request code 3000 identifies this launch when its result comes back to the view
        // activity.
        PointRefundAccRegistActivity.openForResult(activity, 3000, presenter.bankCode);
    }

    @Override
    public void onCancel() {
        final PointRefundAccViewActivity activity = this.activity;
        // The message, confirm and cancel labels come from string resources; the handler passed in
        // is a PointRefundAccountLoader built on the same activity.
        DialogHelper6.createFull(activity, activity.getString(ResourceIds6.string.point_withdraw_info_delete), null, false,
            activity.getString(ResourceIds6.string.confirm_delete), activity.getString(ResourceIds6.string.cancel),
            null, new PointRefundAccountLoader(activity), null);
    }


    @Override
    public Object dispatch(int order, Object... args) {
        // After reduction, only 1102 and 7827 act; every other index does nothing and returns
        // null.
        switch (order % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1102:
                onConfirm();
                break;
            case 7827:
                onCancel();
                break;
            default:
                break;
        }
        return null;
    }
}
