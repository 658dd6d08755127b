/*
 * Holds a ShortPacket source and an optional copied item list. When a session is requested, it
 * builds an initialized MessageBundle bound to itself.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class CouponListBinder implements SessionSource {
    public ShortPacket dataSource;
    public List<BaseModelHolder> items;

    public CouponListBinder(ShortPacket dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public CallbackTask createSession() {
        return createDataHolder();
    }

    /**
     * Each call creates a new holder and initializes it before returning it.
     */
    public MessageBundle createDataHolder() {
        MessageBundle holder = new MessageBundle(this, null);
        holder.initialize();
        return holder;
    }

    public CouponListBinder setItems(List<BaseModelHolder> items) {
        // A null argument leaves the current list unchanged. Otherwise the list is copied, so
        // later changes to the caller's list are not seen.
        if (items != null) {
            this.items = new ArrayList<>(items);
        }
        return this;
    }

    // Routes a numeric selector to the matching member.
    @Override
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                return createDataHolder();
            // Selectors 1 and 587 both build a new holder.
            case 587:
                return createDataHolder();
            default:
                return null;
        }
    }
}
