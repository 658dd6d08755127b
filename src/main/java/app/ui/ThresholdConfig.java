/*
 * Immutable set of recognition thresholds: four nullable Double rates and three nullable Integer
 * limits, mapped to JSON keys through Gson annotations. Instances come from a ValueBuilder through
 * the constructor, or from JSON through fromJson, which parses, requires a non-null result and
 * then runs validate. Instance methods and the static parse forward a fixed number to a switch
 * that reduces it modulo a value derived from MersenneRandom.nextInt(). The switch then picks
 * field getters, validation, JSON output, or a toString that joins labels and field values.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * Пороговые параметры распознавания.
 */
public class ThresholdConfig implements CallbackTask {
    /**
     * The rates are boxed Double, so a key missing from the JSON stays null rather than becoming
     * 0.0. Validation relies on that distinction.
     */
    @SerializedName("FAR")
    public final Double falseAcceptRate;
    @SerializedName("FRR")
    public final Double falseRejectRate;
    @SerializedName("EER")
    public final Double equalErrorRate;
    @SerializedName("FAAR")
    public final Double falseAcceptAverageRate;
    /**
     * The integer limits get a RangeValidator.isUint16 check during validation, but only when they
     * are non-null.
     */
    @SerializedName("maxReferenceDataSets")
    public final Integer maxReferenceDataSets;
    @SerializedName("maxRetries")
    public final Integer maxRetries;
    @SerializedName("blockSlowdown")
    public final Integer blockSlowdown;

    /**
     * Copies the builder's seven values as they are, without checking them. Rules are applied only
     * when validate is called, which fromJson does after parsing.
     */
    public ThresholdConfig(ValueBuilder builder) {
        this.falseAcceptRate = builder.amountA;
        this.falseRejectRate = builder.amountB;
        this.equalErrorRate = builder.amountC;
        this.falseAcceptAverageRate = builder.amountD;
        this.maxReferenceDataSets = builder.countA;
        this.maxRetries = builder.countB;
        this.blockSlowdown = builder.countC;
    }

    /**
     * Создание <code>ThresholdConfig</code> из json-представления.
     *
     * @param json json-представление
     * @return созданный объект
     */
    public static ThresholdConfig fromJson(String json) {
        // Parse failures surface as IllegalArgumentException. A null parse result goes to
        // Preconditions2.checkArgument, and field rules are applied by validate.
        return (ThresholdConfig) parse(885500, json);
    }

    public static ValueBuilder builder() {
        // The branch that matches creates a new, empty ValueBuilder. A remainder that matches no
        // branch yields null.
        return (ValueBuilder) parse(836981);
    }

    public Integer getBlockSlowdown() {
        // Each getter casts handle's result. Cases 1 to 7 return one field each, and null fields
        // come back as null.
        return (Integer) handle(909756);
    }

    public Double getFalseAcceptRate() {
        return (Double) handle(400292);
    }

    public Double getFalseRejectRate() {
        return (Double) handle(521594);
    }

    @Override
    public void validate() {
        handle(983658);
    }

    public Double getEqualErrorRate() {
        return (Double) handle(946145);
    }

    @Override
    public String toJson() {
        return (String) handle(1142595);
    }

    public Double getFalseAcceptAverageRate() {
        return (Double) handle(1103833);
    }

    public Integer getMaxRetries() {
        return (Integer) handle(800581);
    }

    public Integer getMaxReferenceDataSets() {
        return (Integer) handle(1091707);
    }

    @Override
    public String toString() {
        return (String) handle(435318);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    /**
     * Instance-side switch: the remainder of opcode modulo (0x586c8949 XOR
     * MersenneRandom.nextInt()) selects the branch, and unknown remainders return null.
     */
    private Object handle(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = this.blockSlowdown;
                return result;
            case 2:
                return this.equalErrorRate;
            case 3:
                return this.falseAcceptAverageRate;
            case 4:
                return this.falseAcceptRate;
            case 5:
                return this.falseRejectRate;
            case 6:
                result = this.maxReferenceDataSets;
                return result;
            case 7:
                result = this.maxRetries;
                return result;
            case 1128: {
                // Хотя бы одно поле должно быть задано, целые значения проверяются на диапазон
                Preconditions2.checkState(this.falseAcceptRate != null || this.falseRejectRate != null || this.equalErrorRate != null || this.falseAcceptAverageRate != null || this.maxReferenceDataSets != null || this.maxRetries != null || this.blockSlowdown != null, StringSanitizer.decodeTextAlt("", (short) (AppVersionHelper.nextIntB() ^ 0x5512)));
                // Example: with only maxRetries = 3 set, the state check passes and only
                // maxRetries is range-checked. The Double rates never get a range check. Each
                // failing value is passed to the message as its format argument.
                if (this.maxReferenceDataSets != null) {
                    Preconditions2.checkArgumentFormat(RangeValidator.isUint16(this.maxReferenceDataSets), FlowUtils.decodeStringWithKey("", (short) (SeedGenerator.getCachedInt() ^ 0x778)), this.maxReferenceDataSets);
                }
                if (this.maxRetries != null) {
                    // Expressions of the form (s | c) & (~s | ~c) equal s XOR c, so each message
                    // key is a seed XOR a constant.
                    boolean inRange = RangeValidator.isUint16(this.maxRetries);
                    int seed = AppVersionHelper.nextIntB();
                    Preconditions2.checkArgumentFormat(inRange, TextDecoder.decode("", (short) ((seed | 0xc6b) & (~seed | ~3179))), this.maxRetries);
                }
                if (this.blockSlowdown != null) {
                    Preconditions2.checkArgumentFormat(RangeValidator.isUint16(this.blockSlowdown), StringSanitizer.decodeText("", (short) (CipherSeed.value() ^ 0x246)), this.blockSlowdown);
                }
                return result;
            }
            case 2375:
                // Serialized by JsonUtils2 from this object; null fields are handled by that
                // serializer.
                result = JsonUtils2.toJson(this);
                return result;
            // Produces an opening label, then each field in declaration order, each after its own
            // label, then '}'. StringBuilder.append writes a null field as "null".
            case 10768: {
                // Подписи полей декодируются посимвольно перед сборкой строки
                int maskSeed;
                StringBuilder builder = new StringBuilder(PayloadParser.transformStringWithTable("",
                        (short) (~-16751 & (maskSeed = MaskSeed.value()) | ~maskSeed & ~0x416e))).append(this.falseAcceptRate);
                int shiftSeed = ShiftSeed.value();
                short key = (short) (~-27822 & shiftSeed | ~shiftSeed & ~0x6cad);
                int shiftSeed2 = ShiftSeed.value();
                short offset = (short) ((shiftSeed2 | 0xffffb25c) & (~shiftSeed2 | ~-19876));
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                // Each code point goes through its GlyphCodec to a value, gains key + index minus
                // offset, and is converted back. (a & b) + (a | b) equals a + b; for example, key
                // 5 and index 2 give 0 + 7 = 7.
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int shifted = (key & index) + (key | index);
                    codePoints[index] = codec.fromValue((shifted & value) + (shifted | value) - offset);
                    // (index & 1) + (index | 1) is index + 1: for example, 2 gives 0 + 3 = 3.
                    index = (index & 1) + (index | 1);
                }
                StringBuilder builder1 = builder.append(new String(codePoints, 0, index)).append(this.falseRejectRate);
                int maskSeed2 = MaskSeed.value();
                StringBuilder builder2 = builder1.append(StringUnmasker.unmask("",
                        (short) (~-25757 & maskSeed2 | ~maskSeed2 & ~0x649c))).append(this.equalErrorRate);
                int maskSeed3 = MaskSeed.value();
                short key2 = (short) (~-15326 & maskSeed3 | ~maskSeed3 & ~0x3bdd);
                int[] codePoints2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // doubled is 2 * key2 and shift starts at 3 * key2. The carry loop then adds
                    // index2 without using +, so for key2 = 1 and index2 = 2 each value is lowered
                    // by 5.
                    int doubled = (key2 & key2) + (key2 | key2);
                    int shift = (doubled & key2) + (doubled | key2);
                    int carry = index2;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    codePoints2[index2] = codec.fromValue(value - shift);
                    index2++;
                }
                StringBuilder builder3 = builder2.append(new String(codePoints2, 0, index2)).append(this.falseAcceptAverageRate);
                int randomSeed = MersenneRandom.nextInt();
                short key3 = (short) (~-10590 & randomSeed | ~randomSeed & ~0x295d);
                int[] codePoints3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int index3 = 0;
                while (reader3.hasNext()) {
                    int codePoint = reader3.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // doubled is 2 * key3, and each output is value + 2 * key3 + index3. The carry
                    // loop below then adds 1 to index3.
                    int doubled = (key3 & key3) + (key3 | key3);
                    codePoints3[index3] = codec.fromValue((doubled & index3) + (doubled | index3) + value);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index3 ^ carry;
                        carry = (index3 & carry) << 1;
                        index3 = sum;
                    }
                }
                StringBuilder builder4 = builder3.append(new String(codePoints3, 0, index3)).append(this.maxReferenceDataSets);
                int maskSeed4 = MaskSeed.value();
                short key4 = (short) (~-24905 & maskSeed4 | ~maskSeed4 & ~0x6148);
                int maskSeed5 = MaskSeed.value();
                short step = (short) ((maskSeed5 | 0xffffe1ad) & (~maskSeed5 | ~-7763));
                int[] codePoints4 = new int["".length()];
                CodePointReader reader4 = new CodePointReader("");
                int index4 = 0;
                while (reader4.hasNext()) {
                    int codePoint = reader4.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // (product | key4) & (~product | ~key4) is product XOR key4. For example,
                    // index4 = 2 and step = 3 give product 6, and 6 XOR 5 = 3 is subtracted.
                    int product = index4 * step;
                    codePoints4[index4] = codec.fromValue(value - ((product | key4) & (~product | ~key4)));
                    index4 = (index4 & 1) + (index4 | 1);
                }
                StringBuilder builder5 = builder4.append(new String(codePoints4, 0, index4)).append(this.maxRetries);
                short key5 = (short) (ShiftSeed.value() ^ 0xffffb243);
                int shiftSeed3 = ShiftSeed.value();
                short offset2 = (short) ((shiftSeed3 | 0xffff8acd) & (~shiftSeed3 | ~-30003));
                int[] codePoints5 = new int["".length()];
                CodePointReader reader5 = new CodePointReader("");
                int index5 = 0;
                while (reader5.hasNext()) {
                    int codePoint = reader5.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // The carry loop computes key5 + index5: for example, 4 + 3 gives 4 ^ 3 = 7
                    // with carry 0. That sum and offset2 are subtracted from the value.
                    int shift = key5;
                    int carry = index5;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    codePoints5[index5] = codec.fromValue(value - shift - offset2);
                    index5++;
                }
                // The last label is followed by blockSlowdown and the closing brace.
                result = builder5.append(new String(codePoints5, 0, index5)).append(this.blockSlowdown).append('}').toString();
                return result;
            }
            default:
                return result;
        }
    }

    /**
     * Static construction switch: one branch parses JSON and one returns a new ValueBuilder. Other
     * remainders return null, which fromJson and builder pass on unchanged after their casts.
     */
    public static Object parse(int i, Object... objArr) {
        Object builder;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10: {
                String str = (String) objArr[0];
                boolean z;
                ThresholdConfig thresholdConfig;
                try {
                    // Any exception from parsing is wrapped in IllegalArgumentException with the
                    // cause kept, so callers see one exception type.
                    thresholdConfig = JsonUtils2.fromJsonTyped(str, ThresholdConfig.class);
                    builder = thresholdConfig;
                    z = builder != null;
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
                short key = (short) (SeedGenerator.getCachedInt() ^ 0x3809);
                int seed = SeedGenerator.getCachedInt();
                Preconditions2.checkArgument(z, ReflectionHelper.decodeString("", key, (short) ((seed | 0x49bf) & (~seed | ~18879))));
                // Runs only after the non-null check, so field rules always apply to a parsed
                // object.
                thresholdConfig.validate();
                break;
            }
            case 11:
                builder = new ValueBuilder();
                break;
            default:
                return null;
        }
        return builder;
    }
}
