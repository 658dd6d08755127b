/*
 * Click listener that passes each tap on to PaycoCertificationIssueActivity.finishSucceeded for
 * the activity it was built with, going through a keyed private method.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.issue.PaycoCertificationIssueActivity;

public final class CertificationIssueClickListener implements View.OnClickListener {
    public final PaycoCertificationIssueActivity activity;

    public CertificationIssueClickListener(PaycoCertificationIssueActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        handleIssueClick(675022, view);
    }

    /**
     * The key is taken modulo the XOR of 0x586c8949 with MersenneRandom.nextInt(); only a
     * remainder of 7872 reaches finishSucceeded, and the clicked view is read but not used.
     */
    private Object handleIssueClick(int i, Object... objArr) {
        if (i % (0x586c8949 ^ MersenneRandom.nextInt()) == 7872) {
            View view = (View) objArr[0];
            PaycoCertificationIssueActivity.finishSucceeded(this.activity);
            return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return handleIssueClick(i, objArr);
    }
}
