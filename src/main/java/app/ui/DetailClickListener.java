/*
 * Forwards a click on a view holder's view to the item bound to that holder.
 */
package app.ui;

import android.view.View;

public final class DetailClickListener implements View.OnClickListener {
    
    public final SimpleItemViewHolder owner;

    public DetailClickListener(SimpleItemViewHolder owner) {
        this.owner = owner;
    }

    // Routes calls by selector; the click callback passes a fixed selector.
    private Object handleClick(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ RandomHelper.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                SimpleItemViewHolder target = owner;
                // The holder's item may be null, and in that case the click is ignored.
                if (target.item != null) {
                    target.item.onItemClick();
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        // owner.item is read when the click is handled, not when the listener is created, so
        // rebinding the holder needs no new listener.
        handleClick(347512, view);
    }

    public Object dispatch(int selector, Object... args) {
        return handleClick(selector, args);
    }
}
