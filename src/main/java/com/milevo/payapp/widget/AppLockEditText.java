/*
 * EditText that calls an AppLockBackKeyListener when a back-key event reaches it ahead of the
 * input method, then lets normal pre-IME dispatch continue. setAppLockBackKeyListener stores the
 * listener, and dispatchKeyEventPreIme reads it. Both go through handleCall, whose case is the
 * selector's remainder against a divisor derived from DispatchSeed.seed().
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import app.ui.AppLockBackKeyListener;
import app.ui.DispatchSeed;

/**
 * EditText that notifies a listener when the back key is pressed before the IME handles it.
 */
public class AppLockEditText extends EditText {

    public AppLockEditText(Context context) {
        super(context);
    }

    public AppLockEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppLockEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * When null, back-key events are passed on without any notification.
     */
    public AppLockBackKeyListener backKeyListener;

    private Object handleCall(int i, Object... objArr) {
        boolean dispatchKeyEventPreIme;
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                backKeyListener = (AppLockBackKeyListener) objArr[0];
                return null;
            case 5:
                KeyEvent keyEvent = (KeyEvent) objArr[0];
                // There is no check on the key action, so the down and up events of one press each
                // reach this branch, and the listener can run twice per press.
                if (KeyEvent.KEYCODE_BACK == keyEvent.getKeyCode()) {
                    AppLockBackKeyListener listener = backKeyListener;
                    if (listener != null) {
                        listener.onBackKeyPressed();
                    }
                }
                // Calling super keeps the default pre-IME handling, so the listener only observes
                // the key and does not consume it.
                dispatchKeyEventPreIme = super.dispatchKeyEventPreIme(keyEvent);
                return Boolean.valueOf(dispatchKeyEventPreIme);
            default:
                return null;
        }
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // The cast relies on the switch reaching the key case, which returns a Boolean.
        return ((Boolean) handleCall(99845, event)).booleanValue();
    }

    public void setAppLockBackKeyListener(AppLockBackKeyListener backKeyListener) {
        handleCall(522241, backKeyListener);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
