/*
 * Click listener that switches its meal ticket amount field into edit mode. Its dispatch entry
 * point lets the same action be triggered by a numeric code.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.amountinput.widget.MealTicketAmountEditTextView;

public final class MealTicketAmountClickListener implements View.OnClickListener {

    public final MealTicketAmountEditTextView amountView;

    public MealTicketAmountClickListener(MealTicketAmountEditTextView amountView) {
        this.amountView = amountView;
    }

    @Override
    public final void onClick(View v) {
        MealTicketAmountEditTextView.showEditMode(amountView);
    }

    // Routes a numeric operation code to the matching handler.
    public Object dispatch(int code, Object... args) {
        // Only the remainder 7872 calls onClick with args[0] cast to a View. Every path returns
        // null.
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
