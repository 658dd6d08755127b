/*
 * Forwards each click, together with the clicked view, to the edit-order handler of the menu
 * action view supplied at construction.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.home.widgets.AppHomeMenuActionView;

public final class HomeMenuClickListener3 implements View.OnClickListener {
    public final AppHomeMenuActionView menuView;

    public HomeMenuClickListener3(AppHomeMenuActionView appHomeMenuActionView) {
        this.menuView = appHomeMenuActionView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppHomeMenuActionView.onEditOrderClicked(this.menuView, view);
    }
}
