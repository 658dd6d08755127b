/*
 * A Kotlin no-argument callback that reports a terms-agreement error result when invoked, then
 * finishes the terms activity it holds.
 */
package app.ui;

import com.milevo.payapp.menu.terms.openbank.TermsOpenBankActivity;

import kotlin.jvm.functions.Function0;

public final class TermsErrorListener implements Function0 {
    public final TermsOpenBankActivity activity;

    public TermsErrorListener(TermsOpenBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CertiResults.TermsAgreeResultType.sendError();
        activity.finish();
        return null;
    }
}
