/*
 * Forwards a click to MealTicketDeliverableBalanceView.onTicketClick with the stored balance view
 * and the clicked view. onClick and invoke both go through dispatch, where the remainder against
 * the DispatchSeed-derived modulus picks the case, and any other remainder returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketDeliverableBalanceView;

public final class MealTicketBalanceClickListener5 implements View.OnClickListener {
    public final MealTicketDeliverableBalanceView balanceView;

    public MealTicketBalanceClickListener5(MealTicketDeliverableBalanceView view) {
        this.balanceView = view;
    }

    // Runs the operation selected by the given code.
    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872: {
                View view = (View) args[0];
                MealTicketDeliverableBalanceView.onTicketClick(this.balanceView, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(1111702, view);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
