/*
 * A no-argument Kotlin callback that forwards to EventListCallback.onFail. invoke and dispatch
 * share one handler, which acts only when the event code's remainder against a
 * MersenneRandom.nextInt()-derived divisor is 6662, and otherwise returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FailureAction implements Function0 {
    public final EventListCallback callback;

    public FailureAction(EventListCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        return handleInvoke(1110492);
    }

    private Object handleInvoke(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                this.callback.onFail();
                break;
        }
        return null;
    }

    public Object dispatch(int event, Object... args) {
        return handleInvoke(event, args);
    }

}
