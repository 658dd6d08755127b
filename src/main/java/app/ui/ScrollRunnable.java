/*
 * Runnable that holds a ScrollView and sends a fixed op id to its dispatcher. When the remainder
 * modulo the DispatchKey-derived divisor is 9610, it calls PaycoMultipleNumberKeypad.scrollToTop
 * on that ScrollView; any other remainder does nothing.
 */
package app.ui;

import android.widget.ScrollView;

import com.milevo.payapp.widget.virtualkeypad.view.PaycoMultipleNumberKeypad;

public final class ScrollRunnable implements Runnable {
    public final ScrollView scrollView;

    public ScrollRunnable(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public final void run() {
        dispatchRun(58130);
    }

    private Object dispatchRun(int opId, Object... args) {
        switch (opId % (0x586c8949 ^ DispatchKey.get())) {
            case 9610: {
                PaycoMultipleNumberKeypad.scrollToTop(this.scrollView);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int opId, Object... args) {
        return dispatchRun(opId, args);
    }
}
