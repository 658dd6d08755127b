/*
 * Defines what a main screen offers to the code that drives it: loading, title, enabled, menu and
 * empty states, a refresh, and access to its floating popup.
 */
package app.ui;

import com.milevo.payapp.model.home.popup.PaycoMainFloatingPopup;

public interface MainView extends ManagedComponent {

    void hideLoading();

    void showTitle(String title);

    void setEnabled(boolean enabled);

    void refresh();

    void showMenu(MenuType.MENU menu);

    boolean isVisible();

    void showEmpty();

    PaycoMainFloatingPopup getFloatingPopup();

    @Override
    Object dispatch(int code, Object... args);
}
