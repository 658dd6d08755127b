/*
 * Flips the checked state of the CheckBox held by a TermsAgreementOnClickElement when a view is
 * clicked. onClick passes a fixed code to handle, which reduces it modulo a divisor computed from
 * DispatchSeed at run time and runs the matching case, returning null for any other code.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

import com.milevo.payapp.menu.campus.customviews.TermsAgreementOnClickElement;

public class CheckToggleListener implements View.OnClickListener {
    public final TermsAgreementOnClickElement element;

    public CheckToggleListener(TermsAgreementOnClickElement element) {
        this.element = element;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.get())) {
            case 7872: {
                View v = (View) args[0];
                CheckBox checkBox = this.element.checkBox;
                // Reads and writes the same element.checkBox, so each matched click inverts
                // whatever state it had.
                checkBox.setChecked(!this.element.checkBox.isChecked());
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handle(699282, v);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
