/*
 * When clicked, opens a text screen with the contact phone number of a meal-ticket detail view.
 * onClick sends a fixed code to dispatch(), which switches on the remainder modulo a
 * KeyTable-derived value.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.detail.widget.MealTicketDetailInformationView;

public class MealTicketContactClickListener implements View.OnClickListener {
    public final MealTicketDetailInformationView view;

    public MealTicketContactClickListener(MealTicketDetailInformationView mealTicketDetailInformationView) {
        this.view = mealTicketDetailInformationView;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 7872: {
                View view = (View) args[0];
                // A click before the detail data is set does nothing; the number is read at click
                // time.
                if (this.view.detail != null) {
                    ActivityLauncher7.openTextScreen(this.view.getContext(), this.view.detail.mContact.mContactUsTel);
                    return null;
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatch(1208742, view);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
