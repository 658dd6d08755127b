/*
 * Click listener for MealTicketAmountInputActivity that forwards each click to dispatchClick,
 * whose case 7872 hides the activity's bottom sheet.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.milevo.payapp.menu.mealticket.amountinput.MealTicketAmountInputActivity;

public final class AmountSheetCollapseClickListener implements View.OnClickListener {
    public final MealTicketAmountInputActivity activity;

    public AmountSheetCollapseClickListener(MealTicketAmountInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(990402, view);
    }

    private Object dispatchClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                BottomSheetBehavior behavior = this.activity.bottomSheetBehavior;
                // The activity's bottomSheetBehavior field can be null; the check skips the call
                // instead of throwing.
                if (behavior != null) {
                    // State 5 is BottomSheetBehavior.STATE_HIDDEN, so the sheet is hidden.
                    behavior.setState(5);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
