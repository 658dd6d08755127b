/*
 * Passes a list change on to the container's listener. The change code selects a branch. That
 * branch looks up the ItemData at the given position and reports its item's info id as removed.
 */
package app.ui;

public class ItemRemovalHandler implements ChangeListener {
    public final ItemListContainer container;

    public ItemRemovalHandler(ItemListContainer container) {
        this.container = container;
    }

    private Object handleChange(int type, Object... args) {
        // The code is reduced modulo a value mixed with MersenneRandom.nextInt(), and the
        // remainder picks the branch; any other remainder returns null with no effect.
        switch (type % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10393:
                {
                    int position = (Integer) args[0];
                    // With no listener the change is ignored. The position must be valid for
                    // getItem, and the item there must be an ItemData for the cast to hold.
                    if (this.container.listener != null) {
                        ItemEntry item = ((ItemData) this.container.getItem(position)).item;
                        this.container.listener.onItemRemoved(item.info.id);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onProgressChanged(int position) {
        this.handleChange(495593, position);
    }

    @Override
    public Object dispatch(int type, Object... args) {
        return this.handleChange(type, args);
    }
}
