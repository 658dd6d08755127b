/*
 * View contract for the meal ticket screen: apply a theme, set the ticket, show an empty state and
 * hide loading.
 */
package app.ui;

import com.milevo.payapp.model.mealticket.MealTicket;

public interface MealTicketView3 {

    void applyTheme(ThemeManager2.THEME theme);

    void setMealTicket(MealTicket mealTicket);

    void showEmpty();

    void hideLoading();

    Object dispatch(int n, Object ... objectArray);
}
