/*
 * A text watcher that enables the address screen's confirm button only while its name input is not
 * empty. The before- and on-change callbacks are empty.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.point.card.issuance.unsigned.address.PaycoPointCardUnsignedUserInputAddressActivity;

public class UnsignedAddressTextWatcher implements TextWatcher {

    public final PaycoPointCardUnsignedUserInputAddressActivity activity;

    public UnsignedAddressTextWatcher(PaycoPointCardUnsignedUserInputAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each edit of the watched field and checks nameInput, not s. For example, if
        // the name is cleared to length 0, the button is disabled, and typing one character
        // enables it again.
        activity.confirmButton.setEnabled(activity.nameInput.length() > 0);
    }
}
