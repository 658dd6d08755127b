/*
 * Text watcher for the phone number input view. It sets a small font when the field is empty and a
 * large one otherwise, then passes the current text to the view's input listener if one is set.
 * Each TextWatcher method hands its arguments to dispatchTextEvent with a fixed opcode, and the
 * case reached is the opcode's remainder by a divisor from MersenneRandom.nextInt() XOR a
 * constant.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;

import com.milevo.payapp.menu.point.gift.widget.InputPhoneNumEditTextView;

public class PhoneNumberTextWatcher implements TextWatcher {
    public final InputPhoneNumEditTextView view;

    public PhoneNumberTextWatcher(InputPhoneNumEditTextView inputPhoneNumEditTextView) {
        this.view = inputPhoneNumEditTextView;
    }

    private Object dispatchTextEvent(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // This case and the next only unpack their arguments and return null, with no effect
            // on the view.
            case 1472: {
                Editable s = (Editable) args[0];
                return null;
            }
            case 1685: {
                CharSequence buffer = (CharSequence) args[0];
                int start = (Integer) args[1];
                int before = (Integer) args[2];
                int count = (Integer) args[3];
                return null;
            }
            case 8512: {
                CharSequence buffer = (CharSequence) args[0];
                int start = (Integer) args[1];
                int before = (Integer) args[2];
                int count = (Integer) args[3];
                // Sizes are in dip. An empty buffer gets smallTextSize, and typing one character,
                // giving length 1, switches to largeTextSize.
                if (buffer.length() == 0) {
                    this.view.inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.view.smallTextSize);
                } else {
                    this.view.inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.view.largeTextSize);
                }
                // The listener is optional; with none set, only the text size changes.
                if (this.view.inputTextListener != null) {
                    this.view.inputTextListener.onInputText(buffer.toString());
                    return null;
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        dispatchTextEvent(328982, s);
    }

    @Override
    public void beforeTextChanged(CharSequence buffer, int start, int before, int count) {
        dispatchTextEvent(1069125, buffer, start, before, count);
    }

    @Override
    public void onTextChanged(CharSequence buffer, int start, int before, int count) {
        dispatchTextEvent(226852, buffer, start, before, count);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchTextEvent(opcode, args);
    }
}
