/*
 * Watches a password field and, for the re-entry style password types, reports the re-entry
 * input's current length to the activity. All three TextWatcher callbacks and the public dispatch
 * route through one private method. That method picks a case from the remainder of the call id
 * divided by a divisor computed at run time. Only one case does any work; the other cases and
 * unmatched ids return null.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonPasswordActivity;

public class CardPasswordTextWatcher implements TextWatcher {
    /**
     * Activity whose passwordType and reEntryInput are read on every handled change.
     */
    public final WelfarePointCardCommonPasswordActivity activity;

    public CardPasswordTextWatcher(WelfarePointCardCommonPasswordActivity activity) {
        this.activity = activity;
    }

    private Object dispatchWatch(int callId, Object... args) {
        // The divisor is MersenneRandom.nextInt XORed with a constant, so which case a given id
        // reaches depends on that value; ids matching no case fall through to null.
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1685:
                // Nothing to do before the text changes
                return null;
            case 8512:
                // Nothing to do while the text changes
                return null;
            case 1472: {
                // Any other password type leaves the activity untouched, so the length update
                // happens only in the three states listed.
                switch (this.activity.passwordType) {
                    case REGIST_RE_ENTRY:
                    case NEW_RE_INPUT:
                    case MODIFY_NEW_RE_INPUT:
                        // Sends the whole current length of reEntryInput rather than the edit
                        // delta, so the callback arguments carried in args are not read here.
                        WelfarePointCardCommonPasswordActivity.updateInputLength(this.activity, this.activity.reEntryInput.length());
                        break;
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        dispatchWatch(147245, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dispatchWatch(736312, s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        dispatchWatch(874832, s);
    }

    /**
     * Gives outside callers the same case selection; args are passed on exactly as given.
     */
    public Object dispatch(int id, Object... args) {
        return dispatchWatch(id, args);
    }
}
