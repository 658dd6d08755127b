/*
 * Watches an account-verification code input for PaycoPasswordAccountVerifyActivity. Each
 * TextWatcher callback boxes its arguments and passes a fixed code to handle, which picks a case
 * by that code modulo a runtime key, and dispatch exposes the same routing. The branch that takes
 * an Editable clears the activity's stored last account number and enables the confirm button only
 * when the code field holds exactly three characters.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public class CertificationCodeWatcher implements TextWatcher {
    /**
     * The Editable branch reads and writes this activity's lastAccountNumber, confirmButton and
     * authNumberInputView fields directly, so they must exist before any text change arrives.
     */
    public final PaycoPasswordAccountVerifyActivity activity;

    public CertificationCodeWatcher(PaycoPasswordAccountVerifyActivity paycoCertificationAccountVerifyActivity) {
        this.activity = paycoCertificationAccountVerifyActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        handle(86382, new Object[]{editable});
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        handle(1197252, new Object[]{charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3)});
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        handle(1081255, new Object[]{charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3)});
    }

    private Object handle(int i, Object... objArr) {
        // The divisor is a constant XORed with SwitchKey.value(), so which case a given code
        // reaches depends on that key; a remainder matching no case falls through to return null.
        switch (i % (0x586c8949 ^ SwitchKey.value())) {
            case 1472:
                Editable editable = (Editable) objArr[0];
                this.activity.lastAccountNumber = "";
                // The length check is exact: two or four characters disable the button, and only
                // three enable it.
                this.activity.confirmButton.setEnabled(this.activity.authNumberInputView.length() == 3);
                break;
            case 1685:
                CharSequence charSequence = (CharSequence) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                int intValue2 = ((Integer) objArr[2]).intValue();
                int intValue3 = ((Integer) objArr[3]).intValue();
                break;
            case 8512:
                CharSequence charSequence2 = (CharSequence) objArr[0];
                int intValue4 = ((Integer) objArr[1]).intValue();
                int intValue5 = ((Integer) objArr[2]).intValue();
                int intValue6 = ((Integer) objArr[3]).intValue();
                break;
        }
        // Every branch returns null, so callers of dispatch get no result from this class.
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
