/*
 * Abstract callback that receives PaycoNotification objects and has a generic action dispatch
 * hook.
 */
package app.ui;

import com.milevo.payapp.model.noti.PaycoNotification;

public abstract class NotificationListener {
    public abstract void onNotification(PaycoNotification paycoNotification);

    public abstract Object dispatch(int action, Object... args);
}
