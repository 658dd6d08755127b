/*
 * Request header serialized to JSON under the keys upv, op, appID, serverData and exts, and filled
 * from a RequestBuilder2. validate checks the fields before toJson is used and descends into the
 * version and each extension.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuthHeader implements CallbackTask {
    @SerializedName("upv")
    public final Version version;

    @SerializedName("op")
    public final String type;

    @SerializedName("appID")
    public final String appId;

    @SerializedName("serverData")
    public final String token;

    @SerializedName("exts")
    public final List<PaymentRequest> exts;

    public AuthHeader(RequestBuilder2 builder) {
        this.version = builder.owner;
        this.type = builder.key;
        this.appId = builder.title;
        this.token = builder.notice;
        this.exts = builder.items;
    }

    @Override
    public void validate() {
        // Only version and type are required; the other three fields are checked only when
        // present.
        Preconditions2.checkState(version != null, "upv is NULL");
        version.validate();
        Preconditions2.checkState(type != null, "op is NULL");
        if (appId != null) {
            Preconditions2.checkStateFormat(appId.length() <= 512,
                    "Length of appID is invalid(cur:%s, max:512)", appId.length());
        }
        // appID may be empty, but serverData when present needs 1 to 1536 characters: an empty
        // string fails and a 1536-character one passes.
        if (token != null) {
            Preconditions2.checkStateFormat(token.length() >= 1 && token.length() <= 1536,
                    "Length of serverData is invalid(cur:%s, max:1536)", token.length());
        }
        // A null list skips these checks; a present one must be non-empty and hold no null
        // entries.
        if (exts != null) {
            Preconditions2.checkState(!exts.isEmpty(), "exts is EMPTY");
            for (PaymentRequest ext : exts) {
                Preconditions2.checkState(ext != null, "exts has NULL");
                ext.validate();
            }
        }
    }

    @Override
    public String toJson() {
        return JsonUtils2.toJson(this);
    }
}
