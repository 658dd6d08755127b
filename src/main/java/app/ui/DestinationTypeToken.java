/*
 * Gson type token whose subclass records ClientData as the type argument, readable at runtime.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class DestinationTypeToken extends TypeToken<ClientData> {
    public final WebSession2 session;

    public DestinationTypeToken(WebSession2 webSession) {
        this.session = webSession;
    }
}
