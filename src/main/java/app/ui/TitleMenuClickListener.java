/*
 * Handles the right-hand button of a TitleMenuView. On click it sends TitleEventType.RIGHT to
 * titleEventListener and then calls rightButtonListener.onFinished, each only when that listener
 * is set. onClick forwards the view to dispatchClick, chosen by the remainder against a
 * MersenneRandom-derived divisor.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.menu.TitleMenuView;

public class TitleMenuClickListener implements View.OnClickListener {

    public final TitleMenuView menuView;

    public TitleMenuClickListener(TitleMenuView titleMenuView) {
        this.menuView = titleMenuView;
    }
    private Object dispatchClick(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // The two listeners are checked independently, so either may be null. When both
                // are set, the title event fires before onFinished.
                if (this.menuView.titleEventListener != null) {
                    this.menuView.titleEventListener.onTitleEvent(TitleMenuView.TitleEventType.RIGHT);
                }
                if (this.menuView.rightButtonListener != null) {
                    this.menuView.rightButtonListener.onFinished();
                    return null;
                }
                return null;
            default :
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatchClick(941882,view);
    }

    public Object dispatch(int eventCode, Object... params) {
        return dispatchClick(eventCode, params);
    }
}
