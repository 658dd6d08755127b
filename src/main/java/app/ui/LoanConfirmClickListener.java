/*
 * Click listener that hands each click, through its dispatch method, to the loan confirm
 * activity's presenter, passing that activity to confirm.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.charge.loan.view.HanwhaLoanConfirmActivity;

public class LoanConfirmClickListener implements View.OnClickListener {
    public final HanwhaLoanConfirmActivity activity;

    public LoanConfirmClickListener(HanwhaLoanConfirmActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                // The clicked view is unpacked but not used; only the activity held since
                // construction matters.
                this.activity.presenter.confirm(this.activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        dispatch(905492, v);
    }

    public Object invokeMethod(int i, Object... args) {
        return dispatch(i, args);
    }
}
