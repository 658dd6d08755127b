/*
 * Kotlin Function0 that defers a call to notifyPresenter on the captured activity until it is
 * invoked, and returns whatever that call returns.
 */
package app.ui;

import com.milevo.payapp.menu.alarm.benefit.BenefitPaycoNotificationActivity;

import kotlin.jvm.functions.Function0;

public final class BenefitNotificationSupplier2 implements Function0 {
    public final BenefitPaycoNotificationActivity activity;

    public BenefitNotificationSupplier2(BenefitPaycoNotificationActivity benefitPaycoNotificationActivity) {
        this.activity = benefitPaycoNotificationActivity;
    }

    @Override
    public final Object invoke() {
        return BenefitPaycoNotificationActivity.notifyPresenter(this.activity);
    }

    public Object dispatch(int i, Object... objArr) {
        // Only a remainder of 6662 runs invoke, and every other remainder returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                return invoke();
            default:
                return null;
        }
    }
}
