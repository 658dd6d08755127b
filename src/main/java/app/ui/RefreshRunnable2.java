/*
 * Runnable that sets the owning CancelListView's detailExpanded flag to false when handleEvent's
 * remainder is 9610; any other remainder leaves the flag unchanged.
 */
package app.ui;

public class RefreshRunnable2 implements Runnable {
    public final CancelListView owner;

    public RefreshRunnable2(CancelListView cancelListView) {
        this.owner = cancelListView;
    }

    private Object handleEvent(int i, Object... args) {
        if (i % (0x586c8949 ^ MersenneRandom.nextInt()) != 9610) {
            return null;
        }
        this.owner.detailExpanded = false;
        return null;
    }

    @Override
    public void run() {
        handleEvent(470550, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
