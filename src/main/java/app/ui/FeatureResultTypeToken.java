/*
 * Gson TypeToken that keeps the ApiResponse3<NextPageResponse> generic type for parsing, and
 * stores the given owner.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

/**
 * Result Type Token
 */
public class FeatureResultTypeToken extends TypeToken<ApiResponse3<NextPageResponse>>{
    public final ResetCallbackOwner json;

    public FeatureResultTypeToken(ResetCallbackOwner json) {
        this.json = json;
    }
}
