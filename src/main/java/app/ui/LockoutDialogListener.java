/*
 * A no-argument Kotlin function object that, when invoked, asks ActivityLauncher7 to open index
 * 222 from the stored activity and then returns null to its caller.
 */
package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;

import kotlin.jvm.functions.Function0;

public final class LockoutDialogListener implements Function0 {
    public final SubGnbPaymentAuthActivity activity;
    public final boolean flag;

    public LockoutDialogListener(SubGnbPaymentAuthActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        ActivityLauncher7.openActivityIndex(activity, 222);
        return null;
    }
}
