package app.ui;

import com.milevo.payapp.model.mealticket.MealTicket;

/** A meal-ticket card view: bound to one MealTicket and drawn in the ticket's theme. */
public interface MealTicketViewBase {
    void setMealTicket(MealTicket mealTicket);

    void applyTheme(ThemeManager2.THEME theme);
}
