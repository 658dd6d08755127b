/*
 * Forwards clicks to MealTicketMasterView.onRefundClick, together with the view this listener was
 * built for. onClick and the public dispatch share one private method whose case comes from the
 * id's remainder by a divisor computed at run time; unmatched ids do nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMasterView;

public final class MealTicketClickListener5 implements View.OnClickListener {
    public final MealTicketMasterView mealTicketView;

    public MealTicketClickListener5(MealTicketMasterView view) {
        this.mealTicketView = view;
    }

    private Object dispatchClick(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // args[0] is the clicked view, passed through unchanged to the static handler.
                View view = (View) args[0];
                MealTicketMasterView.onRefundClick(this.mealTicketView, view);
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(675022, view);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchClick(id, args);
    }
}
