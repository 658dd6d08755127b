/*
 * Subclassing Gson's TypeToken captures NotificationPayload<InvoiceCouponInfo> as the full generic
 * type for deserialization.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class WrappedListTypeToken2 extends TypeToken<NotificationPayload<InvoiceCouponInfo>> {

    public final NotificationViewHolder wrapped;

    public WrappedListTypeToken2(NotificationViewHolder wrapped) {
        this.wrapped = wrapped;
    }
}
