/*
 * Click handler for the meal ticket point delivery screen. It ends editing on the name and point
 * fields, then asks the presenter to submit, passing the activity's base context and its source
 * tag.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.deliverable.view.MealTicketPointDeliveryMainActivity;

public class MealTicketClickListener6 implements View.OnClickListener {
    public final MealTicketPointDeliveryMainActivity activity;

    public MealTicketClickListener6(MealTicketPointDeliveryMainActivity activity) {
        this.activity = activity;
    }

    private Object dispatchClick(int op, Object... args) {
        switch (op % (0x586c8949 ^ BaseKey.get())) {
            case 7872:
                View v = (View) args[0];
                // Each field drops focus only if it currently has it, so an unfocused field is
                // left untouched.
                if (this.activity.nameEditText.isFocused()) {
                    this.activity.nameEditText.setEditFocusOut();
                }
                if (this.activity.inputPointView.isFocused()) {
                    this.activity.inputPointView.setEditFocusOut();
                }
                // Submission runs only after both fields have left focus.
                this.activity.presenter.submit(
                        this.activity.getBaseContext(),
                        this.activity.sourceTag
                );
                break;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        dispatchClick(383902, v);
    }

    public Object dispatch(int cmd, Object... args) {
        return dispatchClick(cmd, args);
    }
}
