/*
 * Dialog button listener for the English-name input screen. Confirming moves on to the ID-card
 * input step and passes along the activity's inflow path and the first and last names as currently
 * typed; the negative button does nothing.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;
import com.milevo.payapp.menu.point.card.upgrade.input.name.PaycoPointCardInputEnglishNameActivity;

public class EnglishNameInputListener implements DialogButtonListener2 {

    public final PaycoPointCardInputEnglishNameActivity activity;

    public EnglishNameInputListener(PaycoPointCardInputEnglishNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickPositiveButton() {
        PaycoPointCardInputIdCardActivity.launchActivity(activity, activity.inflowPath, activity.firstNameEdit.getEditableText().toString(), activity.lastNameEdit.getEditableText().toString());
    }

    @Override
    public void onClickNegativeButton() {
    }
}
