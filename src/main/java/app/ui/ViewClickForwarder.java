/*
 * Click listener that forwards a tap to a dialog's right button. onClick passes through a private
 * switch keyed by an id reduced modulo a runtime divisor. The matching case calls performClick on
 * the right button only while it is VISIBLE, so the action of a hidden or gone button is not
 * triggered.
 */
package app.ui;

import android.view.View;

public class ViewClickForwarder implements View.OnClickListener {

    public final IconCommonDialog dialog;

    public ViewClickForwarder(IconCommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dispatchClick(189822, v);
    }

    private Object dispatchClick(int methodId, Object... args) {
        int modifiedId = methodId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (modifiedId) {
            case 7872: {
                View v = (View) args[0];
                if (this.dialog.rightButton.getVisibility() == View.VISIBLE) {
                    this.dialog.rightButton.performClick();
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Public entry to the same switch; any remainder other than the click case returns null.
     */
    public Object dispatch(int methodId, Object... args) {
        return dispatchClick(methodId, args);
    }
}
