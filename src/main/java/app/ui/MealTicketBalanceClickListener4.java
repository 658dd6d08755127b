/*
 * Forwards a click on the meal ticket together balance view to that view's static onBalanceClick,
 * passing both the held view instance and the clicked view. onClick sends the clicked view with a
 * fixed code through dispatch, whose case 7872 makes the call. dispatchCall reaches dispatch from
 * outside.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketTogetherBalanceView;

public final class MealTicketBalanceClickListener4 implements View.OnClickListener {
    public final MealTicketTogetherBalanceView balanceView;

    public MealTicketBalanceClickListener4(MealTicketTogetherBalanceView mealTicketTogetherBalanceView) {
        this.balanceView = mealTicketTogetherBalanceView;
    }

    // Selects the handler by the masked operation code.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                MealTicketTogetherBalanceView.onBalanceClick(this.balanceView, view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(201952, view);
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
