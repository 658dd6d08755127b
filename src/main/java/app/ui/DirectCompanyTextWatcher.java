/*
 * Re-evaluates the direct-company input form as the user types, so the confirm button is enabled
 * only while FitLoanDirectCompanyInputActivity.isInputValid reports valid input. All three
 * TextWatcher callbacks and dispatch route into one private switch whose case depends on the key
 * modulo a runtime-derived value.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.fitloan.FitLoanDirectCompanyInputActivity;

public class DirectCompanyTextWatcher implements TextWatcher {
    public final FitLoanDirectCompanyInputActivity activity;

    public DirectCompanyTextWatcher(FitLoanDirectCompanyInputActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the case labelled 8512 acts; cases 1472 and 1685 read their arguments and return null,
     * and which case a callback reaches depends on its fixed key and the runtime divisor.
     */
    private Object afterTextChanged(int x, Object... parameters) {
        switch (x % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1472:
                Editable editable = (Editable)parameters[0];

                return null;
            case 1685:
                CharSequence text = (CharSequence)parameters[0];
                int start = (Integer)parameters[1];
                int before = (Integer)parameters[2];
                int count = (Integer)parameters[3];
                return null;
            case 8512:
                CharSequence text1 = (CharSequence)parameters[0];
                int start1 = (Integer)parameters[1];
                int before1 = (Integer)parameters[2];
                int count1 = (Integer)parameters[3];
                // Recomputing validity on each change keeps the button in step with the field and
                // turns it off again when the input becomes invalid.
                activity.confirmButton.setPositiveButtonEnable(FitLoanDirectCompanyInputActivity.isInputValid(activity));
                return null;
        }
        return null;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        afterTextChanged(256202, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int before, int count) {
        afterTextChanged(705225, text, start, before, count);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        afterTextChanged(396672, text, start, before, count);
    }

    public Object dispatch(int x, Object... parameters) {
        return afterTextChanged(x, parameters);
    }
}
