/*
 * Kotlin no-argument function that, when invoked, tells the certification issue activity's
 * presenter to proceed and returns null.
 */
package app.ui;

import com.milevo.payapp.menu.certification.issue.PaycoCertificationIssueActivity;

import kotlin.jvm.functions.Function0;

public final class PaycoIssueCallback implements Function0 {
    public final PaycoCertificationIssueActivity activity;

    public PaycoIssueCallback(PaycoCertificationIssueActivity paycoCertificationIssueActivity) {
        this.activity = paycoCertificationIssueActivity;
    }

    @Override
    public final Object invoke() {
        // presenter is read when the callback runs, not when it is built, so it must be set on the
        // activity by then.
        this.activity.presenter.proceed();
        return null;
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                invoke();
                return null;
            default:
                return null;
        }
    }
}
