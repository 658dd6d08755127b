/*
 * Function0 that, when invoked, asks for app authentication on the host of the stored
 * FidoAuthCallback5 through OnlinePaymentFragment.requestAppAuth. invoke always returns null,
 * since both branches of its dispatch do.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ReloadAction implements Function0 {
    public final FidoAuthCallback5 callback;

    public ReloadAction(FidoAuthCallback5 callback) {
        this.callback = callback;
    }

    private Object dispatchInvoke(int caseId, Object... args) {
        switch (caseId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                OnlinePaymentFragment.requestAppAuth(callback.host);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return (Object) dispatchInvoke(1074102);
    }

    public Object dispatch(int caseId, Object... args) {
        return dispatchInvoke(caseId, args);
    }
}
