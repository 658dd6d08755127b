/*
 * Click listener for a title menu view that raises a TITLE event on the view's title event
 * listener when one is set.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.menu.TitleMenuView;

public class TitleMenuClickListener2 implements View.OnClickListener {
    public final TitleMenuView view;

    public TitleMenuClickListener2(TitleMenuView view) {
        this.view = view;
    }

    private Object handleClick(int arg, Object... params) {
        switch (arg % (0x586c8949 ^ SimpleRandom.quickInt())) {
            case 0x1EC0: {
                View v = (View) params[0];
                // The listener field is read on each click, so setting it to null makes clicks do
                // nothing.
                if (this.view.titleEventListener != null) {
                    this.view.titleEventListener.onTitleEvent(TitleMenuView.TitleEventType.TITLE);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleClick(723542, v);
    }

    public Object dispatch(int arg, Object... params) {
        return handleClick(arg, params);
    }
}
