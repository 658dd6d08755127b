/*
 * Click handler that passes its merchants group, a SettingsCallback and the clicked view to
 * MealTicketMerchantViewHolder2.toggleGroupSelection.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.model.mealticket.MealTicketMerchantsGroup;

public final class MealTicketGroupClickListener implements View.OnClickListener {
    public final MealTicketMerchantsGroup group;
    public final SettingsCallback callback;

    public MealTicketGroupClickListener(MealTicketMerchantsGroup group, SettingsCallback callback) {
        this.group = group;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {

        // Group and callback are captured at construction, so each listener instance serves a
        // single group.
        MealTicketMerchantViewHolder2.toggleGroupSelection(this.group, this.callback, view);
    }
}
