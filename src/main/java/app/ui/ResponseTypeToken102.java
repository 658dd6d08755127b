/*
 * Gson TypeToken that captures the generic type ApiResponse3<AppConfig2> for parsing and keeps a
 * reference to the callback that created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken102 extends TypeToken<ApiResponse3<AppConfig2>> {
    public final AllianceProductAccountCallback owner;

    public ResponseTypeToken102(AllianceProductAccountCallback allianceProductAccountCallback) {
        this.owner = allianceProductAccountCallback;
    }
}
