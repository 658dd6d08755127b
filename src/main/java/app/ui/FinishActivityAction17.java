/*
 * Kotlin callback that, on its 6662 branch, reports the terms-agreement result as an error and
 * then finishes the host's activity.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FinishActivityAction17 implements Function0 {
    public final CommonTermsHandler host;

    public FinishActivityAction17(CommonTermsHandler host) {
        this.host = host;
    }

    private Object dispatchFinish(int cmd, Object... args) {
        // Any other remainder of the command code does nothing and returns null.
        switch (cmd % (0x586c8949 ^ BaseKey.get())) {
            case 6662:
                CommonTermsHandler host2 = this.host;
                CertiResults.TermsAgreeResultType.sendError();
                host2.activity.finish();
                return null;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return (Object) dispatchFinish(1195402);
    }

    public Object dispatch(int cmd, Object... args) {
        return dispatchFinish(cmd, args);
    }
}
