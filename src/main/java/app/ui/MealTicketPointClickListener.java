/*
 * Click listener that passes each click, with the bound point view and the clicked view, to
 * MealTicketPointView.onPointClick.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketPointView;

public final class MealTicketPointClickListener implements View.OnClickListener {
    public final MealTicketPointView pointView;

    public MealTicketPointClickListener(MealTicketPointView mealTicketPointView) {
        this.pointView = mealTicketPointView;
    }

    private Object dispatch(int id, Object... args) {
        // Case 7872 forwards the click. Other remainders do nothing, and the result is always
        // null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                MealTicketPointView.onPointClick(this.pointView, view);
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        dispatch(68522, view);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
