/*
 * Relays edits in a FullResidentNumberEditView to its birthday input listener. Each TextWatcher
 * callback passes a fixed event number and its arguments to handleTextEvent, which picks a case
 * from the remainder against a MersenneRandom-derived divisor. Only one case acts; the other two
 * read their arguments and return.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.milevo.payapp.widget.virtualkeypad.widget.FullResidentNumberEditView;

public class FullResidentNumberTextWatcher implements TextWatcher {

    public final FullResidentNumberEditView view;

    public FullResidentNumberTextWatcher(FullResidentNumberEditView view) {
        this.view = view;
    }

    private Object handleTextEvent(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1472: {
                Editable s = (Editable) args[0];

                break;
            }
            case 8512: {
                CharSequence text = (CharSequence) args[0];
                // The Integer casts assume the order text, start, before, count, as packed by
                // onTextChanged; a different order would unbox the wrong values.
                int start = (Integer) args[1];
                int before = (Integer) args[2];
                int count = (Integer) args[3];

                // With no listener set, the change is ignored. Otherwise the listener always gets
                // a non-null String, and null or empty text is sent as an empty string.
                if (this.view.birthdayInputListener != null) {
                    this.view.birthdayInputListener.onBirthdayInput(TextUtils.isEmpty(text) ? "" : text
                            .toString());
                }

                break;
            }
            case 1685: {
                CharSequence text = (CharSequence) args[0];
                int start = (Integer) args[1];
                int count = (Integer) args[2];
                int after = (Integer) args[3];
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void afterTextChanged(Editable s) {
        handleTextEvent(171292, s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        handleTextEvent(644575, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handleTextEvent(566492, s, start, before, count);
    }

    public Object dispatch(int event, Object... args) {
        return handleTextEvent(event, args);
    }
}
