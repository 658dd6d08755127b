/*
 * View contract for the meal ticket launching menu: callers toggle the progress indicator and hand
 * over the list of menus to show.
 */
package app.ui;

import com.milevo.payapp.model.mealticket.MealTicketLaunchingMenu;

import java.util.List;

public interface MealTicketMenuView extends PageView<LaunchingMenuView> {
    @Override
    Object dispatch(int i, Object... objArr);

    void hideProgress();

    void showMenus(List<MealTicketLaunchingMenu> list);

    void showProgress();
}
