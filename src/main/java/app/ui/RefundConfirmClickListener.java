/*
 * Click listener that goes through dispatch and handleClick. When the computed case is 7872, it
 * asks the captured activity's presenter to handle the confirm action, passing the activity
 * itself.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.refund.confirm.PaycoPointRefundConfirmActivity;

/**
 * Delegates clicks to {@link PaycoPointRefundConfirmActivity}.
 */
public class RefundConfirmClickListener implements View.OnClickListener {
    public final PaycoPointRefundConfirmActivity activity;

    public RefundConfirmClickListener(PaycoPointRefundConfirmActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int i, java.lang.Object... objArr) {
        // The case is the remainder against a MersenneRandom-derived divisor, and other remainders
        // return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                // presenter is read at click time, so it must be set on the activity before the
                // first click.
                activity.presenter.onConfirmClick(activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatch(893362, new java.lang.Object[]{view});
    }

    public java.lang.Object dispatch(int i, java.lang.Object... objArr) {
        return handleClick(i, objArr);
    }
}
