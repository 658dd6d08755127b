/*
 * Opens the usage-detail link of the meal ticket held by the given detail view. detail is read at
 * click time; nothing happens while it or its usage-detail button is null, otherwise the button
 * with its link type, URL, login type and title goes to DynamicMenuLauncher with Where.None.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.detail.widget.MealTicketDetailInformationView;
import com.milevo.payapp.model.mealticket.MealTicketLinkButton;

public class UseDetailClickListener implements View.OnClickListener {
    public final MealTicketDetailInformationView view;

    public UseDetailClickListener(MealTicketDetailInformationView mealTicketDetailInformationView) {
        this.view = mealTicketDetailInformationView;
    }

    @Override
    public void onClick(View view) {
        if (this.view.detail == null) {
            return;
        }
        MealTicketLinkButton button = this.view.detail.mUsageDetailButton;
        if (button != null) {
            DynamicMenuLauncher.launch(this.view.getContext(), button, DynamicMenuLauncher.Where.None,
                    button.mLinkType, button.mDetailUrl, button.mLoginType, button.mTitle);
        }
    }
}
