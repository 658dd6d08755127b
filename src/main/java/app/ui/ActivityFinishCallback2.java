/*
 * Kotlin no-argument callback holding an identification-screen activity. invoke passes a fixed
 * code to dispatchInternal, and only the matching case opens the login flow for that activity.
 */
package app.ui;

import com.milevo.payapp.menu.allianceproduct.identification.AllianceProductIdCardReadyActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityFinishCallback2 implements Function0 {
    public final AllianceProductIdCardReadyActivity activity;

    public ActivityFinishCallback2(AllianceProductIdCardReadyActivity allianceProductIdCardReadyActivity) {
        this.activity = allianceProductIdCardReadyActivity;
    }

    @Override
    public final Object invoke() {
        return dispatchInternal(1025582);
    }

    private Object dispatchInternal(int code, Object... args) {
        // The code modulo a value mixed from MersenneRandom.nextInt() picks the case. Any
        // unmatched code does nothing and returns null, as the matched case also does.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                ActivityLauncher7.openLogin(this.activity);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
