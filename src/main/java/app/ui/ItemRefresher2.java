package app.ui;

/**
 * Refreshes one grid cell when a screen reports a change: the position goes to a private switch,
 * which reads the owner's item there, casts it to PromotionBanner2 and writes it back to the same
 * slot. The branch is chosen by id modulo a key-derived divisor.
 */
public class ItemRefresher2 implements ScreenCallback {
    public final GridItemAdapter owner;

    public ItemRefresher2(GridItemAdapter owner) {
        this.owner = owner;
    }

    private Object dispatchPrivate(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.getKey())) {
            case 665: {
                int position = (Integer) args[0];
                PromotionBanner2 banner = (PromotionBanner2) owner.getItemAt(position);
                // The same object is written back so the adapter's setter runs for this position;
                // the cast throws if the item is not a PromotionBanner2.
                owner.setItemAt(position, banner);
                return null;
            }
        }
        return null;
    }


    @Override
    public void notifyChanged(int position) {
        this.dispatchPrivate(194745, position);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return this.dispatchPrivate(id, args);
    }
}
