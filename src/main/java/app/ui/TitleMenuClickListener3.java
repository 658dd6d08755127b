/*
 * Turns a click on a title menu's second right-hand item into callbacks on its TitleMenuView. It
 * reports a RIGHT2 title event and then signals the right-second click listener, skipping
 * whichever of the two is null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.menu.TitleMenuView;

public class TitleMenuClickListener3 implements View.OnClickListener {
    public final TitleMenuView menuView;

    public TitleMenuClickListener3(TitleMenuView view) {
        this.menuView = view;
    }

    /**
     * Only a remainder of 7872 acts. When both listeners are set, the title event always fires
     * before onFinished.
     */
    private Object dispatchClick(int selector, Object... args) {
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                if (menuView.titleEventListener != null) {
                    menuView.titleEventListener.onTitleEvent(TitleMenuView.TitleEventType.RIGHT2);
                }
                if (menuView.rightSecondClickListener != null) {
                    menuView.rightSecondClickListener.onFinished();
                }
                break;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        dispatchClick(323252, view);
    }

    public Object invoke(int selector, Object... args) {
        return dispatchClick(selector, args);
    }
}
