/*
 * Editor action listener for the member search field. On the Done action it clears the search
 * editor's focus.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.milevo.payapp.menu.mealticket.bring.setting.MealTicketAutoSubmitMembersActivity;

public final class MealTicketEditorActionListener3 implements TextView.OnEditorActionListener {

    /** 액티비티 */
    public final MealTicketAutoSubmitMembersActivity activity;

    public MealTicketEditorActionListener3(MealTicketAutoSubmitMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.searchEditor.clearFocus();
        }

        // Returns true for every action, including ones other than Done, so every action is
        // reported as handled.
        return true;
    }

}
