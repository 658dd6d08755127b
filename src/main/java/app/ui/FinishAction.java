/*
 * Kotlin Function0 that closes the presenter's screen. invoke passes a close request to the
 * presenter's listener, or finishes the presenter's activity itself when no listener is set.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FinishAction implements Function0 {

    public final FidoAuthPresenter2 host;

    public FinishAction(FidoAuthPresenter2 host) {
        this.host = host;
    }

    private Object onFinish(int action, Object... args) {
        Object ret;
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                FidoAuthPresenter2 pres = this.host;
                InitCallback2 lst = pres.listener;
                // When a listener is present, the activity is not finished here; onCloseRequested
                // receives the request instead.
                if (lst == null) {
                    pres.activity.finish();
                } else {
                    lst.onCloseRequested();
                }
                return null;
            default:
                ret = null;
        }
        return ret;
    }

    @Override
    public final Object invoke() {
        // Returns null, because Function0 must produce a value.
        return onFinish(467602);
    }

    public Object dispatch(int action, Object... args) {
        return onFinish(action, args);
    }
}
