package app.ui;

/**
 * Click listener for a {@link FeedItem} that delegates to
 * {@link ItemViewHolder61#handleClick}.
 */
public final class ItemClickListener7 implements android.view.View.OnClickListener {

    public final ClickState presenter;

    public final FeedItem item;

    public ItemClickListener7(ClickState clickState, FeedItem feedItem) {
        this.presenter = clickState;
        this.item = feedItem;
    }

    @Override
    public final void onClick(android.view.View view) {
        ItemViewHolder61.handleClick(presenter, item, view);
    }
}
