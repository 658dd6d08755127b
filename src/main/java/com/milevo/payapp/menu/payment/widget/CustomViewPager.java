/*
 * A ViewPager whose swiping can be switched off: the pagingEnabled flag, true after construction
 * and changed by setPagingEnabled, gates scroll checks, touch interception and touch handling,
 * each of which returns false while it is off without consulting ViewPager. Every override passes
 * a selector into dispatch0, whose case is picked from that selector reduced modulo a value mixed
 * with MersenneRandom.nextInt(). The static block builds TAG once at class load.
 */
package com.milevo.payapp.menu.payment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ui.ApkCertLoader;
import app.ui.ErrorLogger;
import app.ui.KeyTable;
import app.ui.PcgRandom;
import app.ui.MersenneRandom;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class CustomViewPager extends ViewPager {
    public static final String TAG;
    /**
     * Read on every touch and scroll check; as a public field, assigning it directly has the same
     * effect as setPagingEnabled.
     */
    public boolean pagingEnabled;

    static {
        // Decodes the constant from its encoded form.
        int seed = SeedGenerator.getCachedInt();
        int mask = 0x67f9aeb5 ^ 0xc0b942a5;
        // Same as seed XOR mask, written with OR, AND and NOT.
        int mixed = (seed | mask) & (~seed | ~mask);
        int random = PcgRandom.nextInt();
        // The XOR of mixed with the PCG value, truncated to a short.
        short key = (short) (~mixed & random | ~random & mixed);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            // The key is added twice plus the index, so with key 3 the character at index 2 moves
            // by 8.
            chars[length] = strategy.transform(strategy.measure(nextChar) + key + key + length);
            length++;
        }
        TAG = new String(chars, 0, length);
    }

    public CustomViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.pagingEnabled = true;
    }
    private Object dispatch0(int selector, Object... args) {
        boolean z;
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6:
                View view = (View) args[0];
                boolean checkV = ((Boolean) args[1]).booleanValue();
                int dx = ((Integer) args[2]).intValue();
                int x = ((Integer) args[3]).intValue();
                int y = ((Integer) args[4]).intValue();
                // Short-circuit evaluation means super.canScroll is not called at all while paging
                // is disabled.
                return (!this.pagingEnabled || !super.canScroll(view, checkV, dx, x, y)) ? Boolean.FALSE : Boolean.TRUE;
            case 45:
                this.pagingEnabled = ((Boolean) args[0]).booleanValue();
                return null;
            case 101:
                MotionEvent interceptEvent = (MotionEvent) args[0];
                try {
                    // Any exception from ViewPager's interception is logged through ErrorLogger
                    // with its message, and the event is reported as not intercepted, so the touch
                    // goes on to the children.
                    z = this.pagingEnabled && super.onInterceptTouchEvent(interceptEvent);
                } catch (Exception e) {
                    int logSeed = KeyTable.getIntValue();
                    // Key and step here are each a fresh KeyTable value XOR a constant, truncated
                    // to a short.
                    short logKey = (short) ((logSeed | 20846) & (~logSeed | ~20846));
                    int logStepSeed = KeyTable.getIntValue();
                    ErrorLogger.logError(ApkCertLoader.decodeStringWithKey("", logKey, (short) ((logStepSeed | 2813) & (~logStepSeed | ~2813))), e.getMessage(), e);
                    z = false;
                }
                return Boolean.valueOf(z);
            case 102:
                MotionEvent touchEvent = (MotionEvent) args[0];
                // Returning false while paging is off reports the event as unhandled, and
                // ViewPager never sees it.
                return (!this.pagingEnabled || !super.onTouchEvent(touchEvent)) ? Boolean.FALSE : Boolean.TRUE;
            default:
                return null;
        }
    }
    public boolean canScroll(View view, boolean checkV, int dx, int x, int y) {
        return ((Boolean) dispatch0(764196, view, Boolean.valueOf(checkV), dx, x, y)).booleanValue();
    }
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return ((Boolean) dispatch0(1116061, motionEvent)).booleanValue();
    }
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return ((Boolean) dispatch0(1043282, motionEvent)).booleanValue();
    }
    public void setPagingEnabled(boolean enabled) {
        dispatch0(497375, Boolean.valueOf(enabled));
    }
    public Object dispatch(int selector, Object... args) {
        return dispatch0(selector, args);
    }
}
