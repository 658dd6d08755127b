/*
 * Copies the focus state of the send-money phone number field onto its underline view, and passes
 * it to the field's phoneNumberListener when one is set.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.SendMoneyPhoneNumEditTextView;

public class SendMoneyPhoneFocusListener implements View.OnFocusChangeListener {
    public final SendMoneyPhoneNumEditTextView phoneNumberView;

    public SendMoneyPhoneFocusListener(SendMoneyPhoneNumEditTextView editTextView) {
        this.phoneNumberView = editTextView;
    }

    private Object handleFocusChange(int fallThroughValue, Object... in) {
        switch (fallThroughValue % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                {
                    View view = (View) in[0];
                    boolean z = (Boolean) in[1];
                    // The underline is updated before the listener is called, and it is updated
                    // even when no listener is set.
                    this.phoneNumberView.underLineView.setFocused(z);
                    if (this.phoneNumberView.phoneNumberListener != null) {
                        this.phoneNumberView.phoneNumberListener.onFocusChanged(z);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        handleFocusChange(772264, view, hasFocus);
    }

    public Object move(int fallThroughValue, Object... in) {
        return handleFocusChange(fallThroughValue, in);
    }
}
