/*
 * Keeps the confirm button of WelfarePointCardReIssueUnsignedUserInputAddressActivity enabled only
 * while the activity's nameInput holds text. Each TextWatcher callback forwards its arguments to
 * handle with a fixed code. handle reduces that code modulo a value mixed with
 * MersenneRandom.nextInt() to pick a case, and dispatch exposes the same routing to other callers.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.address.WelfarePointCardReIssueUnsignedUserInputAddressActivity;

public class AddressInputTextWatcher implements TextWatcher {
    public final WelfarePointCardReIssueUnsignedUserInputAddressActivity activity;

    public AddressInputTextWatcher(WelfarePointCardReIssueUnsignedUserInputAddressActivity activity) {
        super();
        this.activity = activity;
    }

    private Object handle(int opCode, Object... objArr) {
        // The divisor depends on MersenneRandom.nextInt(), so which case a given code reaches is
        // decided at run time, not by the literal alone.
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1472:
                Editable editable = (Editable) objArr[0];
                // Checks nameInput's length, not the Editable argument; an empty field (length 0)
                // disables the button and any text enables it.
                activity.confirmButton.setEnabled(activity.nameInput.length() > 0);
                return null;
            case 1685:
                // Unpacks the text-change arguments but takes no action; the next case does the
                // same.
                CharSequence charSequence = (CharSequence) objArr[0];
                int start = (Integer) objArr[1];
                int before = (Integer) objArr[2];
                int count = (Integer) objArr[3];
                return null;
            case 8512:
                charSequence = (CharSequence) objArr[0];
                start = (Integer) objArr[1];
                before = (Integer) objArr[2];
                count = (Integer) objArr[3];
                return null;
            default:
                return null;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        handle(680752, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        handle(13815, charSequence, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        handle(517972, charSequence, start, before, count);
    }

    public Object dispatch(int opCode, Object... objArr) {
        return handle(opCode, objArr);
    }
}
