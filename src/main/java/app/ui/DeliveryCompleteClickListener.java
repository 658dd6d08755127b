/*
 * Click listener for the meal-ticket point delivery completion screen that opens the delivery
 * history screen with the activity's extraValue. Both the click entry and dispatch route through
 * one switch on a reduced action code, and the result is always null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.deliverable.view.MealTicketDeliveryHistoryActivity;
import com.milevo.payapp.menu.mealticket.deliverable.view.MealTicketPointDeliveryCompleteActivity;

public class DeliveryCompleteClickListener implements View.OnClickListener {
    public final MealTicketPointDeliveryCompleteActivity activity;

    public DeliveryCompleteClickListener(MealTicketPointDeliveryCompleteActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int action, Object... args) {
        switch(action % (0x586c8949 ^ MersenneRandom.nextInt())) {
        // There is no break, but the switch ends right after this case, so control reaches the
        // shared return null.
        case 7872: {
            // args[0] must be a View or null, or the cast throws ClassCastException.
            View view = (View)args[0];
            MealTicketPointDeliveryCompleteActivity completeActivity = this.activity;
            // The completion activity serves as the launching context for the history screen.
            MealTicketDeliveryHistoryActivity.start(completeActivity, completeActivity.extraValue);
        }
        }

        return null;
    }

    @Override
    public void onClick(View view) {
        this.handleClick(468812, view);
    }

    public Object dispatch(int action, Object... args) {
        return this.handleClick(action, args);
    }
}
