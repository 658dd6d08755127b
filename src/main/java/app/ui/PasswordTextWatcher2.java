/*
 * Watches the password input of a welfare point card password screen. After each edit it reports
 * the current input length to the activity for the listed password types, and it clears the error
 * message once the input is non-empty. The before and on change callbacks only unpack their
 * arguments. All three callbacks share one id-based switch that always returns null.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonPasswordActivity;

public class PasswordTextWatcher2 implements TextWatcher {

    public final WelfarePointCardCommonPasswordActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
        passwordTextWatcherInternal(765662, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        passwordTextWatcherInternal(656705, charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        passwordTextWatcherInternal(214722, charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    public PasswordTextWatcher2(WelfarePointCardCommonPasswordActivity welfarePointCardCommonPasswordActivity) {
        this.activity = welfarePointCardCommonPasswordActivity;
    }

    private Object passwordTextWatcherInternal(int i, Object... objArr) {
        // The id is reduced modulo 0x586c8949 XOR KeyProvider2.nextInt() before a case is chosen;
        // a remainder matching no case falls through to return null.
        switch (i % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 1472:
                // The Editable is unpacked but not used; the length comes from
                // activity.passwordInput instead.
                Editable editable = (Editable) objArr[0];
                // Only AUTH, REGIST, MODIFY, MODIFY_NEW and NEW update the length; any other type
                // skips the update but still reaches the error check below.
                switch (this.activity.passwordType) {
                    case AUTH:
                    case REGIST:
                    case MODIFY:
                    case MODIFY_NEW:
                    case NEW:
                        WelfarePointCardCommonPasswordActivity welfarePointCardCommonPasswordActivity = this.activity;
                        // Passes the activity explicitly because updateInputLength is static.
                        WelfarePointCardCommonPasswordActivity.updateInputLength(welfarePointCardCommonPasswordActivity, welfarePointCardCommonPasswordActivity.passwordInput.length());
                        break;
                }
                // Passing an empty string clears a shown error as soon as at least one character
                // is present; an empty field leaves any error in place.
                if (this.activity.passwordInput.length() > 0) {
                    this.activity.showErrorMessage("");
                    break;
                }
                break;
            case 1685:
                // The arguments are unboxed and discarded; a wrong type here would still throw
                // ClassCastException.
                CharSequence charSequence = (CharSequence) objArr[0];
                ((Integer) objArr[1]).intValue();
                ((Integer) objArr[2]).intValue();
                ((Integer) objArr[3]).intValue();
                break;
            case 8512:
                CharSequence charSequence2 = (CharSequence) objArr[0];
                ((Integer) objArr[1]).intValue();
                ((Integer) objArr[2]).intValue();
                ((Integer) objArr[3]).intValue();
                break;
        }
        // Every case ends here, so callers of dispatch always receive null.
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return passwordTextWatcherInternal(i, objArr);
    }
}
