/*
 * Kotlin Function0 wrapper that calls onCallbackInvoked on the activity it was built with whenever
 * it is invoked. invoke routes through the keyed dispatch and gets null back in every path.
 */
package app.ui;

import com.milevo.payapp.menu.point.gift.view.TorreDexSendActivity;

import kotlin.jvm.functions.Function0;

public final class TorreDexSendInvoker implements Function0 {
    public final TorreDexSendActivity owner;

    public TorreDexSendInvoker(TorreDexSendActivity owner) {
        this.owner = owner;
    }

    private Object dispatch(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {

            case 6662: {
                // owner is fixed at construction, so every invocation reaches that same activity
                // instance.
                this.owner.onCallbackInvoked();
                return null;
            }
        }
        return null;
    }

    @Override
    public final Object invoke() {
        Object result = dispatch(528252);
        return result;
    }

    public Object dispatchCall(int key, Object... args) {
        return dispatch(key, args);
    }
}
