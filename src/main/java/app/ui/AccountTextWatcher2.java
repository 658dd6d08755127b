/*
 * Watches edits to an account text field and reacts through one shared handler. Each of the three
 * TextWatcher callbacks forwards its arguments with a fixed numeric id to handleTextEvent, which
 * picks a branch by the id's remainder modulo a value mixed with MersenneRandom.nextInt().
 * dispatch offers that same entry to other callers. The acting branch sets the font size by
 * whether the text is empty and passes the new text to the view's optional account listener.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui2.AccountEditTextView;

public class AccountTextWatcher2 implements TextWatcher {

    /**
     * The owning widget; its accountEdit field and accountWatcher listener are read on every
     * handled change.
     */
    public final AccountEditTextView view;

    public AccountTextWatcher2(AccountEditTextView accountEditTextView) {
        this.view = accountEditTextView;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        handleTextEvent(457322, charSequence, i, i2, i3);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        handleTextEvent(947612, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        handleTextEvent(1129775, charSequence, i, i2, i3);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleTextEvent(methodId, args);
    }

    /**
     * Each branch falls through to return null, so dispatch callers get no result.
     */
    private Object handleTextEvent(int methodId, Object... args) {
        Object returnValue = null;
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1472: {
                Editable editable = (Editable) args[0];
                break;
            }
            case 1685: {
                CharSequence charSequence = (CharSequence) args[0];
                int i = (int) args[1];
                int i2 = (int) args[2];
                int i3 = (int) args[3];
                break;
            }
            case 8512: {
                CharSequence charSequence = (CharSequence) args[0];
                int i = (int) args[1];
                int i2 = (int) args[2];
                int i3 = (int) args[3];
                // An empty field gets the larger 21sp size and any typed text gets 16sp; unit 1 is
                // TypedValue.COMPLEX_UNIT_SP.
                if (charSequence.length() == 0) {
                    this.view.accountEdit.setTextSize(1, 21.0f);
                } else {
                    this.view.accountEdit.setTextSize(1, 16.0f);
                }
                // The listener is optional, so without one only the size changes.
                if (this.view.accountWatcher != null) {
                    this.view.accountWatcher.onAccountChanged(charSequence.toString());
                    break;
                }
                break;
            }
            default: {
            }
        }
        return returnValue;
    }
}
