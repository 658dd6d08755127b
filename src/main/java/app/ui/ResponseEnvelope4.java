package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseEnvelope4 implements CallbackTask {

    @SerializedName("statusCode")
    public final Short statusCode;

    @SerializedName("responseData")
    public final Object responseData;

    @SerializedName("exts")
    public final List<PaymentRequest> exts;

    public ResponseEnvelope4(AuthResult4 builder) {
        this.statusCode = builder.statusCode;
        this.responseData = builder.responseData;
        this.exts = builder.exts;
    }

    public ResponseEnvelope4(AuthResult4 builder, ResponseEnvelopeMarker marker) {
        this(builder);
    }


    public static ResponseEnvelope4 fromJson(String json) {
        return (ResponseEnvelope4) dispatchStatic(473074, json);
    }

    public static AuthResult4 fromStatusCode(short statusCode) {
        return (AuthResult4) dispatchStatic(727805, statusCode);
    }

    public String getResponseDataJson() {
        return (String) handleValue(1103831);
    }


    @Override
    public void validate() {
        handleValue(680408);
    }

    @Override
    public String toJson() {
        return (String) handleValue(426925);
    }

    @Override
    public String toString() {
        return (String) handleValue(1126728);
    }

    private Object handleValue(int code, Object... args) {
        Object toStringResult = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                toStringResult = this.responseData == null ? null : JsonUtils2.gson().toJson(this.responseData);
                break;
            case 1128:
                {
                    Preconditions2.checkState(this.statusCode != null, StringDecoderM.decodeStringA("", (short) (KeyTable.getIntValue() ^ 0x4289)));

                    int firstSeed;
                    int secondSeed;
                    Preconditions2.checkState(PaymentTypeNames.isKnown(this.statusCode), new StringBuilder(ReflectionHelper.decodeString("", (short) (((firstSeed = PcgRandom.seedInt()) | 0xffffa779) & (~firstSeed | ~-22663)), (short) (~-9206 & (secondSeed = PcgRandom.seedInt()) | ~secondSeed & ~0x23f5))).append(this.statusCode).toString());
                    if (this.exts != null) {
                        for (PaymentRequest it : this.exts) {
                            Preconditions2.checkState(it != null, PayloadParser.transformStringWithTable("", (short) (RegisterBank.computeIntHash() ^ 0x47ba)));
                            it.validate();
                        }
                    }

                    toStringResult = (null);
                    break;
                }
            case 2375:
                toStringResult = (JsonUtils2.toJson(this));
                break;
            case 10768:
                {
                    int firstSeed;
                    int secondSeed;
                    StringBuilder builder = new StringBuilder(StringDecoder2.decodeWithKey("", (short) (~15949 & (firstSeed = SeedGenerator.getCachedInt()) | ~firstSeed & 0x3e4d), (short) (~31513 & (secondSeed = SeedGenerator.getCachedInt()) | ~secondSeed & 0x7b19))).append(PaymentTypeNames.getName(this.statusCode));
                    short dataKey = (short) (RegisterBank.computeIntHash() ^ 0x4cfa);
                    int dataSeed = RegisterBank.computeIntHash();
                    builder.append(AppUtils2.decodeWithKey("", dataKey, (short) (~25184 & dataSeed | ~dataSeed & 0x6260))).append(this.responseData);
                    int extsSeed = KeyTable.getIntValue();
                    int extsSeed2 = KeyTable.getIntValue();
                    toStringResult = builder.append(ByteUtils2.decodeWithKey("", (short) ((extsSeed | 0x488d) & (~extsSeed | ~18573)), (short) (~11403 & extsSeed2 | ~extsSeed2 & 0x2c8b))).append(this.exts).append('}').toString();
                    break;
                }
        }

        return toStringResult;
    }

    public static Object dispatchStatic(int code, Object... args) {
        Object c = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 4:
                String payload = (String) args[0];
                boolean passes = false;
                ResponseEnvelope4 r = null;
                try {
                    r = JsonUtils2.fromJsonTyped(payload, ResponseEnvelope4.class);

                    c = r;
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
                passes = r != null;
                // Decodes the obfuscated string literal one code point at a time.
                short shift = (short) (SecureSeed.randomInt() ^ 0x2e48);
                short key = (short) (SecureSeed.randomInt() ^ 0x3e3e);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodePointShifter shifter = CodePointShifter.of(codePoint);
                    int value = shifter.toValue(codePoint) - ((shift & index) + (shift | index));
                    codes[index] = shifter.fromValue((value & key) + (value | key));
                    index++;
                }
                Preconditions2.checkArgument(passes, new String(codes, 0, index));
                r.validate();
                return r;
            case 5:
                short statusCode = (short) args[0];
                c = new AuthResult4(statusCode);
                break;
        }
        return c;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleValue(code, args);
    }

}
