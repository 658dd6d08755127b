/*
 * Click listener that opens the meal-ticket map through MealTicketMapNavigation, passing its
 * MealTicketHomeAdapter and the clicked view. Event 675022 acts only when its remainder is 7872.
 */
package app.ui;

import android.view.View;

public final class ForwardingClickListener implements View.OnClickListener {
    public final MealTicketHomeAdapter owner;

    public ForwardingClickListener(MealTicketHomeAdapter mealTicketHomeAdapter) {
        this.owner = mealTicketHomeAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatchEvent(675022, view);
    }

    private Object dispatchEvent(int event, Object... params) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // The adapter is passed along as the context for navigation, and the clicked view
                // is passed unchanged.
                MealTicketMapNavigation.openMealTicketMap(this.owner, (View) params[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int event, Object... params) {
        return dispatchEvent(event, params);
    }
}
