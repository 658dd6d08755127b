/*
 * Click listener that holds a ClickState and a FeedItem. In its one branch it passes both,
 * together with the clicked view, to ItemViewHolder19.onItemBind.
 */
package app.ui;

import android.view.View;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final ClickState state;
    /**
     * This is the FeedItem captured at construction. It is separate from dispatch's varargs
     * parameter of the same name, which holds the clicked view.
     */
    public final FeedItem args;

    public ClickDispatcher2(ClickState clickState, FeedItem feedItem) {
        this.state = clickState;
        this.args = feedItem;
    }

    @Override
    public final void onClick(View it) {
        dispatch(505202, it);
    }

    public Object dispatch(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                ItemViewHolder19.onItemBind(this.state, this.args, view);
                return null;
            default:
                return null;
        }
    }
}
