/*
 * Implements Android's TextWatcher for an alias input screen by forwarding each of the three
 * callbacks, with its arguments, into one code-keyed routine. That routine reduces the code by a
 * modulus taken from DispatchSeed, casts the arguments for the matching case and returns null. No
 * case reads the held activity or changes any state.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.alias.WelfarePointCardReIssueUnsignedUserInputAliasActivity;

public class AliasInputWatcher implements TextWatcher {

    /**
     * Activity given at construction; it is kept but no case reads it.
     */
    public final WelfarePointCardReIssueUnsignedUserInputAliasActivity activity;

    public AliasInputWatcher(WelfarePointCardReIssueUnsignedUserInputAliasActivity activity) {
        this.activity = activity;
    }

    // Routes a call code to its handler.
    private Object handleTextEvent(int code, Object... args) {
        // The modulus comes from DispatchSeed at runtime, so which case a call code reaches
        // depends on that value; codes that match no case return null.
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 1472: {
                Editable editable = (Editable) args[0];
                break;
            }
            case 1685: {
                CharSequence text = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                break;
            }
            case 8512: {
                CharSequence text = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Arguments are boxed into the varargs array in the same order that the cases cast them.
        handleTextEvent(583925, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handleTextEvent(602882, s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        handleTextEvent(147032, s);
    }

    /**
     * Callers can enter the routine with any code, but args must match the types the reached case
     * casts, or a ClassCastException or ArrayIndexOutOfBoundsException follows.
     */
    public Object dispatch(int code, Object... args) {
        return handleTextEvent(code, args);
    }
}
