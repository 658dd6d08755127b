/*
 * Kotlin no-argument callback that reports a terms-agreement error and then finishes the activity
 * of the owning CommonTermsHandler. invoke returns null in every case, and the action runs only
 * when the selector's remainder lands on the matching case.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FinishOnErrorAction implements Function0 {
    public final CommonTermsHandler owner;

    public FinishOnErrorAction(CommonTermsHandler commonTermsHandler) {
        this.owner = commonTermsHandler;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                CommonTermsHandler owner = this.owner;
                // The error is sent before finish() is called, so the report goes out before the
                // screen closes.
                CertiResults.TermsAgreeResultType.sendError();
                owner.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(249262, new Object[0]);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
