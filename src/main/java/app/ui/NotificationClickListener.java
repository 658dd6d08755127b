/*
 * Flips the selected flag of the holder's current item on each click and has the holder redraw its
 * selection. onClick routes the clicked view to route, whose toggle case does not use it.
 */
package app.ui;

import android.view.View;

public final class NotificationClickListener implements View.OnClickListener {
    public NotificationClickListener(NotificationViewHolder holder) {
        this.holder = holder;
    }

    public final NotificationViewHolder holder;

    // Runs the operation selected by the given id.
    private Object route(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchSeed.get())) {
            case 7872: {
                holder.item.mSelected = !holder.item.mSelected;
                // The redraw must follow the flip so the view shows the new state.
                holder.refreshSelection();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View it) {
        route(141302, it);
    }

    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }
}
