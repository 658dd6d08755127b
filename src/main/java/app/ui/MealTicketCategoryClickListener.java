/*
 * Click listener tied to one meal ticket merchant category and a SettingsCallback. Its 7872 case
 * passes both, with the clicked view, to MealTicketMerchantViewHolder.toggleCategorySelection.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.model.mealticket.map.MealTicketMerchantCategory;

public final class MealTicketCategoryClickListener implements View.OnClickListener {
    public final MealTicketMerchantCategory category;
    public final SettingsCallback listener;

    /**
     * The category and listener are fixed when the listener is built, so each category needs its
     * own listener instance.
     */
    public MealTicketCategoryClickListener(MealTicketMerchantCategory category, SettingsCallback listener) {
        this.category = category;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        handle(396032, view);
    }

    private Object handle(int i, Object... os) {
        switch (i % (0x586c8949 ^ NetworkProtocolParser.nextInt())) {
            case 7872:
                {
                    View view = (View) os[0];
                    MealTicketMerchantViewHolder.toggleCategorySelection(this.category, this.listener, view);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
