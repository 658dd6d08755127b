/*
 * A Kotlin Function0 that, when invoked, applies ActivityLauncher7's finish transition to a
 * captured PinNumberSearchActivity and then finishes it if the captured flag is set. invoke routes
 * through runFinish, which switches on the code modulo a value derived from MersenneRandom. Every
 * branch returns null.
 */
package app.ui;

import com.milevo.payapp.menu.allianceproduct.main.PinNumberSearchActivity;

import kotlin.jvm.functions.Function0;

public final class FinishActivityAction22 implements Function0 {
    public final PinNumberSearchActivity activity;
    public final boolean finishAfter;

    private Object runFinish(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                PinNumberSearchActivity activity = this.activity;
                boolean shouldFinish = this.finishAfter;
                // The transition is applied before finish() and runs even when the flag is false,
                // in which case the activity stays open.
                ActivityLauncher7.applyFinishTransition(activity);
                if (shouldFinish) {
                    activity.finish();
                }
                return null;
            default:
                return null;
        }
    }


    @Override
    public final Object invoke() {
        return runFinish(807242);
    }

    public FinishActivityAction22(PinNumberSearchActivity pinNumberSearchActivity, boolean z) {
        this.activity = pinNumberSearchActivity;
        this.finishAfter = z;
    }

    public Object dispatch(int i, Object... objArr) {
        return runFinish(i, objArr);
    }
}
