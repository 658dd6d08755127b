/*
 * Passes a click on a feed item to NoticeItemHandler.handleItemClick, together with the owning
 * click state and the item bound at construction. onClick and dispatch both go through
 * handleClick.
 */
package app.ui;

import android.view.View;

public final class NoticeItemClickListener implements View.OnClickListener {
    public final FeedItem item;
    public final ClickState owner;

    public NoticeItemClickListener(ClickState clickState, FeedItem feedItem) {
        this.owner = clickState;
        this.item = feedItem;
    }

    private Object handleClick(int i, Object... args) {
        // The case comes from the remainder by 0x586c8949 XOR MersenneRandom.nextInt(). A
        // remainder of 7872 forwards the click; others return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // args[0] must be a View, or the cast throws ClassCastException.
                NoticeItemHandler.handleItemClick(this.owner, this.item, (View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(383902, view);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleClick(methodId, args);
    }

}
