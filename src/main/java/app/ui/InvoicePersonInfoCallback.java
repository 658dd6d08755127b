/*
 * Connects a number keypad to the invoice person-info input screen: each keypad callback hands its
 * argument to process, which writes into the activity's fields directly. A certification result is
 * stored in mCertData and then moves focus out of the ID number field, typed text replaces that
 * field's content, and completing input calls finish2 on the activity.
 */
package app.ui;

import com.milevo.payapp.menu.invoice.main.view.InvoiceRegistInputPersonInfoActivity;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

public class InvoicePersonInfoCallback implements KeypadCallback {
    public final InvoiceRegistInputPersonInfoActivity activity;

    public InvoicePersonInfoCallback(InvoiceRegistInputPersonInfoActivity invoiceRegistInputPersonInfoActivity) {
        this.activity = invoiceRegistInputPersonInfoActivity;
    }

    @Override
    public void onInputComplete() {
        process(533073);
    }

    @Override
    public void onCertified(NumberKeypadInfo.CertData certData) {
        process(451374, certData);
    }

    @Override
    public void updateEditText(String str) {
        process(120431, str);
    }

    // Selects the handler by call code.
    private Object process(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2564: {
                NumberKeypadInfo.CertData certData = (NumberKeypadInfo.CertData) args[0];

                // The cert data is stored before focus leaves the field, so the activity already
                // holds it when the focus change happens.
                this.activity.mCertData = certData;
                this.activity.mIdNumberEditText.setEditFocusOut();
                break;
            }
            case 11261: {
                String str = (String) args[0];
                this.activity.mIdNumberEditText.setText(str);
                break;
            }
            case 11483:
                this.activity.finish2();
                break;
            default:
                return null;
        }

        // Each handled branch breaks to this shared return, so the keypad never gets a value back
        // from these callbacks.
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return process(code, args);
    }
}
