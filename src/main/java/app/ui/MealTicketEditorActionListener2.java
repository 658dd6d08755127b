/*
 * Editor action listener that, when the IME done action fires, reads the input view's current
 * amount and hands it to that view's pointListener.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.milevo.payapp.menu.mealticket.deliverable.widget.MealTicketInputPointEditView;

/**
 * Passes the entered point to the input view's listener when the done action is pressed.
 */
public class MealTicketEditorActionListener2 implements TextView.OnEditorActionListener {
    public final MealTicketInputPointEditView inputView;

    public MealTicketEditorActionListener2(MealTicketInputPointEditView inputView) {
        this.inputView = inputView;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            inputView.pointListener.onPointInput(inputView.getAmountValue());
        }
        // Returns true for every action, so the event is reported as handled even when it is not
        // the done action and nothing was forwarded.
        return true;
    }
}
