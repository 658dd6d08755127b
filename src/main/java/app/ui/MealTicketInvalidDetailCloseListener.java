package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.detail.MealTicketInvalidDetailActivity;

/** Close button of the invalid meal-ticket detail screen: closes the screen. */
public final class MealTicketInvalidDetailCloseListener implements View.OnClickListener {
    public final MealTicketInvalidDetailActivity activity;

    public MealTicketInvalidDetailCloseListener(MealTicketInvalidDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
