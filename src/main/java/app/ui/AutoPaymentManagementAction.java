/*
 * Kotlin no-argument function that, when invoked, opens the target's link from the auto-payment
 * management activity with the flag true, and returns null as its result.
 */
package app.ui;

import com.milevo.payapp.menu.payment.autopayment.AutoPaymentManagementActivity;

import kotlin.jvm.functions.Function0;

public final class AutoPaymentManagementAction implements Function0 {
    public final LinkShareInfo target;
    public final AutoPaymentManagementActivity activity;

    // Constructor: Activity 와 대상 정보(target)를 주입받음
    public AutoPaymentManagementAction(AutoPaymentManagementActivity activity, LinkShareInfo target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ActivityLauncher7.openLink(this.activity, this.target.link, true);
        return null;
    }

    public Object dispatch(int code, Object... args) {
        // A code whose remainder hits the single case runs the same link launch as invoke(); any
        // other code does nothing, and both paths return null.
        switch (code % (0x586c8949 ^ SizeConfig2.seed())) {
            case 6662:
                ActivityLauncher7.openLink(this.activity, this.target.link, true);
                return null;
            default:
                return null;
        }
    }
}
