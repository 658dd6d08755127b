/*
 * On click, clears the meal-ticket name field by setting its edit text to an empty string.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.deliverable.widget.MealTicketNameEditTextView;

public class MealTicketNameClearListener implements View.OnClickListener {

    public final MealTicketNameEditTextView nameView;

    public MealTicketNameClearListener(MealTicketNameEditTextView nameView) {
        this.nameView = nameView;
    }

    @Override
    public void onClick(View v) {
        nameView.editText.setText("");
    }
}
