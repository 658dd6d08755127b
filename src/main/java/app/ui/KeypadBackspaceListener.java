/*
 * Deletes the last digit of a PaycoNumberKeypad on click; the body runs through a selector switch
 * that dispatch also exposes.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.view.PaycoNumberKeypad;

public final class KeypadBackspaceListener implements View.OnClickListener {
    public final PaycoNumberKeypad keypad;

    public KeypadBackspaceListener(PaycoNumberKeypad paycoNumberKeypad) {
        this.keypad = paycoNumberKeypad;
    }

    private Object handleClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // The size check means deleteLastInput only runs when there is at least one input,
                // so a click on an empty keypad changes nothing.
                if (this.keypad.inputList.size() > 0) {
                    PaycoNumberKeypad.deleteLastInput(this.keypad);
                }
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handleClick(153432, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
