/*
 * A click listener bound to one welfare point and its MealTicketHomeAdapter. Each click hands the
 * point, the adapter and the clicked view to WelfarePointHandler.onWelfarePointClick.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.model.mealticket.welfarepoint.WelfarePoint;

public final class WelfarePointClickListener3 implements View.OnClickListener {
    public final WelfarePoint point;
    public final MealTicketHomeAdapter callback;

    public WelfarePointClickListener3(WelfarePoint point, MealTicketHomeAdapter callback) {
        this.point = point;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        WelfarePointHandler.onWelfarePointClick(point, callback, view);
    }
}
