/*
 * Runnable that scrolls the gift-shop detail activity's scroll view to its bottom each time it
 * runs.
 */
package app.ui;

public class ScrollDownRunnable implements Runnable {
    public final GiftShopDetailListener owner;

    public ScrollDownRunnable(GiftShopDetailListener owner) {
        this.owner = owner;
    }

    private Object handleCall(int serialNumber, Object... params) {
        if (serialNumber % (0x586c8949 ^ MersenneRandom.nextInt()) != 9610) {
            return null;
        }
        // The scroll view may be null, and then running does nothing.
        if (this.owner.activity.scrollView != null) {
            // 130 is View.FOCUS_DOWN, which makes fullScroll move to the bottom of the content.
            this.owner.activity.scrollView.fullScroll(130);
        }
        return null;
    }

    @Override
    public void run() {
        handleCall(870840);
    }

    public Object dispatch(int serialNumber, Object... params) {
        return handleCall(serialNumber, params);
    }
}
