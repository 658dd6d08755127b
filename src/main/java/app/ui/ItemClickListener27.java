/*
 * Click listener that hands its bound ClickState and FeedItem, together with the clicked view, to
 * FeedItemClickHandler.handleClick; dispatch reaches the same click through an integer code.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener27 implements View.OnClickListener {

    public final ClickState clickState;

    public final FeedItem feedItem;

    public ItemClickListener27(ClickState clickState, FeedItem feedItem) {
        this.clickState = clickState;
        this.feedItem = feedItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedItemClickHandler.handleClick(this.clickState, this.feedItem, view);
    }

    public Object dispatch(int i, Object... args) {
        switch (i % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
