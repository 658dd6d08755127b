/*
 * Wraps a finish request as a no-argument Kotlin function: invoke sends a fixed code to dispatch,
 * which can finish the host's activity and always returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ActivityFinishAction3 implements Function0 {
    public final WelfareCardPasswordCallback2 host;

    public ActivityFinishAction3(WelfareCardPasswordCallback2 host) {
        this.host = host;
    }

    public Object dispatch(int code, Object... args) {
        switch(code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                this.host.activity.finish();
            default:
                return null;
        }
    }

    public final Object invoke() {
        return this.dispatch(977062);
    }
}
