/*
 * Holds no state. invoke returns whatever the static reset() produces, reached through a
 * code-keyed dispatch, so Kotlin callers see that value or null.
 */
package app.ui;

import com.milevo.payapp.menu.alarm.benefit.BenefitPaycoNotificationActivity;

import kotlin.jvm.functions.Function0;

/**
 * Function0 — BenefitPaycoNotificationActivity.reset() 호출 결과를 반환한다.
 */
public final class BenefitNotificationSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return dispatch(940672);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * Only remainder 6662 of the code modulo the runtime hash calls reset(). Any other remainder
     * makes invoke return null.
     */
    private Object dispatch(int code, Object... args) {
        switch (code % ((int) (SeedProvider3.computeIntHash() ^ 0x586c8949))) {
            case 6662: {
                return BenefitPaycoNotificationActivity.reset();
            }
            default:
                break;
        }
        return null;
    }
}
