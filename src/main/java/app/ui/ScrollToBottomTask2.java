/*
 * Runnable that scrolls the scheduler's view's scroll view to its end: fullScroll(130) passes
 * View.FOCUS_DOWN, which scrolls to the bottom. run forwards a fixed code into handleRun; only
 * case 9610 acts, and every other reduced code does nothing.
 */
package app.ui;

public class ScrollToBottomTask2 implements Runnable {
    public final RetryScheduler scheduler;

    public ScrollToBottomTask2(RetryScheduler retryScheduler) {
        this.scheduler = retryScheduler;
    }

    private Object handleRun(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 9610:
                {
                    this.scheduler.view.scrollView.fullScroll(130);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        handleRun(713150);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleRun(i, objArr);
    }
}
