/*
 * Click handler on the meal ticket bring home screen that opens the bring history screen for the
 * ticket currently held by that activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.bring.history.MealTicketBringHistoryActivity;
import com.milevo.payapp.menu.mealticket.bring.home.MealTicketBringHomeActivity;

public final class MealTicketHistoryClickListener implements View.OnClickListener {
    public final MealTicketBringHomeActivity activity;

    public MealTicketHistoryClickListener(MealTicketBringHomeActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void onClick(View v) {
        MealTicketBringHomeActivity destActivity = this.activity;
        // The intent carries the home activity's mMealTicketId with the flag set to true, and 1000
        // is passed to startForResult as its request code.
        MealTicketBringHistoryActivity.startForResult(destActivity,
                MealTicketBringHistoryActivity.newIntentWithFlag(destActivity, destActivity.mealTicket.mMealTicketId, true), 1000);
    }

    /**
     * Only the matching selector reaches onClick; all others return null.
     */
    public Object dispatch(int i, Object... os) {
        switch (i % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 7872:
                onClick((View) os[0]);
                return null;
            default:
                return null;
        }
    }

}
