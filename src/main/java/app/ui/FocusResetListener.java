/*
 * Moves keyboard focus on the point card registration activity from the card number field to the
 * CVC field. resetFocus and dispatch both go through handle, which acts in one case and returns
 * null otherwise.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.issuance.register.PaycoPointCardUseRegisterActivity;

public final class FocusResetListener implements ActivityTask {
    public final PaycoPointCardUseRegisterActivity activity;

    public FocusResetListener(PaycoPointCardUseRegisterActivity paycoPointCardUseRegisterActivity) {
        this.activity = paycoPointCardUseRegisterActivity;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7430:
                PaycoPointCardUseRegisterActivity paycoPointCardUseRegisterActivity = this.activity;
                // The card number view is cleared first, then the CVC view gains focus. Both views
                // are read from the activity at call time, so they must already exist.
                paycoPointCardUseRegisterActivity.cardNumberView.clearFocus();
                paycoPointCardUseRegisterActivity.cvcNumberView.requestFocus();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void resetFocus() {
        handle(844400, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
