/*
 * RecyclerView holder that keeps the last bound notification in a public field. Binding only
 * stores it and does not touch any view.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.noti.PaycoNotification;

public class BaseNotificationViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until bindNotification is first called; rebinding a recycled holder replaces it.
     */
    public PaycoNotification notification;

    public BaseNotificationViewHolder(View itemView) {
        super(itemView);
    }

    public void bindNotification(PaycoNotification notification) {
        this.notification = notification;
    }

    public Object dispatch(int methodId, Object... args) {
        return null;
    }
}
