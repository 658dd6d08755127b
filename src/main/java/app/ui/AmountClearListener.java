/*
 * Click handler that empties the meal-ticket amount field and puts the cursor back into it.
 * onClick hands the clicked view to dispatchClick, whose case body reaches the EditText through
 * the shared amountView reference; the public dispatch method gives outside callers the same
 * entry.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import com.milevo.payapp.menu.mealticket.amountinput.widget.MealTicketAmountEditTextView;

public final class AmountClearListener implements View.OnClickListener {
    public final MealTicketAmountEditTextView amountView;

    public AmountClearListener(MealTicketAmountEditTextView amountView) {
        this.amountView = amountView;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(650762, view);
    }

    private Object dispatchClick(int i, Object... a) {
        // The selector is reduced modulo 0x586c8949 XOR the SwitchKey value, and the remainder
        // picks the case; any remainder without a case returns null.
        switch (i % (0x586c8949 ^ SwitchKey.get())) {
            case 7872: {
                View view = (View) a[0];
                MealTicketAmountEditTextView amountView = this.amountView;
                EditText text = amountView.amountEditText;
                // A null field makes the click do nothing instead of throwing.
                if (text != null) {
                    text.setText("");
                    amountView.amountEditText.requestFocus();
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... a) {
        return dispatchClick(i, a);
    }
}
