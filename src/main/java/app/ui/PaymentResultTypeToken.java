/*
 * Gson type token that captures NotificationPayload<EventContents> for deserialization, alongside
 * a NotificationGroupViewHolder reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class PaymentResultTypeToken extends TypeToken<NotificationPayload<EventContents>> {
    public final NotificationGroupViewHolder holder;
    public PaymentResultTypeToken(NotificationGroupViewHolder holder) {
        this.holder = holder;
    }
}
