/*
 * Toggles a CheckBox whenever the view it listens to is clicked, routing onClick and dispatch
 * through one op-code switch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.address.widget.CheckBox;

public final class CheckBoxClickListener3 implements View.OnClickListener {
    public final CheckBox checkBox;

    public CheckBoxClickListener3(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View v) {
        dispatchClick(359642, new Object[]{v});
    }

    private Object dispatchClick(int op, Object... args) {
        // The case is the remainder of op by a divisor mixed from ClassCapability.getFlags(). Only
        // remainder 7872 toggles the box, and every other remainder does nothing.
        switch (op % (0x586c8949 ^ ClassCapability.getFlags())) {
            case 7872:
                View view = (View) args[0];
                this.checkBox.toggle();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return dispatchClick(op, args);
    }
}
