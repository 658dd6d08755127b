/*
 * Kotlin Function0 callback that may finish a PinNumberSearchActivity when invoked. Whether it
 * does is fixed per instance by the final finishOnDone flag given at construction, and invoke and
 * dispatch both route through runFinish.
 */
package app.ui;

import com.milevo.payapp.menu.allianceproduct.main.PinNumberSearchActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityFinisher5 implements Function0 {
    private Object runFinish(int i, Object... objArr) {
        // The selector is taken modulo 0x586c8949 XOR MersenneRandom.nextInt(), so the case it
        // reaches depends on that call's result; values matching no case do nothing and return
        // null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                PinNumberSearchActivity pinNumberSearchActivity = this.activity;
                if (this.finishOnDone) {
                    pinNumberSearchActivity.finish();
                }
                break;
        }
        return null;
    }

    public final PinNumberSearchActivity activity;
    public final boolean finishOnDone;

    public ActivityFinisher5(PinNumberSearchActivity pinNumberSearchActivity, boolean z) {
        this.activity = pinNumberSearchActivity;
        this.finishOnDone = z;
    }

    @Override
    public final Object invoke() {
        return runFinish(734462, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return runFinish(i, objArr);
    }
}
