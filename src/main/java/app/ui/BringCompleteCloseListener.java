/*
 * Closes the meal-ticket bring-complete screen when the bound view is clicked, first marking the
 * result as RESULT_OK for the screen that launched it.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.milevo.payapp.menu.mealticket.bring.complete.MealTicketBringCompleteActivity;

public final class BringCompleteCloseListener implements View.OnClickListener {

    public final MealTicketBringCompleteActivity activity;

    public BringCompleteCloseListener(MealTicketBringCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MealTicketBringCompleteActivity owner = activity;
        // setResult has to come before finish, because the result is handed back when the activity
        // finishes.
        owner.setResult(Activity.RESULT_OK);
        owner.finish();
    }
}
