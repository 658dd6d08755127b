/*
 * Assertion object that parse builds from JSON through Gson and then checks with validate; the
 * constructor instead copies its values from a PayRequest. validate rejects a missing scheme and a
 * null or empty assertion, and it lets the two lists be absent but not present and empty.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Assertion implements CallbackTask {
    @SerializedName("assertionScheme")
    public final String assertionScheme;
    @SerializedName("assertion")
    public final String assertion;
    @SerializedName("tcDisplayPNGCharacteristics")
    public final List<PngHeader> tcDisplayPNGCharacteristics;
    @SerializedName("exts")
    public final List<PaymentRequest> exts;

    /**
     * Copies the four builder values by reference, so the lists are shared with the builder, not
     * copied.
     */
    public Assertion(PayRequest builder, PayRequestAccess access) {
        this.assertionScheme = builder.name;
        this.assertion = builder.token;
        this.tcDisplayPNGCharacteristics = builder.entries;
        this.exts = builder.options;
    }

    public static Assertion parse(String json) {
        Assertion parsed;
        try {
            parsed = JsonUtils2.fromJsonTyped(json, Assertion.class);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        Preconditions2.checkArgument(parsed != null, "gson.fromJson() return NULL");
        parsed.validate();
        return parsed;
    }

    @Override
    public void validate() {
        Preconditions2.checkState(assertionScheme != null, "assertionScheme is NULL");
        Preconditions2.checkState(assertion != null, "assertion is NULL");
        Preconditions2.checkState(!assertion.isEmpty(), "assertion is EMPTY");
        // A null list passes, but an empty one fails, and each element must be non-null and pass
        // its own validate. For example, exts = [] fails with "exts is EMPTY", while exts = null
        // passes.
        if (tcDisplayPNGCharacteristics != null) {
            Preconditions2.checkState(!tcDisplayPNGCharacteristics.isEmpty(), "tcDisplayPNGCharacteristics is EMPTY");
            for (PngHeader descriptor : tcDisplayPNGCharacteristics) {
                Preconditions2.checkState(descriptor != null, "descriptor has NULL");
                descriptor.validate();
            }
        }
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
