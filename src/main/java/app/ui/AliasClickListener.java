/*
 * Hides the alias input activity's keyboard on a click. onClick and dispatch both pass their id to
 * handleClick, which picks a branch from the id's remainder; only one remainder calls the
 * activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.alias.WelfarePointCardUnsignedUserInputAliasActivity;

public final class AliasClickListener implements View.OnClickListener {
    public final WelfarePointCardUnsignedUserInputAliasActivity activity;

    public AliasClickListener(WelfarePointCardUnsignedUserInputAliasActivity activity) {
        this.activity = activity;
    }

    /**
     * The divisor is a constant XOR RandomMethod.next(), so which case an id reaches depends on
     * that value. Any remainder other than 7872 does nothing and returns null.
     */
    private Object handleClick(int i, Object... args) {
        switch (i % (0x586c8949 ^ RandomMethod.next())) {
            case 7872:
                activity.dismissKeyboard();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(408162, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
