/*
 * EditText that intercepts keys before the input method and calls a Callback3 when the back key
 * arrives. setOnBackPressListener stores the callback, and onKeyPreIme checks for it. Both go
 * through handleCall, whose case is the selector's remainder against a divisor derived from
 * DispatchSeed.seed().
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import app.ui.DispatchSeed;
import app.ui.Callback3;

/**
 * EditText Back PressedCallback
 */
public class BackPressedEditText extends EditText {
    public BackPressedEditText(Context context) {
        super(context);
    }

    public BackPressedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackPressedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Set by setOnBackPressListener; when null, back presses trigger nothing.
     */
    public Callback3 backPressListener;
    private Object handleCall(int i, Object... objArr) {
        boolean onKeyPreIme;
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                backPressListener = (Callback3) objArr[0];
                return null;
            case 10:
                int intValue = ((Integer) objArr[0]).intValue();
                KeyEvent keyEvent = (KeyEvent) objArr[1];
                // Matching is by key code alone, regardless of the event's action.
                if (intValue == KeyEvent.KEYCODE_BACK) {
                    Callback3 listener = backPressListener;
                    if (listener != null) {
                        listener.onComplete();
                    }
                }
                // The result is true for every key code, so each key this view sees before the
                // input method is reported as handled, and super.onKeyPreIme is never called.
                onKeyPreIme = true;
                return Boolean.valueOf(onKeyPreIme);
            default:
                return null;
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Boxes the key code for the switch; the cast expects the key case's Boolean.
        return ((Boolean) handleCall(691210, keyCode, event)).booleanValue();
    }

    /**
     * Replaces any earlier callback; null disables notification.
     */
    public void setOnBackPressListener(Callback3 listener) {
        handleCall(61441, listener);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
