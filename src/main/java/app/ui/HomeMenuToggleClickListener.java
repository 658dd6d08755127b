/*
 * Click listener that forwards each click, with the clicked view, to
 * AppHomeMenuActionView.toggleExpansion for the view it was built with; it keeps no other state.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.home.widgets.AppHomeMenuActionView;

public final class HomeMenuToggleClickListener implements View.OnClickListener {
    public final AppHomeMenuActionView menuView;

    public HomeMenuToggleClickListener(AppHomeMenuActionView appHomeMenuActionView) {
        this.menuView = appHomeMenuActionView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppHomeMenuActionView.toggleExpansion(this.menuView, view);
    }
}
