/*
 * Click handler that forwards the tapped view, with its captured host state and feed item, to
 * ItemViewHolder2.bindItem.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener36 implements View.OnClickListener {
    public final ClickState host;
    public final FeedItem item;

    public ItemClickListener36(ClickState host, FeedItem item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ItemViewHolder2.bindItem(host, item, view);
    }
}
