/*
 * Click listener for the phone-number input view that forwards each click to the view's input
 * listener when one is set and otherwise ignores it.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.request.InputPhoneNumberView;

public class PhoneNumberInputClickListener implements View.OnClickListener {

    public final InputPhoneNumberView phoneInputView;

    public PhoneNumberInputClickListener(InputPhoneNumberView phoneInputView) {
        this.phoneInputView = phoneInputView;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so one set or cleared after construction is
        // honoured.
        if (this.phoneInputView.inputListener != null) {
            this.phoneInputView.inputListener.onInputClick();
        }
    }

    public Object dispatch(int code, Object... args) {
        // The single case casts args[0] to View, throwing ClassCastException for other types, then
        // forwards exactly as onClick does.
        switch (code % (0x586c8949 ^ SizeConfig2.seed())) {
            case 7872:
                View view = (View) args[0];
                if (this.phoneInputView.inputListener != null) {
                    this.phoneInputView.inputListener.onInputClick();
                }
                return null;
            default:
                return null;
        }
    }
}
