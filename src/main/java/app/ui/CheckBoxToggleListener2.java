/*
 * Lets a click flip a stored check box: onClick routes through handleClick, whose acting branch
 * reads the box's current state and sets the opposite one.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxToggleListener2 implements View.OnClickListener {

    public final CheckBox checkBox;
    public final OnlinePaymentFragment adapter;

    /**
     * The fragment is only stored; the toggle acts on the given box, not on the clicked view, so
     * the listener can sit on a row or label beside it.
     */
    public CheckBoxToggleListener2(OnlinePaymentFragment onlinePaymentsFragment, CheckBox checkBox) {
        this.adapter = onlinePaymentsFragment;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        handleClick(517332, view);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleClick(methodId, args);
    }

    private Object handleClick(int methodId, Object... args) {
        Object returnValue = null;
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                // Checked becomes unchecked and the reverse, so repeated clicks alternate.
                if (this.checkBox.isChecked()) {
                    this.checkBox.setChecked(false);
                } else {
                    this.checkBox.setChecked(true);
                }
                break;
            }
            default: {
            }
        }
        return returnValue;
    }
}
