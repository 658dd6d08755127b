/*
 * Bottom sheet callback for the meal ticket amount input screen. Sliding the sheet fades the
 * activity's dim background, a collapsed sheet is pushed on to hidden, and a hidden sheet shows
 * progress. Both overrides pass fixed codes into one switch reduced modulo 0x586c8949 XOR
 * DispatchKey.value(): remainder 1 handles slides, 2 handles state changes, and others do nothing.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.milevo.payapp.menu.mealticket.amountinput.MealTicketAmountInputActivity;

public class AmountInputSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MealTicketAmountInputActivity activity;

    public AmountInputSheetCallback(MealTicketAmountInputActivity mealTicketAmountInputActivity) {
        this.activity = mealTicketAmountInputActivity;
    }

    private Object dispatchStateChange(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 1: {
                View bottomSheet = (View) args[0];
                float slideOffset = (Float) args[1];
                // The dim view and the behavior are read from the activity on each event and may
                // be null, in which case the event is ignored.
                if (this.activity.dimBackground == null) {
                    return null;
                }
                // Alpha follows slideOffset directly, so a sheet at offset 0.5 leaves the
                // background at half opacity.
                this.activity.dimBackground.setAlpha(slideOffset);
                return null;
            }
            case 2: {
                View sheet = (View) args[0];
                int newState = (Integer) args[1];
                switch (newState) {
                    // BottomSheetBehavior state 4 is STATE_COLLAPSED. Setting 5, STATE_HIDDEN,
                    // means the sheet never rests collapsed and goes straight on to hidden.
                    case 4:
                        if (this.activity.bottomSheetBehavior == null) {
                            return null;
                        }
                        this.activity.bottomSheetBehavior.setState(5);
                        return null;
                    // showProgress runs once the sheet is hidden, including after the forced hide
                    // from the collapsed case, which arrives as a second state change.
                    case 5:
                        this.activity.showProgress();
                        break;
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        dispatchStateChange(921881, bottomSheet, slideOffset);
    }

    @Override
    public void onStateChanged(View sheet, int newState) {
        dispatchStateChange(376032, sheet, newState);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchStateChange(i, args);
    }
}
