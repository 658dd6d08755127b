/*
 * Kotlin Function0 that opens a settings screen through ActivityLauncher7.openSettings3 for the
 * activity of its CampusAroundCouponPresenter, returning null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class PaymentAuthRefresher implements Function0 {
    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ RuntimeKey.value())) {
            case 6662:
                // The presenter's activity is read when the function is invoked, not when it is
                // built, so it uses whatever activity the presenter holds at that moment.
                ActivityLauncher7.openSettings3(this.owner.activity);
                return null;
            default:
                return null;
        }
    }

    public final CampusAroundCouponPresenter owner;

    public PaymentAuthRefresher(CampusAroundCouponPresenter campusAroundCouponPresenter) {
        this.owner = campusAroundCouponPresenter;
    }

    @Override
    public final Object invoke() {
        return handle(1098362);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
