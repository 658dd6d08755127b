/*
 * Keeps a TermsEmailEditTextView's controls in step with its email field. After each edit it
 * switches between an empty look and a filled look, then passes the new text to the view's
 * callback. The other two TextWatcher methods only unpack their arguments and change nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.terms.openbank.TermsEmailEditTextView;

public class EmailTextWatcher implements TextWatcher {
    public final TermsEmailEditTextView view;

    public EmailTextWatcher(TermsEmailEditTextView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.handleEvent(1202555, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.handleEvent(202592, s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.handleEvent(37862, s);
    }

    public Object dispatch(int id, Object... args) {
        return this.handleEvent(id, args);
    }

    // The call id selects a case modulo a key computed at run time.
    private Object handleEvent(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1472: {
                Editable editable = (Editable) args[0];
                // Empty text shows the hint, disables confirm, applies the size in view.mode and
                // hides the delete control; non-empty text does the reverse with view.position.
                // Here 0 is View.VISIBLE and 8 is View.GONE.
                if (editable.length() == 0) {
                    this.view.hintWrap.setVisibility(0);
                    this.view.confirmButton.setEnabled(false);
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so mode and position are read as
                    // sizes in dp.
                    this.view.editText.setTextSize(1, this.view.mode);
                    this.view.deleteWrap.setVisibility(8);
                } else {
                    this.view.hintWrap.setVisibility(8);
                    this.view.confirmButton.setEnabled(true);
                    this.view.editText.setTextSize(1, this.view.position);
                    this.view.deleteWrap.setVisibility(0);
                }

                // The callback is optional and is called on every edit, including one that empties
                // the field, in which case it receives an empty string.
                if (this.view.callback != null) {
                    this.view.callback.onEmailChanged(editable.toString());
                }
                break;
            }
            case 1685: {
                // The casts only check argument types: a wrong type throws ClassCastException, and
                // otherwise nothing changes.
                CharSequence sequence = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                break;
            }
            case 8512: {
                CharSequence sequence = (CharSequence) args[0];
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
}
