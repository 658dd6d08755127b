/*
 * Forwards a click to the title menu view's listener as a CENTER title event, and does nothing if
 * no listener is set.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.menu.TitleMenuView;

public class MenuCenterClickListener implements View.OnClickListener {
    public final TitleMenuView menuView;

    public MenuCenterClickListener(TitleMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so one assigned after construction still receives
        // the event.
        if (menuView.titleEventListener != null) {
            menuView.titleEventListener.onTitleEvent(TitleMenuView.TitleEventType.CENTER);
        }
    }
}
