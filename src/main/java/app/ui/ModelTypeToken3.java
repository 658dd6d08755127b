/*
 * Gson type token that captures NotificationResponse as a generic type and keeps a reference to
 * its sender.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ModelTypeToken3 extends TypeToken<NotificationResponse> {

    public final PaycoNotificationSender sender;

    public ModelTypeToken3(PaycoNotificationSender sender) { this.sender=sender; }
}
