/*
 * Moves input focus on the welfare point card registration screen from the CVC field to the card
 * password field when run. run passes a fixed code to dispatch, which forwards to route. route
 * picks its branch from the remainder of that code against a value built from
 * MersenneRandom.nextInt(), and every branch returns null.
 */
package app.ui;

import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;

import com.milevo.payapp.menu.welfarepoint.card.issuance.register.WelfarePointCardUseRegisterActivity;

public final class CardRegisterFocusListener implements ActivityTask {
    public final WelfarePointCardUseRegisterActivity activity;

    public CardRegisterFocusListener(WelfarePointCardUseRegisterActivity welfarePointCardUseRegisterActivity) {
        this.activity = welfarePointCardUseRegisterActivity;
    }

    private Object route(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7430:
                final WelfarePointCardUseRegisterActivity welfarePointCardUseRegisterActivity = this.activity;
                welfarePointCardUseRegisterActivity.cvcNumberView.clearFocus();
                welfarePointCardUseRegisterActivity.cardPasswordView.requestFocus();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatch(19560);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
