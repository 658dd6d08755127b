/*
 * Adapts a no-argument function callback that closes the held terms activity, first sending an
 * error result when that activity's resultEnabled flag is set. invoke and dispatch both go through
 * handle, where only a seed whose remainder under the key-derived divisor is 6662 does anything;
 * other seeds return null.
 */
package app.ui;

import com.milevo.payapp.menu.terms.finhub.FinhubCommonTermsActivity;

import kotlin.jvm.functions.Function0;

public final class TermsFinishAction implements Function0 {

    public final FinhubCommonTermsActivity activity;

    private Object handle(final int seed, final Object... args) {

        switch (seed % (0x586c8949 ^ DispatchKey.get())) {
            case 6662:
                if (this.activity.resultEnabled) {
                    // The error is sent before finish is called. With resultEnabled false, the
                    // activity finishes without any result call.
                    CertiResults.TermsAgreeResultType.sendError();
                }
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    public TermsFinishAction(final FinhubCommonTermsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.handle(795112);
    }

    public Object dispatch(final int i, final Object... args) {
        return this.handle(i, args);
    }
}
