/*
 * Handles a tap on a multi-number keypad text field. It points the attached keypad at this field
 * and opens it, then passes the click on to any listener the field's user registered.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.view.MultipleNumberKeypadTextView;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoMultipleNumberKeypad;

public final class KeypadTextClickListener
implements View.OnClickListener {
    public final MultipleNumberKeypadTextView keypadView;

    public KeypadTextClickListener(MultipleNumberKeypadTextView multipleNumberKeypadTextView) {
        this.keypadView = multipleNumberKeypadTextView;
    }

    private Object runClick(int code, Object ... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View)args[0];
                MultipleNumberKeypadTextView multipleNumberKeypadTextView = this.keypadView;
                PaycoMultipleNumberKeypad paycoMultipleNumberKeypad = multipleNumberKeypadTextView.keypad;
                if (paycoMultipleNumberKeypad != null) {
                    // focusedField is set before openKeypad so the keypad already knows its target
                    // when it opens. When no keypad is attached, this whole step is skipped.
                    paycoMultipleNumberKeypad.focusedField = multipleNumberKeypadTextView;
                    paycoMultipleNumberKeypad.openKeypad();
                }
                // The user listener runs after the keypad handling and runs even when no keypad is
                // attached, so both paths still see the click.
                View.OnClickListener onClickListener = multipleNumberKeypadTextView.userClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        this.runClick(420292, view);
    }

    public Object dispatch(int code, Object ... args) {
        return this.runClick(code, args);
    }
}
