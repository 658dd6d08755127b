/*
 * Kotlin zero-argument callback that, when invoked, opens the main menu from the held
 * PaycoMainBaseActivity and then finishes that activity.
 */
package app.ui;

import com.milevo.payapp.menu.main.PaycoMainBaseActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityFinisher4 implements Function0 {
    public final PaycoMainBaseActivity activity;

    public ActivityFinisher4(PaycoMainBaseActivity paycoMainBaseActivity) {
        this.activity = paycoMainBaseActivity;
    }

    private Object handle(int i, Object... objArr) {
        // The branch is the remainder of the code modulo a value mixed with
        // MersenneRandom.nextInt(); any code not landing on 6662 does nothing and returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                PaycoMainBaseActivity paycoMainBaseActivity = this.activity;
                ActivityLauncher7.openMainMenu(paycoMainBaseActivity);
                paycoMainBaseActivity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return handle(334172);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
