/*
 * Kotlin no-argument callback that calls the static requestPermissions helper of the certification
 * main activity when its dispatch selector reaches case 6662. Every case returns null, so invoke
 * returns null.
 */
package app.ui;

import com.milevo.payapp.menu.certification.main.PaycoCertificationMainActivity;

import kotlin.jvm.functions.Function0;

public final class PaycoCertificationCallback2 implements Function0 {
    public final PaycoCertificationMainActivity activity;

    public PaycoCertificationCallback2(PaycoCertificationMainActivity target) {
        this.activity = target;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                PaycoCertificationMainActivity.requestPermissions(this.activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return (Object) dispatch(867892);
    }

    public Object invokeDispatch(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
