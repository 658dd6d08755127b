/*
 * Kotlin Function0 callback that, on its matching routed case, finishes the welfare-point home
 * activity and then opens the main menu from it; invoke returns null in every case.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.home.WelfarePointHomeActivity;

import kotlin.jvm.functions.Function0;

public final class FinishActivityAction21 implements Function0 {
    public final WelfarePointHomeActivity activity;

    public FinishActivityAction21(WelfarePointHomeActivity welfarePointHomeActivity) {
        this.activity = welfarePointHomeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatch(79442);
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                WelfarePointHomeActivity welfarePointHomeActivity = this.activity;
                // finish() only marks the activity as finishing. It can still serve as the Context
                // that ActivityLauncher7.openMainMenu launches from on the next line.
                welfarePointHomeActivity.finish();
                ActivityLauncher7.openMainMenu(welfarePointHomeActivity);
                return null;
            }
            default:
                return null;
        }
    }

    public Object callMethod(int i, Object... args) {
        return dispatch(i, args);
    }
}
