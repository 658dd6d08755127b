/*
 * Gson type token that captures NotificationPayload<ButtonInfo2> for parsing and holds the view
 * holder given at construction.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken100 extends TypeToken<NotificationPayload<ButtonInfo2>> {
    public final NotificationViewHolder3 viewHolder;

    public ResponseTypeToken100(NotificationViewHolder3 viewHolder) {
        super();
        this.viewHolder = viewHolder;
    }
}
