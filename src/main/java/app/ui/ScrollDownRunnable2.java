/*
 * When run, smoothly scrolls the host's scroll view down by 1000 pixels, reaching it through the
 * DelayedPostTask it was created with.
 */
package app.ui;

public class ScrollDownRunnable2 implements Runnable {
    public final DelayedPostTask hostView;

    public ScrollDownRunnable2(DelayedPostTask task) {
        this.hostView = task;
    }

    private Object scrollDown(int index, Object... args) {
        switch (index % (0x586c8949 ^ DispatchSeed.get())) {
            case 9610:
                // The binding may have no scroll view, and in that case running does nothing.
                if (hostView.hostView.binding.scrollView != null) {
                    hostView.hostView.binding.scrollView.smoothScrollBy(0, 1000);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        scrollDown(422030);
    }

    public Object dispatch(int index, Object... args) {
        return scrollDown(index, args);
    }
}
