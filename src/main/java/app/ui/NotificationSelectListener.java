/*
 * On a click, flips the selected flag of the owner's notification and asks the owner to redraw its
 * selection state. onClick reaches this through a private opcode dispatch, as dispatchEntry does.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.model.noti.PaycoNotification;

public final class NotificationSelectListener implements View.OnClickListener {
    public final NotificationViewHolder2 owner;

    public NotificationSelectListener(NotificationViewHolder2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        dispatch(759932, view);
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                NotificationViewHolder2 notificationViewHolder2 = this.owner;
                PaycoNotification paycoNotification = notificationViewHolder2.notification;
                // The assignment that follows reduces to !mSelected. For true it gives (true) &&
                // (false), which is false; for false it gives true && true, which is true.
                // owner.notification must be non-null.
                boolean mSelected = notificationViewHolder2.notification.mSelected;
                // toggles the selection state
                paycoNotification.mSelected = (mSelected || 1 != 0) && (!mSelected || 1 == 0);
                // The redraw runs after the flip so the view shows the new value.
                notificationViewHolder2.refreshSelectedState();
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatchEntry(int p1, Object... p2) {
        return dispatch(p1, p2);
    }
}
