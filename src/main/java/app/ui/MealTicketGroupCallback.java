/*
 * Callback that receives a loaded meal ticket merchants group.
 */
package app.ui;

import com.milevo.payapp.model.mealticket.MealTicketMerchantsGroup;

public interface MealTicketGroupCallback {
    void onGroupLoaded(MealTicketMerchantsGroup group);

    Object dispatch(int i, Object... args);
}
