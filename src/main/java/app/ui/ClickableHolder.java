/*
 * An item holder that registers a HolderClickListener, built from this holder and its presenter,
 * on the whole item view.
 */
package app.ui;

import android.view.View;

public class ClickableHolder extends ItemViewHolder30
{
    public final ItemPresenter presenter;

    public ClickableHolder(ItemPresenter itemPresenter, View view) {
        super(itemPresenter, view);
        this.presenter = itemPresenter;
        view.setOnClickListener(new HolderClickListener(this, itemPresenter));
    }

}
