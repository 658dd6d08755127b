/*
 * Keeps the search line view's focused state in step with focus changes, and hides the soft
 * keyboard from searchEditor each time focus is lost.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.bring.setting.MealTicketAutoSubmitMembersActivity;

public final class MealTicketFocusListener2
implements View.OnFocusChangeListener {
    public final MealTicketAutoSubmitMembersActivity activity;

    public MealTicketFocusListener2(MealTicketAutoSubmitMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MealTicketAutoSubmitMembersActivity activity = this.activity;
        activity.searchLineView.setFocused(hasFocus);
        if (!hasFocus) {
            SoftInputHelper.hideKeyboardForView(activity.searchEditor);
        }
    }
}
