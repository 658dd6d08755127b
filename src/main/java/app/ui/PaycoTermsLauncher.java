/*
 * A no-argument kotlin Function0 callback that captures an issue activity and its terms data. When
 * invoked, it may start the terms screen from that activity with 1001 and the terms. invoke passes
 * a fixed number to dispatchEvent, and the remainder decides whether that launch case runs;
 * otherwise nothing happens and null is returned.
 */
package app.ui;

import com.milevo.payapp.menu.certification.issue.PaycoCertificationIssueActivity;
import com.milevo.payapp.menu.certification.terms.PaycoCertificationTermsActivity;

import kotlin.jvm.functions.Function0;

public final class PaycoTermsLauncher implements Function0 {

    public final PaycoCertificationIssueActivity activity;
    public final TermsAgreementData terms;

    public PaycoTermsLauncher(PaycoCertificationIssueActivity activity, TermsAgreementData terms) {
        this.activity = activity;
        this.terms = terms;
    }

    private Object dispatchEvent(int eventType, Object... args) {
        switch (eventType % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                PaycoCertificationTermsActivity.start2(activity, 1001, terms);
                break;
            }
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return dispatchEvent(79442);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchEvent(code, args);
    }
}
