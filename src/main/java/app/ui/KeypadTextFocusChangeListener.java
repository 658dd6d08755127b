/*
 * When a multiple-number keypad text view gains focus, it becomes the keypad's focused field and
 * the keypad opens. Every focus change, gained or lost, is then passed on to the view's own user
 * listener.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.view.MultipleNumberKeypadTextView;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoMultipleNumberKeypad;

public final class KeypadTextFocusChangeListener implements View.OnFocusChangeListener {
    public final MultipleNumberKeypadTextView keypadView;

    public KeypadTextFocusChangeListener(MultipleNumberKeypadTextView multipleNumberKeypadTextView) {
        this.keypadView = multipleNumberKeypadTextView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MultipleNumberKeypadTextView multipleNumberKeypadTextView = this.keypadView;
        PaycoMultipleNumberKeypad paycoMultipleNumberKeypad = multipleNumberKeypadTextView.keypad;
        // Losing focus leaves the keypad untouched. A view with no keypad attached goes straight
        // to forwarding.
        if (hasFocus && paycoMultipleNumberKeypad != null) {
            paycoMultipleNumberKeypad.focusedField = multipleNumberKeypadTextView;
            paycoMultipleNumberKeypad.openKeypad();
        }
        // The user listener runs after the keypad handling, receiving the same view and flag, and
        // only when one is set.
        View.OnFocusChangeListener onFocusChangeListener = multipleNumberKeypadTextView.userFocusListener;
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(view, hasFocus);
        }
    }
}
