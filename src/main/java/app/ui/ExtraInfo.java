/*
 * Carries four strings copied from a RequestBuilder6 without checks. SerializedName maps them to
 * JSON keys that differ from the field names, so phone becomes serverEndPoint. Only validate tests
 * the values, and toJson does not call it.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;

public class ExtraInfo implements CallbackTask {
    @SerializedName("serverEndPoint")
    public final String phone;

    @SerializedName("tlsServerCertificate")
    public final String token;

    @SerializedName("tlsUnique")
    public final String code;

    @SerializedName("cid_pubkey")
    public final String name;

    public ExtraInfo(RequestBuilder6 builder) {
        this.phone = builder.phone;
        this.token = builder.token;
        this.code = builder.code;
        this.name = builder.name;
    }

    @Override
    public void validate() {
        checkEncoded(phone, "serverEndPoint");
        checkEncoded(token, "tlsServerCertificate");
        checkEncoded(code, "tlsUnique");
        checkEncoded(name, "cid_pubkey");
    }

    private static void checkEncoded(String value, String field) {
        // Null, empty or whitespace-only values pass, so every field is optional; only a non-blank
        // value has to decode as base64url.
        if (value != null && value.trim().length() > 0) {
            try {
                Base64UrlEncoding.decode(value);
            } catch (IllegalArgumentException e) {
                // The decoder's exception is dropped here, not chained as the cause.
                throw new IllegalStateException(field + " is NOT encoded as base64url");
            }
        }
    }

    @Override
    public String toJson() {
        return JsonUtils2.toJson(this);
    }
}
