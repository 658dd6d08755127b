package app.ui;

/**
 * Callbacks a coupon list hands to its row holders (SimpleItemViewHolder.item); the holders' buttons call them.
 */
public abstract class BaseCouponCallbacks {
    public abstract void onItemClick();

    public abstract void handleClick();

    public abstract void refresh();
}
