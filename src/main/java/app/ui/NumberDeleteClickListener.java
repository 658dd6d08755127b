/*
 * Backspace handler for the multi-field number keypad: it takes the keypad's focused field,
 * removes the last value from that field's collection and redraws the field's masked text from the
 * remaining count. Nothing happens when no field has focus or the field holds no values.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.view.MultipleNumberKeypadTextView;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoMultipleNumberKeypad;

import java.util.Iterator;

public final class NumberDeleteClickListener implements View.OnClickListener {
    public final PaycoMultipleNumberKeypad keypad;

    public NumberDeleteClickListener(PaycoMultipleNumberKeypad keypad) {
        this.keypad = keypad;
    }

    private Object handleEvent(int msg, Object... event) {
        switch (msg % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 7872:
                {
                    MultipleNumberKeypadTextView focused = this.keypad.focusedField;
                    if (focused != null && !focused.values.isEmpty()) {
                        // Removes the last entered digit
                        Iterator<String> iterator = focused.values.iterator();
                        String last;
                        // The loop walks the iterator to its final element, because the collection
                        // is read only forward here; the early return covers an iterator that
                        // yields nothing.
                        do {
                            if (!iterator.hasNext()) {
                                return null;
                            }
                            last = iterator.next();
                        } while (iterator.hasNext());
                        focused.values.remove(last);
                        PaycoMultipleNumberKeypad fieldKeypad = focused.keypad;
                        if (fieldKeypad != null) {
                            // The mask follows the new size, so three values left after the
                            // removal gives buildMask(3); a field without its own keypad keeps its
                            // old text even though a value was removed.
                            focused.setText(fieldKeypad.buildMask(focused.values.size()));
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleEvent(153432, view);
    }

    public Object dispatch(int msg, Object... event) {
        return handleEvent(msg, event);
    }
}
