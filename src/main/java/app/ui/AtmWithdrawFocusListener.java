/*
 * Reacts to focus changes on the ATM withdrawal amount input. onFocusChange hands the view and
 * focus flag to dispatch, and invokeMember reaches the same dispatch with a caller-chosen code.
 * The handling branch logs a warning carrying the flag, mirrors focus onto the input's underline,
 * notifies the input's optional listener, and shows the edit-text button again when focus is lost.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.atmwithdraw.amount.AtmWithdrawInputPointEditView;

public class AtmWithdrawFocusListener implements View.OnFocusChangeListener {
    public final AtmWithdrawInputPointEditView inputView;

    public AtmWithdrawFocusListener(AtmWithdrawInputPointEditView inputView) {
        this.inputView = inputView;
    }

    private Object dispatch(int i, Object... objArr) {
        // The branch is chosen by the remainder of the call-site code against a divisor built from
        // MersenneRandom.nextInt(). A code only reaches the handler when that remainder equals its
        // label; any other code does nothing and returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View view = (View) objArr[0];
                Object[] logArgs = new Object[1];
                boolean z = (Boolean) objArr[1];
                logArgs[0] = z;
                int maskA = CipherMask.value();
                int maskB = CipherMask.value();
                String tag = TextDescrambler.descramble("", (short) (~-17004 & maskA | ~maskA & ~0x426b),
                        (short) ((maskB | 0xffffbc33) & (~maskB | ~-17357)));
                int offsetSeed = SecureSeed.randomInt();
                short offset = (short) (~5520 & offsetSeed | ~offsetSeed & 0x1590);
                // deobfuscates the embedded log message
                int[] array = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int currentChar = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(currentChar);
                    // Each character is shifted down by offset plus its index. The carry loop
                    // below adds one to length using XOR and shifted AND, so length serves as both
                    // the write index and the count passed to new String.
                    array[length] = strategy.transform(strategy.measure(currentChar) - (offset + length));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = length ^ carry;
                        carry = (length & carry) << 1;
                        length = sum;
                    }
                }
                ErrorLogger.warnf(tag, new String(array, 0, length), logArgs);
                this.inputView.underLineView.setFocused(z);
                // The listener is optional, so a focus change with no subscriber still updates the
                // underline and button.
                if (this.inputView.listener != null) {
                    this.inputView.listener.onInputFocusChanged(z);
                }
                if (!z) {
                    // 0 is View.VISIBLE. The button is only shown on focus loss; nothing in this
                    // branch hides it when focus is gained.
                    this.inputView.editTextButton.setVisibility(0);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean hasFocus) {
        dispatch(408364, view, Boolean.valueOf(hasFocus));
    }

    public Object invokeMember(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
