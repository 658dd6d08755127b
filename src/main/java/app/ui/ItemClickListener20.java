/*
 * Click listener bound to one item key and id. On click it passes both to onItemClick on the
 * host's holder, which is read when the click happens rather than when the listener is built.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener20 implements View.OnClickListener {
    public final ActivityOwner2 host;
    public final String itemKey;
    public final long itemId;

    public ItemClickListener20(ActivityOwner2 dialog, String key, long id) {
        this.host = dialog;
        this.itemKey = key;
        this.itemId = id;
    }

    @Override
    public final void onClick(View view) {
        host.holder.onItemClick(itemKey, itemId);
    }
}
