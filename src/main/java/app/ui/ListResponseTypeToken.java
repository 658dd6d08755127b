/*
 * Gson TypeToken subclass that captures NotificationPayload<PointBenefitList> for deserialization,
 * holding the view holder that created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ListResponseTypeToken extends TypeToken<NotificationPayload<PointBenefitList>> {
    public final NotificationViewHolder2 source;

    public ListResponseTypeToken(NotificationViewHolder2 nViewHolder2) {
        this.source = nViewHolder2;
    }
}
