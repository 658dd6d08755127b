/*
 * EventDispatcher that, when released, tells the activity's presenter to execute with the activity
 * itself as its argument; both release and invokeDispatch go through one private handler keyed by
 * a reduced event number.
 */
package app.ui;

import com.milevo.payapp.menu.point.refund.accountmanage.view.PointRefundAccRegistActivity;

public class PointRefundAccRegistCallback implements EventDispatcher {

    public final PointRefundAccRegistActivity activity;

    public PointRefundAccRegistCallback(PointRefundAccRegistActivity pointRefundAccRegistActivity) {
        this.activity = pointRefundAccRegistActivity;
    }

    private Object handleRefund(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7145:
                // Needs the activity's presenter to be set; if it is null, a NullPointerException
                // is thrown.
                this.activity.presenter.execute(this.activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void release() {
        // release passes a fixed key and no arguments.
        handleRefund(55665, new Object[0]);
    }

    @Override
    public Object invokeDispatch(int event, Object... args) {
        return handleRefund(event, args);
    }
}
