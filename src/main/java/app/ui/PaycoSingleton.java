/*
 * getInstance returns a PaycoSingleton built on the PaycoApplication.instance context. It goes
 * through the static dispatch, whose branch comes from the code modulo a MersenneRandom-derived
 * value.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.PaycoApplication;

public class PaycoSingleton extends PrefsCache {
    public PaycoSingleton(Context context) {
        super(context);
    }

    public static Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 30:
                {
                    PaycoSingleton paycoSingleton;
                    // The class lock covers only the constructor call. No field keeps the result,
                    // so each call that reaches this branch constructs a new object.
                    synchronized (PaycoSingleton.class) {
                        paycoSingleton = new PaycoSingleton(PaycoApplication.instance);
                    }
                    return paycoSingleton;
                }
            default:
                return null;
        }
    }

    public static PaycoSingleton getInstance() {
        return (PaycoSingleton) dispatch(12160);
    }
}
