/*
 * On the keyboard's done action, ends editing on the amount view and tells that view's listener,
 * when one is set, that input is finished.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.mealticket.amountinput.widget.MealTicketAmountEditTextView;

public class AmountEditorActionListener implements TextView.OnEditorActionListener
{
    public final MealTicketAmountEditTextView amountView;

    public AmountEditorActionListener(MealTicketAmountEditTextView amountView)
    {
        this.amountView = amountView;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // 6 is the platform's IME done action; every other action id leaves the view untouched.
        if (actionId == 6)
        {
            amountView.setEditing(false);
            if (amountView.listener != null)
            {
                amountView.listener.onInputDone();
            }
        }
        // Returning false leaves the action unconsumed, so the platform's default handling still
        // runs.
        return false;
    }
}
