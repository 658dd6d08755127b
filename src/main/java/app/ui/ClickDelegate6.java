/*
 * Click listener that asks the presenter's listener to refresh. onClick passes its view through
 * dispatchClick, which acts only when the code's remainder is 7872.
 */
package app.ui;

import android.view.View;

public class ClickDelegate6 implements View.OnClickListener {
    public final OverseaInfoViewHolder presenter;

    public ClickDelegate6(OverseaInfoViewHolder overseaInfoViewHolder) {
        this.presenter = overseaInfoViewHolder;
    }

    private Object dispatchClick(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                // The clicked view is not used; a null listener on the presenter throws
                // NullPointerException here.
                this.presenter.listener.refresh();
                return null;
            }
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatchClick(104912, view);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchClick(op, args);
    }
}
