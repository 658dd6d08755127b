/*
 * Refreshes a list adapter after an edit succeeds by copying the owner model's items into the
 * adapter and notifying it; a failure changes nothing.
 */
package app.ui;

public class AdapterRefreshCallback implements EditResultCallback {

    public final ItemClickHandler4 holder;

    public AdapterRefreshCallback(ItemClickHandler4 holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        ListAdapter2 adapter = holder.adapter;
        adapter.items = StringUtils2.toList(holder.owner.model.items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail() {
    }
}
