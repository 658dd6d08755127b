/*
 * Extends the list view so that each postInvalidate call first notifies one optional callback and
 * then performs the normal invalidation. Both methods forward a fixed code to dispatch, which
 * switches on it modulo a runtime-derived divisor.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;

import app.ui.CompletionCallback2;
import app.ui.MersenneRandom;

/**
 * DynamicListView that notifies a listener each time postInvalidate is called.
 */
public class CustomDynamicListView extends DynamicListView {

    /**
     * Single callback: setting a new one replaces the old, and null turns notification off.
     */
    public CompletionCallback2 listener;

    public CustomDynamicListView(Context context) {
        super(context);
    }

    public CustomDynamicListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDynamicListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void postInvalidate() {
        dispatch(800617);
    }

    public void setOnPostInvalidateListener(CompletionCallback2 listener) {
        dispatch(897640, listener);
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 20:  /* void setOnPostInvalidateListener(CompletionCallback2 listener) */ {
                CompletionCallback2 listener = (CompletionCallback2) args[0];
                this.listener = listener;
            }
            break;
            case 37:  /* void postInvalidate() */ {
                // The callback runs before the superclass invalidation is posted, on whatever
                // thread called postInvalidate.
                if (this.listener != null) {
                    this.listener.onDone();
                }
                super.postInvalidate();
            }
            break;
        }
        return null;
    }
}
