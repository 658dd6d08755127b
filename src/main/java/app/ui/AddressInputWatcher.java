/*
 * Keeps the address screen's confirm button in step with the name field: after every edit the
 * button is enabled only while the name field holds at least one character.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.address.WelfarePointCardUnsignedUserInputAddressActivity;

public class AddressInputWatcher implements TextWatcher{

    public final WelfarePointCardUnsignedUserInputAddressActivity activity;

    public AddressInputWatcher(WelfarePointCardUnsignedUserInputAddressActivity activity) {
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
        // Reads the activity's name field rather than s, so the result is the same whichever field
        // this watcher is attached to.
        activity.confirmButton.setEnabled(activity.nameEditText.length() > 0);
    }
}
