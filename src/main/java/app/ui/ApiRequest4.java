/*
 * Holds an authentication request made of an AuthHeader, a Base64 text field and a list of
 * AssertionEnvelope items, which Gson serialises under the names header, fcParams and assertions.
 * Instances come from a SignedRequest or from fromJson, which parses the JSON and runs validate
 * before returning. Every public method except getAssertions sends an opcode to one of two
 * dispatch methods, which pick a case from the opcode reduced modulo a key XORed with
 * MersenneRandom.nextInt. getParams decodes fcParams from Base64 and parses the text into an
 * AuthRequestBuilder2.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiRequest4 implements ScreenContract {
    @SerializedName("header")
    public final AuthHeader header;

    /**
     * Base64 text: validate requires it to be non-null, non-empty and decodable, and getParams
     * decodes it with CharsetHolder.charset before parsing it.
     */
    @SerializedName("fcParams")
    public final String fcParams;

    /**
     * validate requires a non-empty list with no null element, and it calls validate on each
     * element.
     */
    @SerializedName("assertions")
    public final List<AssertionEnvelope> assertions;

    /**
     * Copies the three values out of the SignedRequest as they are: its request becomes the
     * header, its encodedBody the fcParams and its headers the assertions. Nothing is checked
     * here, so the rules on these fields are enforced only by validate.
     */
    public ApiRequest4(SignedRequest signedRequest) {
        this.header = signedRequest.request;
        this.fcParams = signedRequest.encodedBody;
        this.assertions = signedRequest.headers;
    }

    /**
     * Both factories return a SignedRequest rather than an ApiRequest4. They differ only in
     * whether the parameters arrive as an AuthRequestBuilder2 or as a prepared string, and the
     * result is what the constructor takes.
     */
    public static SignedRequest createBuilder(AuthHeader header, AuthRequestBuilder2 params, List<AssertionEnvelope> assertions) {
        return new SignedRequest(header, params, assertions);
    }

    public static SignedRequest createBuilderWithParams(AuthHeader header, String params, List<AssertionEnvelope> assertions) {
        return new SignedRequest(header, params, assertions);
    }

    /**
     * Parsing and checking both happen inside dispatchStatic. A parse failure surfaces as
     * IllegalArgumentException, and an object that parses is returned only after validate has run
     * on it.
     */
    public static ApiRequest4 fromJson(String json) {
        return (ApiRequest4) dispatchStatic(48526, json);
    }

    // The opcode is reduced modulo a runtime key; each loop decodes an obfuscated message string.
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6: {
                String json = (String) args[0];
                ApiRequest4 fromJson;
                boolean z;
                try {
                    // Any exception from the JSON parser is rethrown as IllegalArgumentException
                    // with the parse failure as its cause, so callers see one exception type for
                    // malformed input.
                    fromJson = JsonUtils2.fromJsonTyped(json, ApiRequest4.class);
                    // A null parse result is recorded here and reported through checkArgument
                    // below, instead of being dereferenced.
                    z = fromJson != null;
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
                int computeIntHash = RegisterBank.computeIntHash();
                // The key is the hash XORed with 25314, written with AND, OR and NOT, because (~k
                // & h) | (~h & k) equals h ^ k.
                short s = (short) (~25314 & computeIntHash | ~computeIntHash & 0x62e2);
                int computeIntHash2 = RegisterBank.computeIntHash();
                short s2 = (short) (~4467 & computeIntHash2 | ~computeIntHash2 & 0x1173);
                int[] codes = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i = 0;
                while (stringCursor.hasNext()) {
                    int nextChar = stringCursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    // (s & i) + (s | i) equals s + i. For example, s = 5 and i = 3 give 1 + 7 = 8,
                    // so each character is shifted back by the key plus its position.
                    int i2 = forCode.measure(nextChar) - ((s & i) + (s | i));
                    int i3 = s2;
                    // Adds i3 into i2 without the + operator: XOR gives the sum without carries,
                    // and AND shifted left gives the carries, repeated until no carry is left.
                    while (i3 != 0) {
                        int i4 = i2 ^ i3;
                        i3 = (i2 & i3) << 1;
                        i2 = i4;
                    }
                    codes[i] = forCode.transform(i2);
                    i++;
                }
                // The message is built from only the i characters that were actually written.
                Preconditions2.checkArgument(z, new String(codes, 0, i));
                // validate is reached only after checkArgument has been given the null test, so
                // the nullness check always comes first.
                fromJson.validate();
                return fromJson;
            }
            default:
                return null;
        }
    }

    // The opcode is reduced modulo a runtime key; each loop decodes an obfuscated message string.
    private Object dispatchInstance(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                // Decodes fcParams again on each call. The bytes become text through
                // CharsetHolder.charset before AuthRequestBuilder2.parse reads them.
                byte[] bytes = Base64Helper.stringToBytes(this.fcParams);
                return AuthRequestBuilder2.parse(new String(bytes, CharsetHolder.charset));
            }
            case 3:
                return this.fcParams;
            case 460:
                return this.header;
            case 1128: {
                // The checks run in dependency order: header before header.type, fcParams before
                // its emptiness and Base64 form, and assertions before their size and elements.
                // Each dereference therefore follows the null test handed to checkState for it.
                boolean z = this.header != null;
                int seedInt = RandomGenerator.getSeedInt();
                // (x | k) & (~x | ~k) is another way of writing x ^ k, and it is used for the
                // short keys throughout this method.
                Preconditions2.checkState(z, CharShiftDecoder.decode("", (short) ((seedInt | 0xffffd06e) & (~seedInt | ~-12178))));
                boolean z2 = this.header.type != null;
                int seedInt2 = PcgRandom.seedInt();
                short s = (short) (~-19845 & seedInt2 | ~seedInt2 & ~0x4d84);
                short s1 = (short) (PcgRandom.seedInt() ^ 0xffff9bbd);
                int[] codes = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i = 0;
                while (stringCursor.hasNext()) {
                    int nextChar = stringCursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    int measure = forCode.measure(nextChar);
                    // The shift is s plus the position plus the measured code plus s1, with each
                    // addition done by a carry loop.
                    int i2 = s;
                    int i3 = i;
                    while (i3 != 0) {
                        int i4 = i2 ^ i3;
                        i3 = (i2 & i3) << 1;
                        i2 = i4;
                    }
                    while (measure != 0) {
                        int i4 = i2 ^ measure;
                        measure = (i2 & measure) << 1;
                        i2 = i4;
                    }
                    int i5 = s1;
                    while (i5 != 0) {
                        int i6 = i2 ^ i5;
                        i5 = (i2 & i5) << 1;
                        i2 = i6;
                    }
                    codes[i] = forCode.transform(i2);
                    i++;
                }
                Preconditions2.checkState(z2, new String(codes, 0, i));
                String type = this.header.type;
                int computeIntHash = RegisterBank.computeIntHash();
                // The header type must equal one fixed decoded value, and the format argument puts
                // the actual type into the failure message.
                boolean equals = type.equals(PayloadParser.transformStringWithTable("", (short) ((computeIntHash | 0x390c) & (~computeIntHash | ~14604))));
                Object[] objArr = {this.header.type};
                short seed = (short) (IntSource.next() ^ 0xffffed49);
                int seed2 = IntSource.next();
                Preconditions2.checkArgumentFormat(equals, StringDecoder2.decodeWithKeyB("", seed, (short) (~-30750 & seed2 | ~seed2 & ~0x781d)), objArr);
                // The header checks its own fields only after its type has been tested.
                this.header.validate();
                boolean z3 = this.fcParams != null;
                int computeIntHash2 = RegisterBank.computeIntHash();
                short s2 = (short) (~7626 & computeIntHash2 | ~computeIntHash2 & 0x1dca);
                int[] codes2 = new int["".length()];
                StringCursor stringCursor2 = new StringCursor("");
                int i11 = 0;
                while (stringCursor2.hasNext()) {
                    int nextChar2 = stringCursor2.nextChar();
                    ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar2);
                    // The position counter i11 is advanced by the carry loop, which adds 1 after
                    // each character is stored.
                    codes2[i11] = forCode2.transform(forCode2.measure(nextChar2) - ((s2 & i11) + (s2 | i11)));
                    int i12 = 1;
                    while (i12 != 0) {
                        int i13 = i11 ^ i12;
                        i12 = (i11 & i12) << 1;
                        i11 = i13;
                    }
                }
                Preconditions2.checkState(z3, new String(codes2, 0, i11));
                // An empty string passes the null check above, so emptiness is tested separately.
                Preconditions2.checkState(!this.fcParams.isEmpty(), PayloadParser.transformString("", (short) (PcgRandom.seedInt() ^ 0xffffeb13)));
                try {
                    // The decoded bytes are discarded, because the call only proves that fcParams
                    // is valid Base64. Its IllegalArgumentException is turned into
                    // IllegalStateException to match the checkState failures around it.
                    Base64Helper.stringToBytes(this.fcParams);
                } catch (IllegalArgumentException unused) {
                    throw new IllegalStateException(ByteUtils4.decodeTextAlt("", (short) (RegisterBank.computeIntHash() ^ 0x1365)));
                }
                boolean z4 = this.assertions != null;
                short s3 = (short) (IntSource.next() ^ 0xffffe728);
                int[] codes3 = new int["".length()];
                StringCursor stringCursor3 = new StringCursor("");
                int i15 = 0;
                while (stringCursor3.hasNext()) {
                    int nextChar3 = stringCursor3.nextChar();
                    ShiftStrategy forCode3 = ShiftStrategy.forCode(nextChar3);
                    int measure3 = forCode3.measure(nextChar3);
                    int i16 = s3;
                    int i17 = s3;
                    while (i17 != 0) {
                        int i18 = i16 ^ i17;
                        i17 = (i16 & i17) << 1;
                        i16 = i18;
                    }
                    // Here the key is s3 + s3 plus the position, and the measured code is then
                    // added on top.
                    int i19 = i16 + i15;
                    while (measure3 != 0) {
                        int i20 = i19 ^ measure3;
                        measure3 = (i19 & measure3) << 1;
                        i19 = i20;
                    }
                    codes3[i15] = forCode3.transform(i19);
                    // (i & 1) + (i | 1) equals i + 1. For example, i = 2 gives 0 + 3 = 3.
                    i15 = (i15 & 1) + (i15 | 1);
                }
                Preconditions2.checkState(z4, new String(codes3, 0, i15));
                boolean z5 = !this.assertions.isEmpty();
                int computeIntHash3 = RegisterBank.computeIntHash();
                short s4 = (short) ((computeIntHash3 | 0x741d) & (~computeIntHash3 | ~29725));
                int computeIntHash4 = RegisterBank.computeIntHash();
                short s5 = (short) ((computeIntHash4 | 0x23db) & (~computeIntHash4 | ~9179));
                int[] codes4 = new int["".length()];
                StringCursor stringCursor4 = new StringCursor("");
                int i22 = 0;
                while (stringCursor4.hasNext()) {
                    int nextChar4 = stringCursor4.nextChar();
                    ShiftStrategy forCode4 = ShiftStrategy.forCode(nextChar4);
                    int measure4 = forCode4.measure(nextChar4);
                    int i23 = i22 * s5;
                    // The shift is the position times s5, XORed with s4 and subtracted from the
                    // measured code.
                    codes4[i22] = forCode4.transform(measure4 - ((i23 | s4) & (~i23 | ~s4)));
                    i22++;
                }
                Preconditions2.checkState(z5, new String(codes4, 0, i22));
                // Each element is tested for null before its own validate is called on it.
                for (AssertionEnvelope assertionEnvelope : this.assertions) {
                    boolean z6 = assertionEnvelope != null;
                    int randomInt = SecureSeed.randomInt();
                    int randomInt2 = SecureSeed.randomInt();
                    Preconditions2.checkState(z6, KeyPairDecoder.decode("", (short) ((randomInt | 0x5f29) & (~randomInt | ~24361)), (short) ((randomInt2 | 0x4458) & (~randomInt2 | ~17496))));
                    assertionEnvelope.validate();
                }
                // validate has no result, so success means returning without an exception.
                return null;
            }
            case 2375:
                return JsonUtils2.toJson(this);
            case 10768: {
                int intValue = KeyTable.getIntValue();
                int intValue2 = KeyTable.getIntValue();
                // The toString output is a decoded prefix, then the header, a decoded separator,
                // fcParams, another separator, the assertions list and a closing brace.
                StringBuilder sb = new StringBuilder(StringDecoder2.decodeWithKeyA("", (short) (~21362 & intValue | ~intValue & 0x5372), (short) (~26294 & intValue2 | ~intValue2 & 0x66b6)));
                sb.append(this.header);
                short s6 = (short) (RegisterBank.computeIntHash() ^ 0x74ad);
                short s7 = (short) (RegisterBank.computeIntHash() ^ 0x6604);
                int[] codes5 = new int["".length()];
                StringCursor stringCursor5 = new StringCursor("");
                int i30 = 0;
                while (stringCursor5.hasNext()) {
                    int nextChar5 = stringCursor5.nextChar();
                    ShiftStrategy forCode5 = ShiftStrategy.forCode(nextChar5);
                    int measure5 = forCode5.measure(nextChar5);
                    // The position modulo the table length picks the mask, so text longer than the
                    // table reuses its entries from the start.
                    short mask = MaskTable.masks[i30 % MaskTable.masks.length];
                    int i31 = i30 * s7 + s6;
                    codes5[i30] = forCode5.transform(measure5 - (~i31 & mask | ~mask & i31));
                    int i32 = 1;
                    while (i32 != 0) {
                        int i33 = i30 ^ i32;
                        i32 = (i30 & i32) << 1;
                        i30 = i33;
                    }
                }
                sb.append(new String(codes5, 0, i30));
                sb.append(this.fcParams);
                int computeIntHash5 = RegisterBank.computeIntHash();
                short s8 = (short) ((computeIntHash5 | 0x7c14) & (~computeIntHash5 | ~31764));
                short s9 = (short) (RegisterBank.computeIntHash() ^ 0x2412);
                int[] codes6 = new int["".length()];
                StringCursor stringCursor6 = new StringCursor("");
                int i48 = 0;
                while (stringCursor6.hasNext()) {
                    int nextChar6 = stringCursor6.nextChar();
                    ShiftStrategy forCode6 = ShiftStrategy.forCode(nextChar6);
                    int measure6 = forCode6.measure(nextChar6);
                    short mask2 = MaskTable.masks[i48 % MaskTable.masks.length];
                    int i49 = s8 + s8;
                    int i50 = i48 * s9;
                    while (i50 != 0) {
                        int i51 = i49 ^ i50;
                        i50 = (i49 & i50) << 1;
                        i49 = i51;
                    }
                    // i52 is the mask XORed with 2·s8 plus the position times s9, and the measured
                    // code is then added to it.
                    int i52 = ~i49 & mask2 | ~mask2 & i49;
                    codes6[i48] = forCode6.transform((i52 & measure6) + (i52 | measure6));
                    i48 = (i48 & 1) + (i48 | 1);
                }
                sb.append(new String(codes6, 0, i48));
                sb.append(this.assertions);
                sb.append('}');
                return sb.toString();
            }
            default:
                return null;
        }
    }

    /**
     * Each named method sends its own opcode. The case it reaches depends on the runtime key, and
     * a reduction that matches no case yields null.
     */
    public AuthRequestBuilder2 getParams() {
        return (AuthRequestBuilder2) dispatchInstance(121302);
    }

    public String getFcParams() {
        return (String) dispatchInstance(958273);
    }

    /**
     * Returns the header under the ScreenContract method name.
     */
    @Override
    public AuthHeader getPresenter() {
        return (AuthHeader) dispatchInstance(97500);
    }

    /**
     * Unlike the other accessors, this one reads the field directly instead of going through
     * dispatch.
     */
    public List<AssertionEnvelope> getAssertions() {
        return this.assertions;
    }

    @Override
    public void validate() {
        dispatchInstance(910878);
    }

    @Override
    public String toJson() {
        return (String) dispatchInstance(536095);
    }

    @Override
    public String toString() {
        return (String) dispatchInstance(1150988);
    }

    /**
     * Passes any opcode and its arguments straight to dispatchInstance, so outside callers can
     * reach the same cases as the named methods.
     */
    @Override
    public Object dispatch(final int n, final Object... array) {
        return dispatchInstance(n, array);
    }
}
