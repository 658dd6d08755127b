/*
 * An EditText that drops focus when Back is pressed before the input method handles it, and passes
 * each selection change to an optional SelectionListener6. dispatch offers these behaviors through
 * a code-switched entry point.
 */
package com.milevo.payapp.menu.exchange.rate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import app.ui.MersenneRandom;
import app.ui.SelectionListener6;

public class CustomEditText  extends EditText {
    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        boolean isDispatched = false;
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            // Back clears focus and is consumed here, so the input method doesn't get it; other
            // keys keep default handling.
            case KeyEvent.KEYCODE_BACK:
                clearFocus();
                isDispatched = true;
                break;

            default:
                isDispatched = super.dispatchKeyEventPreIme(event);
        }
        return isDispatched;
    }

    public SelectionListener6 selectionListener;

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        // The base class runs first; a null listener skips the callback.
        super.onSelectionChanged(selStart, selEnd);
        SelectionListener6 listener = selectionListener;
        if (listener != null) {
            listener.onSelectionChanged(selStart, selEnd);
        }
    }

    public void setOnSelectionChangedListener(SelectionListener6 listener) {
        selectionListener = listener;
    }


    public Object dispatch(int i, Object... args) {
        Object res = null;
        // The case is chosen by the remainder of i against a mixed divisor; unmatched codes return
        // null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                res = dispatchKeyEventPreIme((KeyEvent) args[0]);
                break;
            case 6:
                // Unboxing throws if either argument is null.
                onSelectionChanged((Integer) args[0], (Integer) args[1]);
                break;
            case 1:
                setOnSelectionChangedListener((SelectionListener6) args[0]);
                break;
            default:
                res = null;
        }
        return res;
    }
}
