/*
 * A Runnable that scrolls the owning listener's host scroll view to x 0 and y totalHeight, routed
 * through dispatchScroll.
 */
package app.ui;

public class ScrollToTopRunnable2 implements Runnable {
    public final LayoutListener owner;

    public ScrollToTopRunnable2(LayoutListener listener) {
        this.owner = listener;
    }

    private Object dispatchScroll(int method, Object... args) {
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610: {  // run()
                // scrollTo takes absolute pixel offsets, so the view ends at vertical offset
                // totalHeight rather than moving by it.
                owner.host.scrollView.scrollTo(0, owner.host.totalHeight);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatchScroll(82390);
    }

    public Object dispatch(int method, Object... args) {
        return dispatchScroll(method, args);
    }
}
