/*
 * Click handler that passes the activity's entered name and point value to its presenter's
 * shareByMessage, with the activity as context.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.deliverable.view.MealTicketPointDeliveryMainActivity;

public class MealTicketPointDeliveryClickListener implements View.OnClickListener {
    public final MealTicketPointDeliveryMainActivity activity;

    public MealTicketPointDeliveryClickListener(MealTicketPointDeliveryMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        MealTicketSendPresenter sendPresenter = this.activity.presenter;
        MealTicketPointDeliveryMainActivity activity = this.activity;
        // Values are read at click time, so they reflect the current input; the presenter, name
        // field and point view must all be non-null.
        sendPresenter.shareByMessage(activity, activity.nameEditText.getInputValue(), this.activity.inputPointView.getPointValue());
    }
}
