/*
 * Click listener that passes the stored MealTicketPointView and the clicked view to
 * MealTicketPointView.onTicketClick.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketPointView;

public final class MealTicketPointClickListener2 implements View.OnClickListener {
    public final MealTicketPointView pointView;

    public MealTicketPointClickListener2(MealTicketPointView mealTicketPointView) {
        this.pointView = mealTicketPointView;
    }

    @Override
    public final void onClick(View view) {
        MealTicketPointView.onTicketClick(this.pointView, view);
    }
}
