/*
 * Closes the PaymentDetailForPointRefundActivity when the attached view is clicked. onClick and
 * invoke both go through the private dispatch, where case 7872 calls finish and any other
 * remainder does nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.detail.PaymentDetailForPointRefundActivity;

public class FinishClickListener24 implements View.OnClickListener {

    public final PaymentDetailForPointRefundActivity activity;

    public FinishClickListener24(PaymentDetailForPointRefundActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int caseId, Object... args) {
        switch (caseId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Reached only when caseId modulo the constant XORed with MersenneRandom.nextInt()
            // equals 7872; the view argument is cast but not otherwise used.
            case 7872: // onClick
                final View p1 = (View) args[0];
                activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        dispatch(990402, v);
    }

    public Object invoke(int caseId, Object... args) {
        return dispatch(caseId, args);
    }
}
