/*
 * Runnable that calls fullScroll on the wrapped NestedScrollView when run, so the scroll can be
 * posted and performed later rather than immediately.
 */
package app.ui;

import androidx.core.widget.NestedScrollView;

public class ScrollToBottomRunnable implements Runnable {

    public final NestedScrollView scrollView;

    public ScrollToBottomRunnable(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.fullScroll(130);
    }

    // Routes a call code to the matching member
    public Object dispatch(int code, Object... args) {
        // Only remainder 9610 runs run(); any other code returns null.
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 9610:
                run();
                return null;
            default:
                return null;
        }
    }
}
