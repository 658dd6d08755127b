/*
 * Closes the loan-complete screen on tap: onClick sends a fixed call code through the private
 * router, and the held activity is finished only when that code lands on case 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.charge.loan.view.HanwhaLoanCompleteActivity;

public class LoanCompleteClickListener implements View.OnClickListener {
    public final HanwhaLoanCompleteActivity activity;

    public LoanCompleteClickListener(HanwhaLoanCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        handleFinishClick(298992, v);
    }

    // Routes call codes coming from onClick and dispatch.
    private Object handleFinishClick(int m, Object... objects) {
        // A code whose remainder is not 7872 returns null and leaves the activity open.
        switch (m % (0x586c8949 ^ DispatchKey.current())) {
            case 7872:
                {
                    View v = (View) objects[0];
                    this.activity.finish();
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int m, Object... objects) {
        return handleFinishClick(m, objects);
    }
}
