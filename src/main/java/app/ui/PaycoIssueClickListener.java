/*
 * Makes any click on the attached view ask the certification issue activity to retry through
 * onRetry. dispatch makes the same call for selector remainder 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.issue.PaycoCertificationIssueActivity;

public final class PaycoIssueClickListener implements View.OnClickListener {
    public final PaycoCertificationIssueActivity activity;
    public PaycoIssueClickListener(PaycoCertificationIssueActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.onRetry();
    }

    public Object dispatch(final int ident, final Object... args) {
        // Any other remainder returns null without calling onRetry.
        switch(ident % (0x586c8949 ^ RuntimeKeys.intKey())) {
            case 7872:
                final PaycoCertificationIssueActivity activity = this.activity;
                activity.onRetry();
                return null;
        }

        return null;
    }
}
