/*
 * Gives press feedback for a keypad key: a touch-down dims the stored view to 70% opacity and a
 * touch-up restores full opacity. onTouch routes through dispatchTouch and unboxes the Boolean it
 * returns.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.view.PaycoQwertyKeypad;

public class KeypadTouchListener2 implements View.OnTouchListener {
    public final PaycoQwertyKeypad keypad;
    public final View view;

    public KeypadTouchListener2(PaycoQwertyKeypad paycoQwertyKeypad, View view) {
        this.keypad = paycoQwertyKeypad;
        this.view = view;
    }

    private Object dispatchTouch(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8517: {
                View rawView = (View) args[0];
                MotionEvent event = (MotionEvent) args[1];
                int action = event.getAction();
                // 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP; any other action leaves alpha
                // unchanged, and alpha is set on the stored view rather than on rawView.
                switch (action) {
                    case 0:
                        this.view.setAlpha(0.7f);
                        break;
                    case 1:
                        this.view.setAlpha(1.0f);
                        break;
                }
                // Returning false leaves the event unconsumed, so normal click handling on the
                // touched view still runs.
                return false;
            }
            default:
                return null;
        }
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return ((Boolean) dispatchTouch(154077, view, motionEvent)).booleanValue();
    }

    public Object dispatch(int op, Object... args) {
        return dispatchTouch(op, args);
    }
}
