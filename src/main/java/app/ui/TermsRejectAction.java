/*
 * Function0 whose invoke routes through handle to a branch that reports an error via
 * CertiResults.TermsAgreeResultType.sendError and then finishes the handler's activity. It returns
 * null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class TermsRejectAction implements Function0 {
    public final CommonTermsHandler handler;

    public TermsRejectAction(CommonTermsHandler commonTermsHandler) {
        this.handler = commonTermsHandler;
    }

    @Override
    public final Object invoke() {
        return handle(940672);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 6662:
                CommonTermsHandler handler = this.handler;
                // sendError runs before finish, so the error is reported before the activity
                // closes.
                CertiResults.TermsAgreeResultType.sendError();
                handler.activity.finish();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
