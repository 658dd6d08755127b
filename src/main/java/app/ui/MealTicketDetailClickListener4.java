/*
 * Click listener for MealTicketDetailActivity. Clicks go through a seeded id dispatch whose
 * remainder 7872 calls performUseButtonAction on the stored activity. The result is always null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.detail.MealTicketDetailActivity;

public final class MealTicketDetailClickListener4 implements View.OnClickListener {

    public final MealTicketDetailActivity activity;

    public MealTicketDetailClickListener4(MealTicketDetailActivity activity) {
        this.activity = activity;
    }

    private Object dispatchEvent(int eventId, Object... args) {
        Object result = null;

        // Any id whose remainder under the seeded modulus is not 7872 is ignored without effect.
        switch(eventId % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                MealTicketDetailActivity.performUseButtonAction(activity);
                break;
        }

        return result;
    }

    @Override
    public final void onClick(View view) {
        dispatchEvent(772062, view);
    }

    public Object dispatch(int eventId, Object... args) {
        return dispatchEvent(eventId, args);
    }
}
