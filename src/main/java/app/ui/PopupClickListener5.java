/*
 * On click, asks the presenter to set the loading state for the view captured at construction, not
 * for the view that was clicked.
 */
package app.ui;

import android.view.View;

public class PopupClickListener5 implements View.OnClickListener {

    public final SettingsPresenter popupHandler;
    public final View view;

    public PopupClickListener5(SettingsPresenter holder, View view) {
        this.popupHandler = holder;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        this.popupHandler.setLoadingState(this.view, true, true, null, null);
    }
}
