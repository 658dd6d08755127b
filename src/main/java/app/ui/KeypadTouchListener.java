/*
 * Swaps the image on a PaycoQwertyKeypad's delete key while it is held down. onTouch routes
 * through dispatch, where the DispatchSeed-derived remainder picks the case that sets the pushed
 * image on press and the normal image on release.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.view.PaycoQwertyKeypad;

public class KeypadTouchListener implements View.OnTouchListener {

    public final PaycoQwertyKeypad keypad;

    public KeypadTouchListener(PaycoQwertyKeypad keypad) {
        this.keypad = keypad;
    }

    // Runs the operation selected by the given code.
    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 8517: {
                View v = (View) args[0];
                int action = ((MotionEvent) args[1]).getAction();

                // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP. Returning false for
                // every action leaves the event unconsumed, so the view's other touch handling
                // still runs.
                if (action == 0) {
                    keypad.deleteKey.setImageResource(keypad.deletePushId);
                    return false;
                }

                if (action == 1) {
                    keypad.deleteKey.setImageResource(keypad.deleteNormalId);
                }
                return false;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return (Boolean) dispatch(505847, v, event);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
