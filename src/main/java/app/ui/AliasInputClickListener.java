/*
 * Click listener that hides the soft keyboard of the alias-input activity it holds. onClick and
 * dispatch both go through handleEvent, which picks a case from the event code taken modulo a
 * seed-derived divisor.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.issuance.unsigned.alias.PaycoPointCardUnsignedUserInputAliasActivity;

public final class AliasInputClickListener implements View.OnClickListener {

    public final PaycoPointCardUnsignedUserInputAliasActivity activity;

    public AliasInputClickListener(PaycoPointCardUnsignedUserInputAliasActivity paycoPointCardUnsignedUserInputAliasActivity) {
        this.activity = paycoPointCardUnsignedUserInputAliasActivity;
    }

    /**
     * Case 7872 reads the clicked view from args but acts only on the activity. Any other
     * remainder does nothing and returns null.
     */
    private Object handleEvent(int event, Object... args) {
        switch (event % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                View view = (View) args[0];
                activity.hideKeyboard();
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Passes a fixed code, so the case it reaches depends on the value DispatchSeed returns.
        handleEvent(954012, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
