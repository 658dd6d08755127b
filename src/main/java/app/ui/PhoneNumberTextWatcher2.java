/*
 * Watches the phone number field of a SendMoneyPhoneNumEditTextView. All three TextWatcher
 * callbacks go to handle with fixed keys. Two of its cases only cast their arguments. The third
 * picks the field's text size from the view's flags or state value, depending on whether the text
 * is empty, and then passes the new text to the phone number listener when one is set.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.sendmoney.widget.SendMoneyPhoneNumEditTextView;

public class PhoneNumberTextWatcher2 implements TextWatcher {
    public final SendMoneyPhoneNumEditTextView editView;

    public PhoneNumberTextWatcher2(SendMoneyPhoneNumEditTextView sendMoneyPhoneNumEditTextView) {
        super();
        this.editView = sendMoneyPhoneNumEditTextView;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ SwitchKey.get())) {
            case 1472:
                {
                    Editable editable = (Editable) objArr[0];
                    break;
                }
            case 1685:
                {
                    CharSequence charSequence = (CharSequence) objArr[0];
                    ((Integer) objArr[1]).intValue();
                    ((Integer) objArr[2]).intValue();
                    ((Integer) objArr[3]).intValue();
                    break;
                }
            case 8512:
                {
                    CharSequence charSequence = (CharSequence) objArr[0];
                    ((Integer) objArr[1]).intValue();
                    ((Integer) objArr[2]).intValue();
                    ((Integer) objArr[3]).intValue();
                    // Empty text uses editView.flags as the size and any other text uses
                    // editView.state, both in unit 1, which is TypedValue.COMPLEX_UNIT_DIP.
                    if (charSequence.length() == 0) {
                        this.editView.phoneEditText.setTextSize(1, this.editView.flags);
                    } else {
                        this.editView.phoneEditText.setTextSize(1, this.editView.state);
                    }
                    // The listener is optional; a view without one still gets its text size
                    // updated.
                    if (this.editView.phoneNumberListener != null) {
                        this.editView.phoneNumberListener.onPhoneNumberChanged(charSequence.toString());
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        handle(159162, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The int arguments are boxed into the Object array, and handle unboxes them again.
        handle(862915, charSequence, i, i2, i3);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        handle(748442, charSequence, i, i2, i3);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
