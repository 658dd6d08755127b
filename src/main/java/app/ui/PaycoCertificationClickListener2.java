/*
 * Click listener that holds an issue activity. Case 7872 of dispatch calls
 * PaycoCertificationIssueActivity.finishSucceeded on that activity. onClick reaches dispatch with
 * a fixed number, and its remainder decides which case runs.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.issue.PaycoCertificationIssueActivity;

public final class PaycoCertificationClickListener2
    implements View.OnClickListener
{
    public final PaycoCertificationIssueActivity activity;

    public PaycoCertificationClickListener2(PaycoCertificationIssueActivity paycoCertificationIssueActivity) {
        this.activity = paycoCertificationIssueActivity;
    }

    private Object dispatch(int n, Object... args) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                // finishSucceeded is a static method that receives the activity this listener was
                // built with, not one derived from the clicked view.
                PaycoCertificationIssueActivity.finishSucceeded(this.activity);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(1208742, view);
    }

    public Object invoke(int n, Object... args) {
        return dispatch(n, args);
    }
}
