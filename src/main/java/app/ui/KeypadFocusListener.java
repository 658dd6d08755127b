/*
 * Handles focus changes by handing the view stored at construction, the focused target and the
 * focus flag to MultipleKeypadTestActivity.setViewsVisible. onFocusChange passes a fixed code to
 * handleEvent, which acts only when the runtime-reduced code equals 8074, and dispatch reaches the
 * same switch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.MultipleKeypadTestActivity;

public final class KeypadFocusListener implements View.OnFocusChangeListener {
    public final View view;

    public KeypadFocusListener(View view) {
        this.view = view;
    }

    private Object handleEvent(int code, Object... args) {
        // The action code is reduced by a runtime value before dispatch
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View target = (View) args[0];
                // Unboxing needs args[1] to be a non-null Boolean; onFocusChange autoboxes
                // hasFocus, so that call meets it.
                boolean booleanValue = (Boolean) args[1];
                MultipleKeypadTestActivity.setViewsVisible(view, target, booleanValue);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onFocusChange(View target, boolean hasFocus) {
        handleEvent(456884, target, hasFocus);
    }

    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }
}
