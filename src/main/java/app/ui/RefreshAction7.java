/*
 * Kotlin Function0 that refreshes the activity held by TorreDexSendView when invoked and returns
 * null as its result. dispatch runs the same refresh for selector 6662.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class RefreshAction7 implements Function0 {
    public final TorreDexSendView host;

    public RefreshAction7(TorreDexSendView host) {
        this.host = host;
    }

    private void invokeRefresh() {
        // host.activity is read at call time, so a null activity at that moment throws here.
        host.activity.refresh();
    }

    @Override
    public final Object invoke() {
        invokeRefresh();

        return null;
    }

    public Object dispatch(int _method_, Object... _args_) {
        switch (_method_ % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                invokeRefresh();
                return null;

            default:
                return null;
        }
    }
}
