/*
 * Routes a click to MealTicketBalanceView.onViewClick, passing the balance view given at
 * construction and the clicked view. onClick calls dispatch with a fixed key, and dispatch picks
 * its case from that key modulo a value derived from MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketBalanceView;

public final class BalanceViewClickListener implements View.OnClickListener {
    public final MealTicketBalanceView balanceView;

    public BalanceViewClickListener(MealTicketBalanceView balanceView) {
        this.balanceView = balanceView;
    }

    @Override
    public final void onClick(View view) {
        dispatch(614372, view);
    }

    public Object dispatch(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View clickedView = (View) args[0];
                MealTicketBalanceView.onViewClick(this.balanceView, clickedView);
                return null;
            default:
                return null;
        }
    }
}
