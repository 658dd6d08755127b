/*
 * Runnable that scrolls the receiver scroll view, reached through a GiftReceiverListener2, all the
 * way to its bottom.
 */
package app.ui;

public class ScrollToBottomTask3 implements Runnable {
    public final GiftReceiverListener2 owner;

    public ScrollToBottomTask3(GiftReceiverListener2 giftReceiverActivity) {
        this.owner = giftReceiverActivity;
    }

    private Object scrollToBottom(int en, Object... in) {
        switch (en % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                {
                    // 130 is View.FOCUS_DOWN, so fullScroll jumps to the bottom of the content.
                    this.owner.activity.receiverScrollView.fullScroll(130);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        scrollToBottom(470550);
    }

    public Object move(int en, Object... in) {
        return scrollToBottom(en, in);
    }
}
