/*
 * A click listener for a PaycoNumberKeypad key; when the keypad already holds entered keys, it
 * removes the most recent one through PaycoNumberKeypad.removeLastInput.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.view.PaycoNumberKeypad;

public class KeypadClickListener2 implements View.OnClickListener {
    public final PaycoNumberKeypad keypad;

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                // The size check keeps a click on an empty input list from reaching
                // removeLastInput, so with size 0 the click does nothing.
                if (this.keypad.inputKeys.size() > 0) {
                    PaycoNumberKeypad.removeLastInput(this.keypad);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override 
    public void onClick(View view) {
        handle(565852, view);
    }

    public KeypadClickListener2(PaycoNumberKeypad paycoNumberKeypad) {
        this.keypad = paycoNumberKeypad;
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
