/*
 * Click listener that passes the clicked view and the meal ticket home adapter to
 * MealTicketMapItem.openMap.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener16 implements View.OnClickListener {
    public final MealTicketHomeAdapter delegate;

    public ViewClickListener16(MealTicketHomeAdapter MealTicketAdapter) {
        this.delegate = MealTicketAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MealTicketMapItem.openMap(this.delegate, view);
    }
}
