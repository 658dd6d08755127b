/*
 * Forwards clicks to MealTicketMasterBalanceView.handleClick, together with the balance view this
 * listener was built with, going through handle's id-based switch. Keys other than its one case do
 * nothing and return null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMasterBalanceView;

public final class MealTicketBalanceClickListener6 implements View.OnClickListener {
    public final MealTicketMasterBalanceView balanceView;

    public MealTicketBalanceClickListener6(MealTicketMasterBalanceView balanceView) {
        this.balanceView = balanceView;
    }

    @Override
    public final void onClick(View v) {
        handle(262602, v);
    }

    private Object handle(int i, Object... objArr) {
        // The key is the id modulo a value built from DispatchSeed.
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                {
                    View view = (View) objArr[0];
                    MealTicketMasterBalanceView.handleClick(this.balanceView, view);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
