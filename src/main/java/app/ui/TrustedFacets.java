/*
 * Holds a list of VersionedIdsPayload entries, read from and written to JSON under the key
 * trustedFacets. An instance is built from an IssuanceCardList, whose items become the field, or
 * parsed by fromJson. fromJson wraps parse errors in IllegalArgumentException, requires a non-null
 * result and then validates it. Instance methods route through handle, which reduces a fixed
 * number modulo a value from MersenneRandom.nextInt(). Validation walks the list and validates
 * each element in order; the string form is a computed prefix, the list and a closing brace.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Набор доверенных фасетов.
 */
public class TrustedFacets implements CallbackTask {
    /**
     * Список.
     */
    @SerializedName("trustedFacets")
    public final List<VersionedIdsPayload> trustedFacets;

    public TrustedFacets(IssuanceCardList builder) {
        // Stores the reference held in builder.items, so later changes to that list object show
        // through this instance.
        this.trustedFacets = builder.items;
    }

    /**
     * Создание <code>TrustedFacets</code> из json-представления.
     *
     * @param json json-представление
     * @return созданный объект
     */
    public static TrustedFacets fromJson(String json) {
        // Yields null when the reduced number matches no parse branch, because parseChecked then
        // returns null.
        return (TrustedFacets) parseChecked(934013, json);
    }

    public static IssuanceCardList builder(List<VersionedIdsPayload> trustedFacets) {
        return new IssuanceCardList(trustedFacets);
    }

    /**
     * Разбор json с последующей проверкой результата.
     */
    public static Object parseChecked(int opcode, Object... args) {
        // Only remainder 3 parses; every other remainder returns null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                String json = (String) args[0];
                TrustedFacets trustedFacets;
                boolean valid;
                try {
                    trustedFacets = JsonUtils2.fromJsonTyped(json, TrustedFacets.class);
                    valid = trustedFacets != null;
                } catch (Exception e) {
                    // Parse exceptions are wrapped with their cause, and the non-null result then
                    // goes through Preconditions2.checkArgument.
                    throw new IllegalArgumentException(e);
                }
                short key = (short) (CipherSeed.value() ^ 0x533b);
                int seed = CipherSeed.value();
                Preconditions2.checkArgument(valid,
                        TextDecoder.decodeWithShift("", key,
                                (short) ((seed | 0x1480) & (~seed | ~5248))));
                // Validation runs after the null check, so a parsed object with bad elements is
                // not returned.
                trustedFacets.validate();
                return trustedFacets;
            }
            default:
                return null;
        }
    }

    @Override
    public void validate() {
        handle(1092828);
    }

    @Override
    public String toJson() {
        return (String) handle(887865);
    }

    @Override
    public String toString() {
        return (String) handle(629398);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    private Object handle(int opcode, Object... args) {
        String result = null;
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Checks fail first on a null list, then on the first null element. Each non-null
            // element validates itself in list order, so the first invalid element ends the walk.
            // An empty list passes.
            case 1128:
                Preconditions2.checkState(this.trustedFacets != null,
                        StringSanitizer.decodeTextAlt("", (short) (SeedGenerator.getCachedInt() ^ 0x386c)));
                for (VersionedIdsPayload facet : this.trustedFacets) {
                    boolean present = facet != null;
                    int seed = AppVersionHelper.nextIntB();
                    Preconditions2.checkState(present, FlowUtils.decodeStringWithKey("", (short) ((seed | 0x6a4d) & (~seed | ~27213))));
                    facet.validate();
                }
                return result;
            case 2375:
                // Serialized by JsonUtils2, using the trustedFacets key from the annotation.
                result = JsonUtils2.toJson(this);
                return result;
            case 10768: {
                // Префикс строкового представления декодируется посимвольно
                int seedInt = PcgRandom.seedInt();
                short key = (short) ((seedInt | 0xffffdb56) & (~seedInt | ~-9386));
                int seedInt2 = PcgRandom.seedInt();
                short offset = (short) ((seedInt2 | 0xffffa7f5) & (~seedInt2 | ~-22539));
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // The carry loop adds index to key without using +: key 4 and index 3 give 4 ^
                    // 3 = 7 with carry 0. The code point then loses that sum and offset.
                    int shift = key;
                    int carry = index;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    codePoints[index] = codec.fromValue(value - shift - offset);
                    index++;
                }
                String str = new String(codePoints, 0, index);
                // The list is appended through its own toString, followed by a closing brace.
                result = new StringBuilder(str).append(this.trustedFacets)
                        .append('}').toString();
                return result;
            }
            default:
                return result;
        }
    }
}
