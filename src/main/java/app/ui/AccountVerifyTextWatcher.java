/*
 * Keeps the account verification screen's confirm button in step with the account number field.
 * Each TextWatcher callback passes a fixed code and its raw arguments to dispatch. dispatch picks
 * a branch from the remainder of that code divided by a value computed from
 * MersenneRandom.nextInt(). The only branch with an effect enables the button when the activity
 * has a selected bank and a non-empty account number.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public class AccountVerifyTextWatcher implements TextWatcher {

    public final PaycoPasswordAccountVerifyActivity activity;

    public AccountVerifyTextWatcher(PaycoPasswordAccountVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dispatch(275372, s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        dispatch(911222, s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        dispatch(996345, s, start, count, after);
    }

    /**
     * Every branch ends in null, so callers get nothing back. The two four-argument branches only
     * unpack their arguments and change no state.
     */
    private Object dispatch(int number, Object... objects) {
        switch (number % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1472: {
                Editable editable = (Editable) objects[0];
                // This runs on each edit, so deleting the last digit disables the button again. A
                // bank chosen after typing is not rechecked until the next edit.
                activity.confirmButton.setEnabled(activity.selectedBank != null && activity.accountNumberInputView.length() > 0);
                break;
            }

            case 1685: {
                CharSequence text = (CharSequence) objects[0];
                int start = (int) objects[1];
                int count = (int) objects[2];
                int after = (int) objects[3];
                break;
            }

            case 8512: {
                CharSequence text = (CharSequence) objects[0];
                int start = (int) objects[1];
                int count = (int) objects[2];
                int after = (int) objects[3];
                break;
            }

            default:
                return null;
        }
        return null;
    }

    public Object invoke(int number, Object... objects) {
        return dispatch(number, objects);
    }
}
