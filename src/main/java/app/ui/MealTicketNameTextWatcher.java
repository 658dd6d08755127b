/*
 * Watches the name field of the meal ticket name view. After each edit it switches the text size
 * and the clear button between an empty look and a filled look, then passes the new text to an
 * optional name change listener. All three TextWatcher callbacks call dispatch with their own
 * codes. The before-change and on-change branches only unbox their arguments and change nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import com.milevo.payapp.menu.mealticket.deliverable.widget.MealTicketNameEditTextView;

public class MealTicketNameTextWatcher implements TextWatcher {

    public final MealTicketNameEditTextView view;

    public MealTicketNameTextWatcher(MealTicketNameEditTextView view) {
        this.view = view;
    }

    private Object dispatch(int code, Object... args) {
        // The code is reduced modulo a value built from a constant and MersenneRandom. Remainder
        // 1472 runs the after-change logic, while 1685 and 8512 do nothing. Any other remainder
        // returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1472:
                {
                    Editable editable = (Editable) args[0];
                    // Length 0 selects the empty text size in dip units and hides the clear
                    // button. Any other length selects the filled size and shows the button.
                    if (editable.length() == 0) {
                        view.nameEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, view.emptyTextSize);
                        view.clearButton.setVisibility(View.GONE);

                    } else {
                        view.nameEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, view.filledTextSize);
                        view.clearButton.setVisibility(View.VISIBLE);
                    }

                    // The listener is optional, so the callback runs only when one is set, and it
                    // receives the whole text converted to a String.
                    if (view.nameChangeListener != null) {
                        view.nameChangeListener.onNameChanged(editable.toString());
                    }
                    break;
                }
            case 1685:
                {
                    CharSequence charSequence = (CharSequence) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    ((Integer) args[3]).intValue();
                    break;
                }
            case 8512:
                {
                    CharSequence charSequence = (CharSequence) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    ((Integer) args[3]).intValue();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override public void beforeTextChanged(CharSequence charSequence, int start, int before, int after) {
        dispatch(414105, charSequence, start, before, after);
    }

    @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        dispatch(881872, charSequence, start, before, count);
    }

    @Override public void afterTextChanged(Editable editable) {
        dispatch(644362, editable);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
