/*
 * A view contract that supplies the meal-ticket launching menus and a hook to redraw them.
 */
package app.ui;

import com.milevo.payapp.model.mealticket.MealTicketLaunchingMenu;

import java.util.List;

public interface LaunchingMenuView {
    List<MealTicketLaunchingMenu> getLaunchingMenus();

    void refreshMenus();
}
