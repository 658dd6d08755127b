package app.ui;

import android.view.View;

import com.milevo.payapp.model.noti.PaycoNotification;

public final class PaycoNotificationToggleListener implements View.OnClickListener {
    public final NotificationGroupViewHolder presenter;

    public PaycoNotificationToggleListener(NotificationGroupViewHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        PaycoNotification notification = this.presenter.notification;
        boolean selected = this.presenter.notification.mSelected;
        notification.mSelected = !selected;
        this.presenter.updateSelection();
    }
}
