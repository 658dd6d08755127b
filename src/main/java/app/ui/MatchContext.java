/*
 * Builds a request payload from a CouponQuery. The constructor copies three of the query's fields,
 * validate checks them, and toJson serializes the object. The SerializedName annotations give the
 * JSON keys when Gson writes it.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class MatchContext implements CallbackTask {
    @SerializedName("contentType")
    public final String value;

    @SerializedName("content")
    public final String content;

    @SerializedName("tcDisplayPNGCharacteristics")
    public final PngHeader pngHeader;

    /**
     * Copies the query's primary, secondary and filter fields; tag is not read here.
     */
    public MatchContext(CouponQuery query, CouponQueryTag tag) {
        this.value = query.primary;
        this.content = query.secondary;
        this.pngHeader = query.filter;
    }

    @Override
    public void validate() {
        // contentType and content are both required, and content must also be non-empty.
        Preconditions2.checkState(value != null, "contentType is NULL");
        Preconditions2.checkState(content != null, "content is NULL");
        // The null check above comes first because calling isEmpty on a null content would throw
        // NullPointerException.
        Preconditions2.checkState(!content.isEmpty(), "content is EMPTY");
        // pngHeader is optional; its own validate runs only when it is present.
        if (pngHeader != null) {
            pngHeader.validate();
        }
    }

    @Override
    public String toJson() {
        return JsonUtils2.toJson(this);
    }
}
