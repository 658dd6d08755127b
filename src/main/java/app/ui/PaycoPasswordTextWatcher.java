/*
 * Keeps the confirm button of the account verify activity in step with its inputs. Each
 * TextWatcher callback passes its arguments to a private switch. The case taking an Editable
 * enables the button only when a bank is selected and the account number field is not empty. The
 * two cases taking a CharSequence and three ints only unbox their arguments.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public class PaycoPasswordTextWatcher implements TextWatcher {
    public final PaycoPasswordAccountVerifyActivity activity;

    public PaycoPasswordTextWatcher(PaycoPasswordAccountVerifyActivity accountVerifyActivity) {
        this.activity = accountVerifyActivity;
    }

    private Object handleTextEvent(int eventId, Object... args) {
        switch(eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1472:
                Editable editable = (Editable)args[0];
                // The check reads the activity's current state, not the Editable. With no bank
                // selected, the button stays disabled even after typing, and an empty account
                // number disables it again.
                activity.confirmButton.setEnabled((this.activity.selectedBank != null) && this.activity.accountNumberInputView.length() > 0);
                break;
            case 1685:
                CharSequence charSequence = (CharSequence)args[0];
                int intValue = ((Integer)args[1]).intValue();
                int intValue2 = ((Integer)args[2]).intValue();
                int intValue3 = ((Integer)args[3]).intValue();
                break;
            case 8512:
                charSequence = (CharSequence)args[0];
                intValue = ((Integer)args[1]).intValue();
                intValue2 = ((Integer)args[2]).intValue();
                intValue3 = ((Integer)args[3]).intValue();
                break;
        }

        return null;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        handleTextEvent(1093172, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        handleTextEvent(1056995, charSequence, i, i2, i3);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        handleTextEvent(881872, charSequence, i, i2, i3);
    }

    public Object dispatch(int eventId, Object... args) {
        return handleTextEvent(eventId, args);
    }
}
