/*
 * Kotlin no-argument function for leaving terms agreement. When invoked, it reports an error
 * through CertiResults.TermsAgreeResultType.sendError and then finishes the handler's activity.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FinishCallback implements Function0 {
    public final CommonTermsHandler host;

    public FinishCallback(CommonTermsHandler callback) {
        host = callback;
    }

    @Override
    public final Object invoke() {
        return (Object) handle(261392);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
             case 6662:
                 CommonTermsHandler handler = host;
                 CertiResults.TermsAgreeResultType.sendError();
                 // Unlike the cancel callback, host is not null-checked here, so a null handler
                 // throws only after sendError has already run.
                 handler.activity.finish();
                 return null;
             default:
                 return null;
        }
    }

    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
