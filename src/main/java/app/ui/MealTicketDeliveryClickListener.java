/*
 * On click, sets the keyboard mode for the meal-ticket delivery activity, then passes the current
 * text of its employee-number field to the activity's presenter through showToast.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.merge.delivery.MealTicketDeliveryActivity;

public final class MealTicketDeliveryClickListener implements View.OnClickListener {
    public final MealTicketDeliveryActivity activity;

    public MealTicketDeliveryClickListener(MealTicketDeliveryActivity activity) {
        super();
        this.activity = activity;
    }

    private Object handleCall(int serialNumber, Object... params) {
        // The click is handled only when the reduced serial number equals 7872; otherwise nothing
        // happens.
        if (serialNumber % (0x586c8949 ^ MersenneRandom.nextInt()) != 7872) {
            return null;
        }
        final View v = (View) params[0];
        // The keyboard mode is set even when there is no presenter to receive the text.
        SoftInputHelper.setKeyboardMode(this.activity);
        final MealTicketPresenterImpl request = this.activity.request;
        // When request is null, only the keyboard change takes effect.
        if (request != null) {
            // toString takes a snapshot of the field, so an empty field passes an empty string.
            final String replace = this.activity.employeeNumberEditText.getText().toString();
            request.showToast(replace);
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        handleCall(226212, v);
    }

    public Object dispatch(int serialNumber, Object... params) {
        return handleCall(serialNumber, params);
    }
}
