/*
 * When the keyboard's Done action arrives from the name field, it calls the field's
 * actionListener.onEditorDone.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.mealticket.deliverable.widget.MealTicketNameEditTextView;

public class NameEditorActionListener implements TextView.OnEditorActionListener {
    public final MealTicketNameEditTextView view;

    public NameEditorActionListener(MealTicketNameEditTextView mealTicketNameEditTextView) {
        this.view = mealTicketNameEditTextView;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Action id 6 is EditorInfo.IME_ACTION_DONE. Every path returns true, so the event is
        // consumed even for other actions or when no listener is set.
        if (i != 6 || this.view.actionListener == null) {
            return true;
        }
        this.view.actionListener.onEditorDone();
        return true;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 8015:
                // The Integer cast unboxes to the int action id.
                return onEditorAction((TextView) args[0], (Integer) args[1], (KeyEvent) args[2]);
            default:
                return null;
        }
    }
}
