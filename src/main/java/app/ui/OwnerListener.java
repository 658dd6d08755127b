/*
 * Relays item additions and removals to the owner's listener, passing the position and the item
 * the owner holds there. Both callbacks box the position and route it through handle, which does
 * nothing when owner.listener is null.
 */
package app.ui;

public class OwnerListener implements ItemCountListener {

    public final ItemListContainer owner;

    public OwnerListener(ItemListContainer owner) {
        this.owner = owner;
    }

    @Override
    public void onItemAdded(int position) {
         handle(230986, Integer.valueOf(position));
    }

    @Override
    public void onItemRemoved(int position) {
         handle(473906, Integer.valueOf(position));
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x586c8949 ^ Sudoku.value())) {
            case 516:
                // The item is looked up when the notification runs, so the owner's contents at
                // that moment decide what is passed. The cast requires the item to be an ItemData.
                int position = (Integer)args[0];
                if (owner.listener != null) {
                    ItemData item = (ItemData) owner.getItem(position);
                    owner.listener.notifyItemAdded(position, item);
                }
                return null;
            case 836:
                int position1 = (Integer)args[0];
                if (owner.listener != null) {
                    ItemData item = (ItemData) owner.getItem(position1);
                    owner.listener.notifyItemRemoved(position1, item);
                }
                return null;
            default:
                return null;
        }
    }
}
