/*
 * Click listener that relays a click to the dialog template's right button. Like the other
 * listeners, it goes through dispatchClick.
 */
package app.ui;

import android.view.View;

public class ClickForwarder3 implements View.OnClickListener {
    public final DialogTemplate owner;

    public ClickForwarder3(DialogTemplate builder) {
        this.owner = builder;
    }

    @Override
    public void onClick(View view) {
        dispatchClick(1160222, view);
    }

    private Object dispatchClick(int i, Object... a) {
        switch (i % (0x586c8949 ^ SwitchKey.get())) {
            case 7872: {
                View view = (View) a[0];
                // 0 is View.VISIBLE. An invisible or gone right button swallows the click instead
                // of firing its hidden action.
                if (this.owner.rightButton.getVisibility() == 0) {
                    this.owner.rightButton.performClick();
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... a) {
        return dispatchClick(i, a);
    }
}
