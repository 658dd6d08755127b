/*
 * Scrolls the host screen's recycler view 1000 pixels down with animation when it is run, doing
 * nothing if the view is not there.
 */
package app.ui;

public class RecyclerScrollRunnable implements Runnable {
    public final NoticeClickListener3 listener;

    public RecyclerScrollRunnable(NoticeClickListener3 noticeClickListener3) {
        this.listener = noticeClickListener3;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                // The null check covers the case where the binding no longer holds a recycler view
                // by the time the runnable executes.
                if (this.listener.host.binding.recyclerView != null) {
                    this.listener.host.binding.recyclerView.smoothScrollBy(0, 1000);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        handle(907230, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
