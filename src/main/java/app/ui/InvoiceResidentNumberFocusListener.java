/*
 * Moves input to the second part of the resident-number field on the invoice person-info screen
 * and opens the number keypad for it. onClick forwards to handleClick, which prepares the
 * activity, takes focus off the email field, focuses and underlines the resident-number view, then
 * shows the keypad.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.invoice.main.view.InvoiceRegistInputPersonInfoActivity;
import com.milevo.payapp.menu.invoice.main.widget.ResidentNumberEditTextView;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoNumberKeypad;

public class InvoiceResidentNumberFocusListener implements View.OnClickListener {
    public final InvoiceRegistInputPersonInfoActivity activity;

    public InvoiceResidentNumberFocusListener(InvoiceRegistInputPersonInfoActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int opcode, Object... args) {
        // Only a remainder of 7872 acts; the divisor is 0x586c8949 XOR MersenneRandom.nextInt().
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                this.activity.prepareResidentNumberInput();
                // setEditFocusOut is called only when the email field currently has focus.
                if (this.activity.emailEditText.isFocused()) {
                    this.activity.emailEditText.setEditFocusOut();
                }
                ResidentNumberEditTextView resident = this.activity.residentNumberEdit;
                resident.secondResidentNumberView.requestFocus();
                resident.underLineView.setFocused(true);
                // The keypad receives a NumberKeypadCallback that wraps this listener.
                NumberKeypadCallback callback = new NumberKeypadCallback(this);
                // The scroll view and the resident-number wrap are passed with the INVOICE inflow
                // path; the second argument is null.
                this.activity.numberKeypad.showKeypad(
                        PaycoNumberKeypad.InflowPath.INVOICE.getInflowPath(),
                        null,
                        this.activity.scrollView,
                        this.activity.residentNumberWrap,
                        callback);
                break;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) { this.handleClick(262602, v); }

    public Object dispatch(int opcode, Object... args) { return this.handleClick(opcode, args); }
}
