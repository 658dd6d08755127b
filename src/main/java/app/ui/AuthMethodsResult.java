/*
 * Holds an immutable result: a user-verification value and up to three optional descriptions,
 * built from a RequestBuilder8 or parsed from JSON. The accessors, validate, toJson and toString
 * route through handle with fixed codes, and the static fromJson and ofValue route through
 * handleStatic. The branch taken is the code modulo a divisor mixed from MersenneRandom.nextInt().
 * fromJson parses with JsonUtils2, rejects a null result and then calls validate, so a parsed
 * instance has passed the same checks as a validated built one.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class AuthMethodsResult implements CallbackTask {

    /**
     * 사용자 본인 확인 사용 여부
     */
    @SerializedName("userVerification")
    public final Integer userVerification;

    /**
     * 현재 사용자가 등록한 인증 수단<br/>
     * (없으면 null)
     */
    @SerializedName("caDesc")
    public final RetryPolicy4 caDesc;

    /**
     * This description and paDesc are optional, and validate skips either one when it is null.
     */
    @SerializedName("baDesc")
    public final ThresholdConfig baDesc;

    @SerializedName("paDesc")
    public final PaDescription paDesc;

    /**
     * Copies the builder's type, options, filter and sink into the four final fields. The builder
     * itself is not stored.
     */
    public AuthMethodsResult(final RequestBuilder8 builder) {
        this.userVerification = builder.type;
        this.caDesc = builder.options;
        this.baDesc = builder.filter;
        this.paDesc = builder.sink;
    }

    /**
     * The builder case of handleStatic constructs a new RequestBuilder8 from value_.
     */
    public static RequestBuilder8 ofValue(final int value_) {
        return (RequestBuilder8) handleStatic(376038, value_);
    }

    public RetryPolicy4 getCaDesc() {
        return (RetryPolicy4) handle(1043182);
    }

    public PaDescription getPaDesc() {
        return (PaDescription) handle(946144);
    }

    @Override
    public void validate() {
        handle(959398);
    }

    @Override
    public String toJson() {
        return (String) handle(366275);
    }

    public static AuthMethodsResult fromJson(final String json) {
        return (AuthMethodsResult) handleStatic(291127, json);
    }

    /**
     * Unboxing goes through intValue() on the boxed field, so an unset userVerification throws
     * NullPointerException here.
     */
    public int getUserVerification() {
        return (Integer) handle(291123);
    }

    public ThresholdConfig getBaDesc() {
        return (ThresholdConfig) handle(145561);
    }

    @Override
    public String toString() {
        return (String) handle(520228);
    }

    /**
     * Cases 1 to 4 return fields, 1128 validates, 2375 serializes and 10768 builds the descriptive
     * string. Any other remainder returns null.
     */
    private Object handle(int what, Object... args) {
        switch (what % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.baDesc;
            case 2:
                return this.caDesc;
            case 3:
                return this.userVerification.intValue();
            case 4:
                return this.paDesc;
            // The presence check runs first because the flag and range checks both dereference
            // userVerification. Without it, a missing value would fail with NullPointerException
            // instead of the state error.
            case 1128: {
                boolean present = this.userVerification != null;
                int seedM = MersenneRandom.nextInt();
                Preconditions2.checkState(present,
                        StringDecoderM.decodeStringB("", (short) (~-10108 & seedM | ~seedM & ~0x277b)));
                // FlagMessages.isValidFlag decides whether the value is accepted, and the failure
                // message appends the value that was rejected.
                boolean validFlag = FlagMessages.isValidFlag(this.userVerification);
                int seedT = SeedProviderT.getSeed();
                StringBuilder message = new StringBuilder(StringDecoderU.transformString("", (short) (~-27146 & seedT | ~seedT & ~0x6a09))).append(this.userVerification);
                int seedG = SeedGenerator.getCachedInt();
                Preconditions2.checkState(validFlag,
                        message.append(PayloadCodec.decodeString("", (short) ((seedG | 0x24fa) & (~seedG | ~9466)))).toString());
                // The uint32 range check goes through checkArgumentFormat, so a failure is
                // reported as an argument error with userVerification passed as the format
                // argument.
                boolean inRange = RangeValidator.isUint32(this.userVerification.intValue());
                Object[] formatArgs = {this.userVerification};
                int seedP = PcgRandom.seedInt();
                short key = (short) (~-26927 & seedP | ~seedP & ~0x692e);
                short step = (short) (PcgRandom.seedInt() ^ 0xffffa4ea);
                // decode the format message
                int[] codes = new int["".length()];
                // Each code point is shifted back by key XOR (index * step). At index 3, for
                // example, the amount subtracted is key ^ (3 * step), so the shift differs at each
                // position.
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharShifter shifter = CharShifter.of(codePoint);
                    codes[index] = shifter.fromCode(shifter.toCode(codePoint) - (key ^ (index * step)));
                    index++;
                }
                Preconditions2.checkArgumentFormat(inRange, new String(codes, 0, index), formatArgs);
                // Each non-null nested description validates itself in the order ca, ba, pa. The
                // first one that throws stops the rest.
                RetryPolicy4 ca = this.caDesc;
                if (ca != null) {
                    ca.validate();
                }

                ThresholdConfig ba = this.baDesc;
                if (ba != null) {
                    ba.validate();
                }

                PaDescription pa = this.paDesc;
                if (pa != null) {
                    pa.validate();
                }
                break;
            }
            case 2375:
                // Serializes the whole object with JsonUtils2, which writes the @SerializedName
                // keys.
                return JsonUtils2.toJson(this);
            case 10768: {
                int seedM = MersenneRandom.nextInt();
                // Builds a string closed by a brace: a decoded label and userVerification, then
                // caDesc, a separator, baDesc, a second decoded separator and paDesc. Null
                // descriptions are appended as the text null.
                StringBuilder builder = new StringBuilder(StringDecoderM.decodeStringA("", (short) ((seedM | 0xffffce77) & (~seedM | ~-12681)))).append(this.userVerification);
                int seedK = KeyTable.getIntValue();
                short key = (short) ((seedK | 0x269c) & (~seedK | ~9884));
                short offset = (short) (KeyTable.getIntValue() ^ 3142);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // Here the shift is added instead of subtracted. Position 0 moves by key +
                    // offset, and each later position moves by one more.
                    codes[index] = shifter.fromCode(key + index + shifter.toCode(codePoint) + offset);
                    index++;
                }
                builder.append(new String(codes, 0, index))
                        .append(this.caDesc)
                        .append(StringDecoderU.transformStringWithTable("", (short) (SeedGenerator.getCachedInt() ^ 12775)))
                        .append(this.baDesc);
                int seedA = MersenneRandom.nextInt();
                short secondKey = (short) ((seedA | 0xffffb08e) & (~seedA | ~-20338));
                int seedB = MersenneRandom.nextInt();
                short secondOffset = (short) ((seedB | 0xfffff4bd) & (~seedB | ~-2883));
                int[] secondCodes = new int["".length()];
                CodePointReader secondReader = new CodePointReader("");
                int secondIndex = 0;
                while (secondReader.hasNext()) {
                    int codePoint = secondReader.nextCodePoint();
                    CharShifter shifter = CharShifter.of(codePoint);
                    secondCodes[secondIndex] = shifter.fromCode(secondKey + secondIndex + shifter.toCode(codePoint) - secondOffset);
                    secondIndex++;
                }
                return builder.append(new String(secondCodes, 0, secondIndex))
                        .append(this.paDesc)
                        .append('}').toString();
            }
        }

        return null;
    }

    /**
     * Case 7 parses JSON and case 8 creates a builder. Unmatched remainders return null.
     */
    private static Object handleStatic(int what, Object... args) {
        switch (what % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7: {
                final String json = (String) args[0];
                final AuthMethodsResult authMethodsResult;
                try {
                    // Any parse failure, checked or unchecked, is rethrown as an
                    // IllegalArgumentException that wraps the cause, so callers deal with a single
                    // exception type.
                    authMethodsResult = JsonUtils2.fromJsonTyped(json, AuthMethodsResult.class);
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
                int seedK = KeyTable.getIntValue();
                short key = (short) ((seedK | 0x753d) & (~seedK | ~30013));
                short step = (short) (KeyTable.getIntValue() ^ 0x3811);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // Each position also mixes in an XorTable.KEYS entry chosen by index modulo
                    // the table length, so index KEYS.length reuses the first entry.
                    short tableKey = XorTable.KEYS[index % XorTable.KEYS.length];
                    codes[index] = shifter.fromCode((tableKey ^ (key + key + index * step)) + shifter.toCode(codePoint));
                    index++;
                }
                final String complete = new String(codes, 0, index);
                // A null parse result is rejected here, before validate is called on it.
                Preconditions2.checkArgument(authMethodsResult != null,
                        complete);
                authMethodsResult.validate();
                return authMethodsResult;
            }
            case 8:
                int value_ = (Integer) args[0];
                return new RequestBuilder8(value_);
        }

        return null;
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return handle(what, args);
    }
}
