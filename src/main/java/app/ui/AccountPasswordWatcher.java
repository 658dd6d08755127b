/*
 * Text watcher for an account verification field that sends all three TextWatcher callbacks into
 * one private switch, each with its own code and arguments. One branch clears the activity's
 * stored account number. It then enables the confirm button only when the auth number input
 * reports a length of exactly 3. The other two branches only unpack their arguments.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public class AccountPasswordWatcher implements TextWatcher {

    public final PaycoPasswordAccountVerifyActivity activity;

    public AccountPasswordWatcher(PaycoPasswordAccountVerifyActivity activity) {
        this.activity = activity;
    }

    private Object handleEvent(int code, Object... args) {
        // The divisor mixes 0x586c8949 with a MersenneRandom value, so the case reached depends on
        // that value as well as on the code; unmatched remainders return null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1472: {
                Editable s = (Editable) args[0];
                activity.lastAccountNumber = "";
                // A length of 3 enables the button; 2 or 4 disables it again.
                boolean ready = activity.authNumberInputView.length() == 3;
                activity.confirmButton.setEnabled(ready);
                break;
            }
            case 1685: {
                CharSequence s = (CharSequence) args[0];
                int start = (Integer) args[1];
                int count = (Integer) args[2];
                int after = (Integer) args[3];
                break;
            }
            case 8512: {
                CharSequence s = (CharSequence) args[0];
                int start = (Integer) args[1];
                int before = (Integer) args[2];
                int count = (Integer) args[3];
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        handleEvent(765875, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handleEvent(578622, s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        handleEvent(486672, s);
    }

    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }
}
