/*
 * A Gson TypeToken for NotificationSettingsResponse that also holds the AuthResponseHandler passed
 * to its constructor.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class NotificationSettingsTypeToken extends TypeToken<NotificationSettingsResponse> {
    public final AuthResponseHandler source;

    public NotificationSettingsTypeToken(AuthResponseHandler source) {
        this.source = source;
    }
}
