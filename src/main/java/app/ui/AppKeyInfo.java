/*
 * Holds an app ID and a key ID, copied from a PaymentRequest4's code and message and marked for
 * JSON under the names appID and keyID. The instance methods clearKeys, getSignature, toString and
 * dispatch each pass a fixed code to dispatchState, and the remainder against a runtime value
 * picks one of three cases. One case checks both IDs in turn through Preconditions2, one returns
 * JsonUtils2's JSON for this object, and one builds a display string around the two IDs. The
 * static create takes the same kind of route through dispatchCreate to build a PaymentRequest4.
 * Both fields are final and only the constructors set them.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class AppKeyInfo implements CallbackTask {
    @SerializedName(value = "appID")
    public final String appId;
    @SerializedName(value = "keyID")
    public final String keyId;

    /**
     * Nothing is checked here, so either field may still be null or empty until the validation
     * case runs.
     */
    public AppKeyInfo(PaymentRequest4 paymentRequest4) {
        appId = paymentRequest4.code;
        keyId = paymentRequest4.message;
    }

    public AppKeyInfo(PaymentRequest4 paymentRequest4, ReservedHolder3 reservedHolder3) {
        this(paymentRequest4);
    }

    private Object dispatchState(int a, Object... b) {
        switch (a % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1128: {
                // Checks run in a fixed order: appId non-null, appId non-empty, keyId non-null,
                // keyId non-empty, then RangeValidator.matchesFormat(keyId); each isEmpty call
                // dereferences its field, so it relies on the null check just before it stopping a
                // null value.
                Preconditions2.checkState(appId != null,
                        ByteUtils2.decodeWithShift("", (short) (SeedGenerator.getCachedInt() ^ 0x6f9d)));
                boolean appIdPresent = !appId.isEmpty();
                int seed = SeedProviderT.seed();
                int seed1 = SeedProviderT.seed();
                // ~-21256 equals 0x5307, so (~-21256 & seed | ~seed & ~0x5307) keeps the bits
                // where seed agrees with 0x5307, which is the complement of seed ^ 0x5307, cut to
                // a short.
                Preconditions2.checkState(appIdPresent,
                        StringDecoderN.decodeWithOffset("", (short) (~-21256 & seed | ~seed & ~0x5307),
                        (short) (~-11795 & seed1 | ~seed1 & ~0x2e12)));
                boolean keyIdSet = keyId != null;
                int seed2 = PcgRandom.nextLong();
                int seed3 = PcgRandom.nextLong();
                Preconditions2.checkState(keyIdSet,
                        StringDecoder2.decodeWithKeyA("", (short) ((seed2 | 0xffffc957) & (~seed2 | ~-13993)),
                        (short) ((seed3 | 0xffffe68f) & (~seed3 | ~-6513))));
                boolean keyIdPresent = !keyId.isEmpty();
                int seed4 = MersenneRandom.nextInt();
                short offset = (short) (~-15207 & seed4 | ~seed4 & ~0x3b66);
                int seed5 = MersenneRandom.nextInt();
                short step = (short) (~-6477 & seed5 | ~seed5 & ~0x194c);
                // Decode the obfuscated failure message
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.of(ch);
                    int value = mapper.toIndex(ch);
                    short key = KeyTable.values[index % KeyTable.values.length];
                    // shift starts at offset and grows by step per code point, so offset 10 and
                    // step 3 give 10, 13, 16; the masked mix with key equals key ^ shift and is
                    // subtracted from the glyph index.
                    int shift = index * step + offset;
                    codes[index] = mapper.fromIndex(value - (~shift & key | ~key & shift));
                    index++;
                }
                // The message string is fully built before this call, so it is computed even when
                // keyIdPresent holds.
                Preconditions2.checkState(keyIdPresent, new String(codes, 0, index));
                // The format check comes last, once keyId is known to be non-null and non-empty.
                Preconditions2.checkState(RangeValidator.matchesFormat(keyId),
                        ByteUtils2.decodeWithKey("",
                        (short) (PcgRandom.nextLong() ^ 0xffffd416), (short) (PcgRandom.nextLong() ^ 0xffffceef)));
                return null;
            }
            case 2375:
                return JsonUtils2.toJson(this);
            case 10768: { // toString()
                int seed = SecureSeed.randomInt();
                short key = (short) ((seed | 0x59e5) & (~seed | ~23013));
                // Decode the obfuscated prefix
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.of(ch);
                    int value = mapper.toIndex(ch);
                    short tableKey = KeyTable.values[index % KeyTable.values.length];
                    // (x & y) + (x | y) equals x + y, so doubled is key + key; with key 4 it is 8.
                    int doubled = (key & key) + (key | key);
                    // shift is doubled + index, so doubled 8 at index 2 gives 10, and mixed is
                    // then shift ^ tableKey.
                    int shift = (doubled & index) + (doubled | index);
                    int mixed = ~shift & tableKey | ~tableKey & shift;
                    // Adds mixed to the glyph index through the same sum identity, e.g. mixed 5
                    // and value 3 give 1 + 7 = 8.
                    codes[index] = mapper.fromIndex((mixed & value) + (mixed | value));
                    int increment = 1;
                    // Adds 1 to index by carry propagation: index 3 gives partial 2, carry 2, then
                    // partial 0, carry 4, then 4 with carry 0.
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                String prefix = new String(codes, 0, index);
                // The text reads prefix, appId, a separator, keyId and a closing part; a null
                // field appends as the text null.
                StringBuilder builder = new StringBuilder(prefix).append(appId);
                int seed1 = HashSeed.next();
                return builder.append(ApkCertLoader.decodeString("", (short) (~21990 & seed1 | ~seed1 & 0x55e6)))
                        .append(keyId).append(PayloadParser.decodeText("", (short) (HashSeed.next() ^ 0x7ce4))).toString();
            }
        }
        return null;
    }

    /**
     * Returns null when the runtime remainder in dispatchCreate selects no case.
     */
    public static PaymentRequest4 create(String appId, String keyId) {
        return (PaymentRequest4) dispatchCreate(703543, appId, keyId);
    }

    public static Object dispatchCreate(int a, Object... b) {
        switch (a % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                String appId = (String) b[0];
                String keyId = (String) b[1];
                // The third constructor argument is null on this path.
                return new PaymentRequest4(appId, keyId, null);
        }
        return null;
    }

    public void clearKeys() {
        dispatchState(474198);
    }

    public String getSignature() {
        return (String) dispatchState(87285);
    }

    @Override
    public String toString() {
        return (String) dispatchState(726438);
    }

    @Override
    public Object dispatch(int a, Object... b) {
        return dispatchState(a, b);
    }
}
