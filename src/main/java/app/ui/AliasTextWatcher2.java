/*
 * Receives the text-change callbacks for the alias input activity and funnels each one, with its
 * arguments, into the single route method under a fixed integer code. dispatch opens the same
 * route to outside callers, and the activity passed in at construction is stored but not read
 * here.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.alias.WelfarePointCardUnsignedUserInputAliasActivity;

public class AliasTextWatcher2 implements TextWatcher {

    public final WelfarePointCardUnsignedUserInputAliasActivity activity;

    public AliasTextWatcher2(WelfarePointCardUnsignedUserInputAliasActivity activity) {
        this.activity = activity;
    }

    // The method codes are reduced by a runtime key before being matched.
    private Object route(int code, Object... args) {
        // Each case only casts the boxed arguments back to their callback types. Every path
        // through this switch, including the default for unmatched codes, ends by returning null.
        switch (code % (0x586c8949 ^ KeySource.value())) {
            case 1472: {
                Editable editable = (Editable) args[0];
                break;
            }
            case 1685: {
                CharSequence text = (CharSequence) args[0];
                int start = (int) args[1];
                int before = (int) args[2];
                int count = (int) args[3];
                break;
            }
            case 8512: {
                CharSequence str = (CharSequence) args[0];
                int start = (int) args[1];
                int count = (int) args[2];
                int after = (int) args[3];
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void afterTextChanged(Editable s) {
        route(583712, s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        route(972085, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        route(784832, s, start, before, count);
    }

    /**
     * Hands any code and argument array straight to route, so the caller must supply arguments in
     * the count and types the reached case casts to, or a ClassCastException or index error
     * follows.
     */
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
