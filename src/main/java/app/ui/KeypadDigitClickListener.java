package app.ui;

import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.view.MultipleNumberKeypadTextView;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoMultipleNumberKeypad;

/**
 * Appends {@link #digit} to the keypad's focused field when clicked.
 *
 * <p>The digit is added only while the field holds fewer entries than its maximum; the field
 * text is then replaced with the keypad's mask for the new length.</p>
 */
public final class KeypadDigitClickListener implements View.OnClickListener {
    // Keypad that owns the focused field.
    public final PaycoMultipleNumberKeypad keypad;
    // Digit represented by this button.
    public final int digit;

    public KeypadDigitClickListener(PaycoMultipleNumberKeypad keypad, int digit) {
        this.keypad = keypad;
        this.digit = digit;
    }

    @Override
    public final void onClick(View v) {
        dispatch(1002532, new Object[]{v});
    }

    public Object dispatch(int i, java.lang.Object... objArr) {
        return handleClick(i, objArr);
    }

    private Object handleClick(int i, java.lang.Object... objArr) {
        View v;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                v = (View) objArr[0];
                PaycoMultipleNumberKeypad paycoMultipleNumberKeypad = this.keypad;
                int i2 = this.digit;
                MultipleNumberKeypadTextView multipleNumberKeypadTextView = paycoMultipleNumberKeypad.focusedField;
                if (multipleNumberKeypadTextView != null && multipleNumberKeypadTextView.values.size() < paycoMultipleNumberKeypad.focusedField.getMaxLength()) {
                    paycoMultipleNumberKeypad.focusedField.values.add(String.valueOf(i2));
                    multipleNumberKeypadTextView = paycoMultipleNumberKeypad.focusedField;
                    multipleNumberKeypadTextView.setText(paycoMultipleNumberKeypad.buildMask(multipleNumberKeypadTextView.values.size()));
                }
                return null;
            default:
                return null;
        }
    }
}
