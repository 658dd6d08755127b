/*
 * On click, tells the input view's point-input listener to pause, and does nothing when no
 * listener is set. The click goes through a dispatcher that acts only on remainder 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.gift.widget.InputPointEditView;

public class PointInputClickListener implements View.OnClickListener {

    public final InputPointEditView inputView;

    public PointInputClickListener(InputPointEditView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void onClick(View view) {
        dispatchInternal(286862, view);
    }

    private Object dispatchInternal(int arg0, Object... arg1) {
        View clickedView = null;
        switch (arg0%(MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 7872:
                clickedView = (View) arg1[0];
                InputPointEditView view = this.inputView;
                // The null check makes a click harmless on a view with no listener.
                if (view.pointInputListener != null) {
                    view.pointInputListener.onPause();
                    break;
                }
                break;
        }
        return null;
    }

    public Object dispatch(int arg0, Object... arg1) {
        return dispatchInternal(arg0, arg1);
    }

}
