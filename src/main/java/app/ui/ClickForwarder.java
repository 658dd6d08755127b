/*
 * Forwards a click to the dialog's left button, but only while that button is visible.
 */
package app.ui;

import android.view.View;

public class ClickForwarder implements View.OnClickListener {
    public final IconCommonDialog target;

    @Override
    public void onClick(View view) {
        this.dispatchClick(856972, view);
    }

    public ClickForwarder(IconCommonDialog iconCommonDialog) {
        this.target = iconCommonDialog;
    }

    private Object dispatchClick(int n, Object ... args) {
        // The fixed selector is reduced modulo a value from MersenneRandom.nextInt(); only a
        // remainder of 7872 acts, and every path returns null.
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View)args[0];
                // Visibility 0 is View.VISIBLE, so an invisible or gone left button is never
                // clicked.
                if (this.target.leftButton.getVisibility() == 0) {
                    this.target.leftButton.performClick();
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int n, Object ... args) {
        return this.dispatchClick(n, args);
    }
}
