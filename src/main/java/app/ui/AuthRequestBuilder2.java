/*
 * Holds request parameters (appID, challenge, facetID and channel binding) that are read from and
 * written to JSON through JsonUtils2. parse turns a JSON string into an instance and validates it
 * before returning it, and fromString makes the same call. The static create builds only the
 * TaskConfig that the constructor reads. Callers therefore build a TaskConfig first and then pass
 * it in.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TypeValidator;

public class AuthRequestBuilder2 implements CallbackTask {
    @SerializedName("appID")
    public final String appId;

    @SerializedName("challenge")
    public final String challenge;

    @SerializedName("facetID")
    public final String facetId;

    @SerializedName("channelBinding")
    public final ExtraInfo channelBinding;

    public AuthRequestBuilder2(TaskConfig builder) {
        this.appId = builder.code;
        this.challenge = builder.token;
        this.facetId = builder.url;
        this.channelBinding = builder.settings;
    }

    public static TaskConfig create(String appId, String challenge, String facetId, ExtraInfo channelBinding) {
        return new TaskConfig(appId, challenge, facetId, channelBinding);
    }

    public static AuthRequestBuilder2 parse(String json) {
        AuthRequestBuilder2 params;
        // Any exception from JSON parsing is rethrown as IllegalArgumentException with the cause
        // kept. Failures raised later by validate happen outside this try block and are not
        // wrapped.
        try {
            params = JsonUtils2.fromJsonTyped(json, AuthRequestBuilder2.class);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        Preconditions2.checkArgument(params != null, "gson.fromJson() return NULL");
        params.validate();
        return params;
    }

    public static AuthRequestBuilder2 fromString(String json) {
        return parse(json);
    }

    @Override
    public void validate() {
        // Each null check comes before the checks that call methods on the same field. appID and
        // facetID both need 1 to 512 characters, so an empty string fails.
        Preconditions2.checkState(appId != null, "appID is NULL");
        Preconditions2.checkStateFormat(appId.length() >= 1 && appId.length() <= 512,
                "Length of appID is invalid(cur:%s, max:512)", appId.length());
        Preconditions2.checkState(challenge != null, "challenge is NULL");
        Preconditions2.checkState(!challenge.isEmpty(), "challenge is EMPTY");
        Preconditions2.checkState(TypeValidator.isValidServerChallenge(challenge),
                "challenge is NOT encoded as base64url or Length of raw challenge is invalid(min:8, max:64)");
        Preconditions2.checkState(facetId != null, "facetID is NULL");
        Preconditions2.checkStateFormat(facetId.length() >= 1 && facetId.length() <= 512,
                "Length of facetID is invalid(cur:%s, max:512)", facetId.length());
        Preconditions2.checkState(channelBinding != null, "tlsData is NULL");
        channelBinding.validate();
    }

    @Override
    public String toJson() {
        return JsonUtils2.toJson(this);
    }
}
