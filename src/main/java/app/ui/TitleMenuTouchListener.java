/*
 * Forwards every touch on the attached view to the menu's content view and returns that view's
 * consumed result.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.milevo.payapp.widget.menu.TitleMenuView;

public class TitleMenuTouchListener implements View.OnTouchListener {
    public final TitleMenuView menuView;

    public TitleMenuTouchListener(TitleMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return this.menuView.contentView.onTouchEvent(event);
    }
}
