/*
 * Kotlin no-argument function that, when invoked, reports a terms-agreement error through
 * CertiResults and then finishes the activity held by its terms handler.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ErrorFinishAction implements Function0 {
    public final CommonTermsHandler handler;

    public ErrorFinishAction(CommonTermsHandler commonTermsHandler) {
        this.handler = commonTermsHandler;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                CommonTermsHandler termsHandler = this.handler;
                // The error is sent before the activity is finished.
                CertiResults.TermsAgreeResultType.sendError();
                termsHandler.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // Returns the handler's result, which is null on every branch.
        return handle(855762, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
