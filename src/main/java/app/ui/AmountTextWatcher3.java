/*
 * Text watcher that reruns the owning CashInputFragment's validity check on every text change,
 * while its before and after hooks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class AmountTextWatcher3 implements TextWatcher {
    public final CashInputFragment owner;

    public AmountTextWatcher3(CashInputFragment owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        // Any result of the check is discarded here, and the check runs once per keystroke, paste
        // or programmatic change.
        CashInputFragment.isInputValid(this.owner);
    }
}
