/*
 * Mirrors the focus of a field in WelfarePointCardUseRegisterActivity onto its
 * cvcNumberUnderLineView. onFocusChange passes a fixed code, the view and the flag to
 * dispatchFocus, which picks its case from the remainder against a reducer mixed with
 * MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.issuance.register.WelfarePointCardUseRegisterActivity;

public final class CardUseFocusListener implements View.OnFocusChangeListener {

    public final WelfarePointCardUseRegisterActivity activity;

    public CardUseFocusListener(WelfarePointCardUseRegisterActivity activity) {
        this.activity = activity;
    }

    private Object dispatchFocus(int code, Object... params) {
        final int reducer = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (code % reducer) {
            case 8074: {
                View view = (View) params[0];
                boolean hasFocus = (Boolean) params[1];
                // The underline follows focus both ways: it is marked when focus is gained and
                // cleared when focus is lost. The View argument is not consulted.
                activity.cvcNumberUnderLineView.setFocused(hasFocus);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        dispatchFocus(675224, view, hasFocus);
    }

    public Object dispatch(int code, Object... params) {
        return dispatchFocus(code, params);
    }
}
