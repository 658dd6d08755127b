/*
 * Shows a confirmation dialog when the meal ticket amount screen's confirm control is clicked.
 * onClick routes the view into handleCall, whose branch depends on a divisor computed from
 * MersenneRandom at run time. The dialog text combines the entered amount, formatted by
 * AmountFormatter, with the pending request's name, and a MealTicketAmountInputCallback on the
 * same activity handles the answer.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.mealticket.amountinput.MealTicketAmountInputActivity;

public final class MealTicketConfirmClickListener implements View.OnClickListener {
    public final MealTicketAmountInputActivity activity;

    public MealTicketConfirmClickListener(MealTicketAmountInputActivity mealTicketAmountInputActivity) {
        this.activity = mealTicketAmountInputActivity;
    }

    private Object handleCall(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    MealTicketAmountInputActivity mealTicketAmountInputActivity = this.activity;
                    // The click does nothing unless both the request task and the amount field
                    // exist, because the message needs the amount value and the request name.
                    if (!(mealTicketAmountInputActivity.requestTask == null || mealTicketAmountInputActivity.amountEditTextView == null)) {
                        PaycoAlertDialog.createFull(mealTicketAmountInputActivity, mealTicketAmountInputActivity.getString(R.string.meal_ticket_amount_input_confirm_message, new Object[]{AmountFormatter.formatObject(Integer.valueOf(mealTicketAmountInputActivity.amountEditTextView.value)), mealTicketAmountInputActivity.requestTask.getRequest().name}), null, true, mealTicketAmountInputActivity.getString(R.string.meal_ticket_amount_input_confirm), mealTicketAmountInputActivity.getString(R.string.false_btn), null, new MealTicketAmountInputCallback(mealTicketAmountInputActivity), null);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleCall(577982, view);
    }

    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }
}
