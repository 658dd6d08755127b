/*
 * Holds a key id and its list of PaymentRequest extensions, taken from a CardDataProvider and
 * written out through Gson field names. validate rejects empty values and also runs each
 * extension's own validate. toJson passes the whole object to JsonUtils2.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KeyExtensions implements ValidatablePayload {
    @SerializedName("keyId")
    public String keyId;
    @SerializedName("extensions")
    public List<PaymentRequest> extensions;

    public KeyExtensions(CardDataProvider provider) {
        this.keyId = provider.name;
        this.extensions = provider.items;
    }

    /**
     * The access argument is ignored. The fields reference the provider's own name and list
     * objects rather than copies.
     */
    public KeyExtensions(CardDataProvider provider, KeyExtensionsAccess access) {
        this(provider);
    }

    @Override
    public void validate() {
        String keyId = this.keyId;
        // A null keyId or null list skips its check entirely; only a value that is present but
        // empty is reported.
        if (keyId != null) {
            boolean notEmpty = !keyId.isEmpty();
            int seed = OffsetSeed.getIntValue();
            Preconditions2.checkState(notEmpty,
                    PairKeyCodec.decodeString("", (short) ((seed | 0x2d3e) & (~seed | ~11582)),
                            (short) (OffsetSeed.getIntValue() ^ 0x52da)));
        }
        List<PaymentRequest> list = this.extensions;
        if (list != null) {
            boolean notEmpty = !list.isEmpty();
            // decodes a protected string
            short key = (short) (SeedProviderT.getIntValue() ^ 0xffffdd6c);
            // The message is built even when the list is non-empty. Each character moves down by
            // index ^ key, which is what (~index & key | ~key & index) computes.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (~index & key | ~key & index));
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            Preconditions2.checkState(notEmpty, new String(codes, 0, index));
            // Each element is checked for null and then runs its own validate, so every request's
            // checks are part of this payload's validation.
            for (PaymentRequest request : this.extensions) {
                boolean present = request != null;
                int seed = KeyTable.getIntValue();
                Preconditions2.checkState(present,
                        ReflectionHelper.decodeString("", (short) (~2962 & seed | ~seed & 0xb92),
                                (short) (KeyTable.getIntValue() ^ 0x3861)));
                request.validate();
            }
        }
    }

    @Override
    public String toJson() {
        return JsonUtils2.toJson(this);
    }

    // Routes numeric call codes to the methods above.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1128:
                validate();
                return null;
            case 2375:
                return toJson();
            default:
                return null;
        }
    }
}
