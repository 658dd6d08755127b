/*
 * Responds to an auto-submit click for a bring member by showing a dialog built from a string
 * resource formatted with the member's employee number. The one listener supplied is a
 * BringMemberSubmitAction holding the activity and that member.
 */
package app.ui;

import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketUseBalanceView;

import com.milevo.payapp.R;
import android.content.res.Resources;

import com.milevo.payapp.menu.mealticket.bring.setting.MealTicketAutoSubmitActivity;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

public final class MealTicketAutoSubmitPresenter implements MealTicketAutoSubmitListener {
    public final MealTicketAutoSubmitActivity activity;

    public MealTicketAutoSubmitPresenter(MealTicketAutoSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAutoSubmitClick(MealTicketBringMember mealTicketBringMember) {
        MealTicketAutoSubmitActivity mealTicketAutoSubmitActivity = this.activity;
        Resources resources = mealTicketAutoSubmitActivity.getResources();
        // The member's employeeNo fills the placeholder of the dialog string; the second text is
        // empty, and every listener slot except the BringMemberSubmitAction is passed null.
        DialogHelper6.createFull(mealTicketAutoSubmitActivity, resources.getString(R.string.mealticket_bring_auto_submit_dialog, mealTicketBringMember.employeeNo), "", true, (DialogButtonListener2) null, (DialogButtonListener2) null, (DialogShowListener2) null, (DialogButtonListener2) new BringMemberSubmitAction(mealTicketAutoSubmitActivity, mealTicketBringMember), (DialogCancelListener2) null);
    }
}
