/*
 * Click listener that passes the tapped view to SelectableItemAdapter.onItemClick, together with
 * the owner, adapter and item index captured at construction. Because the index is fixed when the
 * listener is built, it reflects the row position at that moment.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener11 implements View.OnClickListener {
    public final SelectableItemAdapter handler;
    public final int index;
    public final TextValue3 owner;

    public ItemClickListener11(TextValue3 textValue3, SelectableItemAdapter selectableItemAdapter, int i) {
        this.owner = textValue3;
        this.handler = selectableItemAdapter;
        this.index = i;
    }

    private Object invoke(int id, Object... args) {
        switch (id % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    // All three captured values go through unchanged; the static helper decides
                    // what the click does.
                    SelectableItemAdapter.onItemClick(owner, handler, index, view);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        invoke(1099572, view);
    }

    public Object dispatch(int id, Object... args) {
        return invoke(id, args);
    }
}
