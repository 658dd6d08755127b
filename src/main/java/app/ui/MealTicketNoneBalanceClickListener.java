/*
 * Click listener for the meal ticket no-balance view. onClick enters dispatch, and the matching
 * branch passes the stored balance view and the clicked view to the static
 * MealTicketNoneBalanceView.onBalanceClick. Ids that reduce to any other case do nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketNoneBalanceView;

public final class MealTicketNoneBalanceClickListener implements View.OnClickListener {
    public final MealTicketNoneBalanceView balanceView;

    public MealTicketNoneBalanceClickListener(MealTicketNoneBalanceView mealTicketNoneBalanceView) {
        this.balanceView = mealTicketNoneBalanceView;
    }

    // Selects the handler from the method id.
    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ WorkQueue.getIntValue())) {
            case 7872:
                View view = (View) args[0];
                // The stored view is passed explicitly because onBalanceClick is static.
                MealTicketNoneBalanceView.onBalanceClick(this.balanceView, view);
                return null;
            default:
                return null;
        }
    }

    public Object invokeMethod(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    @Override
    public final void onClick(View view) {
        dispatch(201952, view);
    }
}
