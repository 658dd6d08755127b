/*
 * Runnable that scrolls a gift detail screen's scroll view all the way down when run, and does
 * nothing if that view is null.
 */
package app.ui;

public class ScrollToBottomTask
implements Runnable {
    public final GiftDetailListener target;

    public ScrollToBottomTask(GiftDetailListener giftDetailListener) {
        this.target = giftDetailListener;
    }

    private Object scrollToBottom(int code, Object ... args) {
        int modulus = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (code % modulus) {
            default: {
                break;
            }
            case 9610: {
                if (this.target.activity.scrollView == null) break;
                // 130 is View.FOCUS_DOWN, which makes fullScroll jump to the bottom of the
                // content.
                this.target.activity.scrollView.fullScroll(130);
            }
        }
        return null;
    }

    @Override
    public void run() {
        Object[] args = new Object[0];
        int code = 664630;
        this.scrollToBottom(code, args);
    }

    public Object dispatch(int code, Object ... args) {
        Object object = this.scrollToBottom(code, args);
        return object;
    }
}
