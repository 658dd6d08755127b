/*
 * Click listener that reports a LEFT title event to the title menu's event listener.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.menu.TitleMenuView;

public class TitleMenuLeftClickListener implements View.OnClickListener {
    public final TitleMenuView titleMenu;

    public TitleMenuLeftClickListener(TitleMenuView titleMenu2) {
        this.titleMenu = titleMenu2;
    }

    private Object route(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // The listener is looked up on every click, so one registered later still gets the
                // event. With a null listener the click does nothing.
                if (this.titleMenu.titleEventListener != null) {
                    this.titleMenu.titleEventListener.onTitleEvent(TitleMenuView.TitleEventType.LEFT);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        route(954012, v);
    }

    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
