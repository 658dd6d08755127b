/*
 * Gson type token that keeps the generic type ResponseEnvelope<AppConfig> for parsing, and holds
 * the AllianceProductTask that created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class AppConfigResponseToken extends TypeToken<ResponseEnvelope<AppConfig>> {
    public final AllianceProductTask owner;

    public AppConfigResponseToken(AllianceProductTask allianceProductTask) {
        this.owner = allianceProductTask;
    }
}
