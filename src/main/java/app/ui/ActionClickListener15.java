/*
 * Forwards a click on a view to the held ErrorAlert. onClick passes a fixed opcode and the view to
 * handleClick, whose switch runs the alert's onClick callback in one case and otherwise returns
 * null.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener15 implements View.OnClickListener {
    public final ErrorAlert alert;

    public ActionClickListener15(ErrorAlert alert) {
        this.alert = alert;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handleClick(383902, view);
    }

    private Object handleClick(int i, Object... os) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) os[0];
                this.alert.onClick.invoke();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... os) {
        return handleClick(i, os);
    }
}
