/*
 * Keeps the confirm button of FitLoanDirectCompanyInputActivity in step with its input. Each
 * TextWatcher callback passes its own code and its arguments to handle. One branch sets the
 * button's enabled state from FitLoanDirectCompanyInputActivity.isInputValid, and the other two
 * branches return null without doing anything.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.fitloan.FitLoanDirectCompanyInputActivity;

public class FitLoanCompanyTextWatcher implements TextWatcher {
    public final FitLoanDirectCompanyInputActivity activity;

    public FitLoanCompanyTextWatcher(FitLoanDirectCompanyInputActivity fitLoanDirectCompanyInputActivity) {
        this.activity = fitLoanDirectCompanyInputActivity;
    }

    // Routes each callback by its code; only a text change updates the button.
    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 1472:
                return null;
            case 1685:
                return null;
            case 8512:
                // Validity is recomputed from the activity on each call rather than from the
                // passed text, so the result reflects whatever isInputValid reads.
                this.activity.confirmButton.setPositiveButtonEnable(FitLoanDirectCompanyInputActivity.isInputValid(this.activity));
                return null;
            default:
                return null;
        }
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable inputText) {
        handle(632232, inputText);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The arguments are boxed into the varargs array even though no branch reads them.
        handle(353455, s, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after));
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handle(1209382, s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
