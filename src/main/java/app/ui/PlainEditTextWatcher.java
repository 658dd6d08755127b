/*
 * Text watcher for a PlainEditTextView. All three TextWatcher callbacks go to one dispatcher.
 * Cases 1685 and 8512 only unpack their arguments and change nothing. Case 1472 is the only one
 * with effects. It sets the edit text's size from the view's mode or style value, depending on
 * whether the text is empty. It also shows or hides the delete button wrapper and passes the
 * current text to the view's callback.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.invoice.main.widget.PlainEditTextView;

public class PlainEditTextWatcher implements TextWatcher {
    public final PlainEditTextView view;

    public PlainEditTextWatcher(PlainEditTextView view) {
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable s) {
        dispatchTextChange(692882, s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        dispatchTextChange(1008475, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dispatchTextChange(57032, s, start, before, count);
    }

    private Object dispatchTextChange(int opId, Object... args) {
        switch (opId % (0x586c8949 ^ DispatchKey.get())) {
            case 1685: {
                CharSequence s = (CharSequence) args[0];
                int start = (int) args[1];
                int count = (int) args[2];
                int after = (int) args[3];
                // Unpacks the before-change arguments and does nothing with them.
                break;
            }
            case 8512: {
                CharSequence s = (CharSequence) args[0];
                int start = (int) args[1];
                int before = (int) args[2];
                int count = (int) args[3];
                break;
            }
            case 1472: {
                Editable s = (Editable) args[0];
                // When the text is empty, the size comes from view.mode and the delete button
                // wrapper is hidden. Otherwise the size comes from view.style and the wrapper is
                // shown.
                if (s.length() == 0) {
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and visibility 8 is View.GONE.
                    view.editText.setTextSize(1, view.mode);
                    view.deleteButtonWrap.setVisibility(8);
                } else {
                    view.editText.setTextSize(1, view.style);
                    // Visibility 0 is View.VISIBLE.
                    view.deleteButtonWrap.setVisibility(0);
                }
                if (view.callback != null) {
                    // The callback gets a String snapshot, not the live Editable, and is skipped
                    // when null.
                    view.callback.onTextChanged(s.toString());
                }
                break;
            }
            
        }
        return null;
    }

    public Object dispatch(int opId, Object... args) {
        return dispatchTextChange(opId, args);
    }
}
