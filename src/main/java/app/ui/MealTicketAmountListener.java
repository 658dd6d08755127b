/*
 * Loading listener for the meal ticket amount screen that switches which of two buttons is visible
 * and shows the invalid-amount alert on refresh.
 */
package app.ui;

import com.milevo.payapp.menu.mealticket.amountinput.MealTicketAmountInputActivity;

public class MealTicketAmountListener implements LoadingListener {

    public final MealTicketAmountInputActivity activity;

    public MealTicketAmountListener(MealTicketAmountInputActivity mealTicketAmountInputActivity) {
        this.activity = mealTicketAmountInputActivity;
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        // The two buttons always get opposite flags, so exactly one of them is set visible at any
        // time.
        ViewVisibility.setVisible(this.activity.confirmButton, loading);
        ViewVisibility.setVisible(this.activity.paymentButton, !loading);
    }

    @Override
    public void onRefresh() {
        MealTicketAmountInputActivity.showInvalidAmountAlert(this.activity);
    }
}
