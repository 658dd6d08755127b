/*
 * Adapts a Kotlin Function1 to an OnSuccessListener: a successful result is passed, with the
 * callback, to SmsVerifyViewModel.invokeCallback.
 */
package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class KotlinSuccessListener implements OnSuccessListener {
    public final Function1 callback;
    
    public KotlinSuccessListener(final Function1 callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onSuccess(final Object o) {
        this.handleSuccess(469433, (Object) o);
    }
    
    /**
     * The result arrives untyped as args[0]; a remainder other than 8493 drops it and returns
     * null.
     */
    private Object handleSuccess(final int n, final Object... array) {
        switch (n % (0x586c8949 ^ PcgRandom.seedInt())) {
            default: {
                return null;
            }
            case 8493: {
                SmsVerifyViewModel.invokeCallback(this.callback, array[0]);
                return null;
            }
        }
    }
    
    public Object dispatch(final int n, final Object... values) {
        return this.handleSuccess(n, values);
    }
}
