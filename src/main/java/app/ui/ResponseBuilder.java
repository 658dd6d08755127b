/*
 * Holds the authenticator list taken from its builder, serializes itself to JSON under the Gson
 * names, and checks that list and every entry before use.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * ASM GetInfo output: the authenticators the ASM offers. Built by {@link ItemListWrapper2}.
 */
public class ResponseBuilder implements CallbackTask {
    @SerializedName("Authenticators")
    public final List<MetadataStatement3> authenticators;

    public ResponseBuilder(ItemListWrapper2 builder) {
        // Stores the same list object the builder holds; no copy is made here.
        this.authenticators = builder.items;
    }

    public static ItemListWrapper2 of(List<MetadataStatement3> authenticators) {
        return new ItemListWrapper2(authenticators);
    }

    @Override
    public String toJson() {
        return JsonUtils2.toJson(this);
    }

    @Override
    public void validate() {
        // Checks the list first, then each entry before calling that entry's own validate, in list
        // order; an empty list passes.
        Preconditions2.checkState(authenticators != null, "Authenticators is NULL");
        for (MetadataStatement3 authenticator : authenticators) {
            Preconditions2.checkState(authenticator != null, "Authenticators has NULL");
            authenticator.validate();
        }
    }
}
