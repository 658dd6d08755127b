/*
 * Kotlin Function0 that, when invoked and its key reaches the matching case, calls the sign
 * activity's static invokeClickListener with the stored listener and activity and returns that
 * result. Otherwise invoke returns null.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.milevo.payapp.menu.certification.sign.PaycoCertificateSignActivity;

import kotlin.jvm.functions.Function0;

public final class SignActivityProvider implements Function0 {
    public final View.OnClickListener listener;
    public final Activity activity;

    public SignActivityProvider(View.OnClickListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    private Object invokeDispatch(int key, Object... args) {
        // The case reached depends on the runtime divisor, so invoke returns null whenever 1146882
        // does not reduce to 6662.
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                return PaycoCertificateSignActivity.invokeClickListener(listener, activity);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return (Object) invokeDispatch(1146882);
    }

    public Object dispatch(int key, Object... args) {
        return invokeDispatch(key, args);
    }
}
