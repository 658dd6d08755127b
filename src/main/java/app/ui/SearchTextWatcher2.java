/*
 * A TextWatcher for the alias edit dialog. All three TextWatcher callbacks go through one switch
 * whose case comes from the code modulo a value computed from MersenneRandom.nextInt(). Only one
 * case acts: it marks the owner as confirmed and shows the clear button when the alias field holds
 * text, hiding it when the field is empty. The other two cases unpack their arguments and return
 * without effect.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class SearchTextWatcher2 implements TextWatcher {
    public final AliasEditDialogFragment owner;

    public SearchTextWatcher2(AliasEditDialogFragment owner) {
        this.owner = owner;
    }

    private Object dispatchText(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1472: {
                Editable editable = (Editable) args[0];
                return null;
            }
            case 1685: {
                CharSequence charSequence = (CharSequence) args[0];
                int start = ((Integer) args[1]).intValue();
                int count = ((Integer) args[2]).intValue();
                int after = ((Integer) args[3]).intValue();
                return null;
            }
            case 8512: {
                CharSequence charSequence = (CharSequence) args[0];
                int start = ((Integer) args[1]).intValue();
                int before = ((Integer) args[2]).intValue();
                int count = ((Integer) args[3]).intValue();
                // Set to true on every change that reaches this case, including a change that
                // empties the field.
                this.owner.confirmed = true;
                // The owner's field text is read rather than the passed sequence. 0 and 8 are
                // View.VISIBLE and View.GONE.
                this.owner.clearButton.setVisibility(!TextUtils.isEmpty(this.owner.aliasEdit.getText().toString()) ? 0 : 8);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        dispatchText(183422, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        dispatchText(110855, charSequence, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after));
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        dispatchText(699922, charSequence, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
    }

    /**
     * Runs the same switch for outside callers. For the acting case, args must hold a CharSequence
     * and three Integers.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchText(code, args);
    }
}
