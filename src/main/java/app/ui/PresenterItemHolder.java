/*
 * View holder that keeps a typed reference to the ItemPresenter it was built with.
 */
package app.ui;

import android.view.View;

public class PresenterItemHolder extends BaseItemViewHolder {
    public final ItemPresenter parent;

    public PresenterItemHolder(ItemPresenter parent2, View root) {
        super(parent2, root);
        this.parent = parent2;
    }
}
