/*
 * Adapts a Play services task success to a Kotlin Function1. Each success result goes through
 * handleSuccess, whose switch branch hands the callback and the result unchanged to
 * SmsCodeReceiver2.invokeCallback.
 */
package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessCallbackAdapter2 implements OnSuccessListener {

    public final Function1 callback;

    public SuccessCallbackAdapter2(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        handleSuccess(32753, result);
    }

    private Object handleSuccess(int index, Object... args) {
        // The index is reduced modulo a value mixed from MersenneRandom.nextInt(); only the
        // remainder 8493 forwards the result, and any other remainder drops it.
        switch (index % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8493: {
                Object result = (Object) args[0];
                SmsCodeReceiver2.invokeCallback(this.callback, result);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int index, Object... args) {
        return handleSuccess(index, args);
    }
}
