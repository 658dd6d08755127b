/*
 * Holds one replenish request as five Gson-serialized fields copied from a FetchRequest builder,
 * and sends its public operations through two integer-selected switches. parseOrBuild either turns
 * JSON back into a request or creates a builder for a label. On the JSON path it rebuilds the
 * request through a builder and, when args is present, parses the nested args object into one of
 * three payload types chosen by requestType. handleCall on an instance formats it as text,
 * validates it field by field, or serializes it to JSON. The case an id reaches is computed at run
 * time from MersenneRandom, and an id with no matching case yields null.
 */
package app.ui;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReplenishRequest2 implements CallbackTask {

    @SerializedName("requestType")
    public final String requestType;

    @SerializedName("asmVersion")
    public final Version asmVersion;

    @SerializedName("authenticatorIndex")
    public final Short authenticatorIndex;

    @SerializedName("args")
    public final Object args;

    @SerializedName("exts")
    public final List<PaymentRequest> exts;

    /**
     * Every field is taken from the builder by reference, so the extension list and payload object
     * are shared with the builder rather than copied.
     */
    public ReplenishRequest2(final FetchRequest builder) {
        this.requestType = builder.label;
        this.asmVersion = builder.state;
        this.authenticatorIndex = builder.code;
        this.args = builder.payload;
        this.exts = builder.items;
    }

    /**
     * The access argument is never read; this overload behaves exactly like the single-argument
     * constructor.
     */
    public ReplenishRequest2(final FetchRequest builder, final BuilderAccess access) {
        this(builder);
    }

    /**
     * Parse failures surface as IllegalArgumentException; if the selected case returns null the
     * result is null, and a builder result would fail this cast.
     */
    public static ReplenishRequest2 fromJson(final String json) {
        return (ReplenishRequest2) parseOrBuild(812713, json);
    }

    /**
     * The builder-producing branch is case 4 of parseOrBuild, which wraps the label in a new
     * FetchRequest with a null second argument.
     */
    public static FetchRequest createBuilder(final String label) {
        return (FetchRequest) parseOrBuild(436684, label);
    }

    @Override
    public void execute() {
        handleCall(37518, new Object[0]);
    }

    @Override
    public String toJson() {
        return (String) handleCall(657395, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) handleCall(823478, new Object[0]);
    }

    /**
     * Lets any caller reach handleCall with an arbitrary id and arguments; ids that match no case
     * return null.
     */
    @Override
    public Object invoke(final int methodId, final Object... arguments) {
        return handleCall(methodId, arguments);
    }
    public static Object parseOrBuild(final int methodId, final Object... arguments) {
        // The divisor is 0x586c8949 XORed with the next MersenneRandom value, so the case a given
        // id reaches depends on that generator's output at call time; a divisor of zero would make
        // % throw ArithmeticException.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())){
            case 3: {
                ReplenishRequest2 request;
                boolean hasRequest;
                final String jsonString = (String)arguments[0];
                try{
                    // Any parse exception, such as malformed JSON, is rethrown as
                    // IllegalArgumentException with the original as its cause; a null result falls
                    // through to the check below.
                    request = JsonUtils2.fromJsonTyped(jsonString, ReplenishRequest2.class);
                    hasRequest = request != null;
                } catch (final Exception e) {
                    throw new IllegalArgumentException((Throwable)e);
                }
                final int lR = SecureSeed.randomInt();
                final int lR2 = SecureSeed.randomInt();
                // request is dereferenced right after this check, so a null parse must be rejected
                // here; the two keys equal lR ^ 0xFE4 and lR2 ^ 0x70B6.
                Preconditions2.checkArgument(hasRequest, ApkCertLoader.decodeStringWithKey("", (short)((lR | 0xFE4) & (~lR | ~4068)), (short)((lR2 | 0x70B6) & (~lR2 | ~28854))));
                // A fresh builder is created for the same requestType and receives version and
                // index directly; setItems returns the builder used from here on as builder2.
                final FetchRequest builder = createBuilder(request.requestType);
                builder.state = request.asmVersion;
                builder.code = request.authenticatorIndex;
                final FetchRequest builder2 = builder.setItems(request.exts);
                // args is declared as Object, so its parsed form carries no payload type; the raw
                // JSON is parsed again to recover the nested object and read it into a concrete
                // class.
                if (request.args != null) {
                    try {
                        // The text must parse as a JSON object; the nested value is looked up
                        // under a decoded key and turned back into a string for the typed parse,
                        // and any exception along the way reaches the outer catch.
                        final JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
                        final int lR3 = SecureSeed.randomInt();
                        final int lR4 = SecureSeed.randomInt();
                        final String json = jsonObject.getAsJsonObject(KeyedTextDecoder.decodeString("", (short)((lR3 | 0x124D) & (~lR3 | ~4685)), (short)(~19727 & lR4 | ~lR4 & 0x4D0F))).toString();
                        final String requestType = request.requestType;

                        // Each text below is rebuilt code point by code point with a shifting key.
                        final short messageKey = (short)(PhaseCounter.current() ^ 0xffffd1aa);
                        final int[] messageCodes = new int["".length()];
                        final CodePointReader messageReader = new CodePointReader("");
                        int messageIndex = 0;
                        while (messageReader.hasNext()) {
                            final int codePoint = messageReader.next();
                            final CodePointMapper mapper = CodePointMapper.of(codePoint);
                            messageCodes[messageIndex] = mapper.fromValue(mapper.toValue(codePoint) + (messageIndex ^ messageKey));
                            messageIndex++;
                        }
                        // requestType is compared with equals below, so it must not be null at
                        // this point.
                        Preconditions2.checkState(requestType != null, new String(messageCodes, 0, messageIndex));

                        final short typeKey = (short)(SaltCounter.current() ^ 0x7e58);
                        final int[] typeCodes = new int["".length()];
                        final CodePointReader typeReader = new CodePointReader("");
                        int typeIndex = 0;
                        while (typeReader.hasNext()) {
                            final int codePoint = typeReader.next();
                            final CodePointMapper mapper = CodePointMapper.of(codePoint);
                            // The table entry cycles with the index modulo the table length, so
                            // index 7 in a four-entry table reads entry 3.
                            final short tableKey = KeyShorts.values[typeIndex % KeyShorts.values.length];
                            typeCodes[typeIndex] = mapper.fromValue(mapper.toValue(codePoint) + (tableKey ^ (typeKey + typeKey + typeIndex)));
                            typeIndex++;
                        }
                        final Object payload;
                        // The three candidate type names are tried in order; only the matching
                        // branch parses args into its class and runs that object's own action,
                        // execute, submit or clearKeys, before the object becomes the payload.
                        if (requestType.equals(new String(typeCodes, 0, typeIndex))) {
                            AttestationRequest2 attestation;
                            boolean parsed;
                            try {
                                attestation = JsonUtils2.fromJsonTyped(json, AttestationRequest2.class);
                                payload = attestation;
                                parsed = payload != null;
                            } catch (final Exception e) {
                                throw new IllegalArgumentException(e);
                            }
                            // A null parse result fails this check before attestation.execute()
                            // can be reached.
                            Preconditions2.checkArgument(parsed, ApkCertLoader.decodeSingleKey("", (short)(PhaseCounter.current() ^ 0xffffc74e)));
                            attestation.execute();
                        }
                        else {
                            final int lR5 = SecureSeed.randomInt();
                            if (requestType.equals(ShiftTextDecoder.decode("", (short)(~16010 & lR5 | ~lR5 & 0x3e8a))))  {
                                ChallengeRequest2 challenge;
                                boolean parsed;
                                try {
                                    challenge = JsonUtils2.fromJsonTyped(json, ChallengeRequest2.class);
                                    payload = challenge;
                                    parsed = payload != null;
                                } catch (final Exception e) {
                                    throw new IllegalArgumentException(e);
                                }
                                final int lR6 = PhaseCounter.current();
                                // Since ~-7146 equals 0x1be9, this is lR6 ^ ~0x1be9; each code
                                // point then moves by three times the key plus its index.
                                final short challengeKey = (short)(~-7146 & lR6 | ~lR6 & ~0x1be9);
                                final int[] challengeCodes = new int["".length()];
                                final CodePointReader challengeReader = new CodePointReader("");
                                int challengeIndex = 0;
                                while (challengeReader.hasNext()) {
                                    final int codePoint = challengeReader.next();
                                    final CodePointMapper mapper = CodePointMapper.of(codePoint);
                                    challengeCodes[challengeIndex] = mapper.fromValue(mapper.toValue(codePoint) + challengeKey + challengeKey + challengeKey + challengeIndex);
                                    challengeIndex++;
                                }
                                Preconditions2.checkArgument(parsed, new String(challengeCodes, 0, challengeIndex));
                                challenge.submit();
                            }
                            else {
                                final int lR7 = ShiftCounter.current();
                                if (requestType.equals(CertificateUtil.decodeString("", (short)(~-29251 & lR7 | ~lR7 & ~0x7242), (short)(ShiftCounter.current() ^ 0xffffa529)))) {
                                    AppKeyInfo keyInfo;
                                    boolean parsed;
                                    try {
                                        keyInfo = JsonUtils2.fromJsonTyped(json, AppKeyInfo.class);
                                        payload = keyInfo;
                                        parsed = payload != null;
                                    } catch (final Exception e) {
                                        throw new IllegalArgumentException(e);
                                    }
                                    final short key1 = (short)(ShiftCounter.current() ^ 0xffffc5b9);
                                    final int lR8 = ShiftCounter.current();
                                    // The second key equals lR8 ^ ~0xaf3, because ~-2804 is 0xaf3.
                                    Preconditions2.checkArgument(parsed, ChunkSystem3.processStringWithKey("", key1, (short)(~-2804 & lR8 | ~lR8 & ~0xaf3)));
                                    keyInfo.clearKeys();
                                }
                                else {
                                    final int lR9 = SecureSeed.randomInt();
                                    final int lR10 = SecureSeed.randomInt();
                                    // An unmatched requestType ends here, but because this throw
                                    // sits inside the outer try, the caller receives it wrapped in
                                    // IllegalArgumentException.
                                    throw new IllegalStateException(CertificateUtil.decodeText("", (short)((lR9 | 0x53bf) & (~lR9 | ~21439)), (short)((lR10 | 0x3ddd) & (~lR10 | ~15837))));
                                }
                            }
                        }
                        // This line is reached only after a matching branch has assigned payload;
                        // if the payload class is not a CallbackTask, the cast throws and the
                        // catch below wraps the exception.
                        builder2.payload = (CallbackTask)payload;
                    }
                    catch (final Exception ex) {
                        // Every failure in the args block, including failed preconditions and the
                        // IllegalStateException above, leaves this method as
                        // IllegalArgumentException.
                        throw new IllegalArgumentException((Throwable)ex);
                    }
                }
                // When args is null, the payload step is skipped and the builder is built with
                // only the copied fields.
                return builder2.build();
            }
            case 4: {
                final String json2 = (String)arguments[0];
                // Builder case: the first argument is the label, and the second constructor
                // argument is always null here.
                return new FetchRequest(json2, null);
            }
        }
        // Any other remainder returns null, which fromJson and createBuilder pass on through their
        // casts.
        return null;
    }
    private Object handleCall(final int methodId, final Object... arguments) {
        // Uses the same run-time divisor as parseOrBuild; remainders with no listed case hit
        // default and return null.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            default:
                return null;
            case 10768: {
                final int lR = MersenneRandom.nextInt();
                // Builds a text form closed by a brace: a decoded prefix, then requestType,
                // asmVersion, authenticatorIndex, args and exts, each preceded by its own decoded
                // separator; StringBuilder appends a null field as the text null.
                final StringBuilder sb = new StringBuilder(PairTextDecoder.decode("", (short)((lR | 0xffffd7e9) & (~lR | ~-10263)), (short)(MersenneRandom.nextInt() ^ 0xffffab8a)));
                final String requestType = this.requestType;
                final StringBuilder append = sb.append(requestType).append(SimpleTextDecoder.decodeWithShift("", (short)(ShiftCounter.current() ^ 0xffffac53))).append(this.asmVersion);
                final short key2 = (short)(SaltCounter.current() ^ 0x47a1);
                final int lR3 = SaltCounter.current();
                final StringBuilder append2 = append.append(DualKeyDecoder.decode("", key2, (short)((lR3 | 0x4c7b) & (~lR3 | ~19579)))).append(this.authenticatorIndex)
                        .append(OffsetTextDecoder.decode("", (short)(PadCounter.current() ^ 0xffffc3d8))).append(this.args);
                final int lR4 = PhaseCounter.current();
                final int lR5 = PhaseCounter.current();
                return append2.append(ChunkSystem3.processString("", (short)(~-22417 & lR4 | ~lR4 & ~0x5790), (short)(~-22809 & lR5 | ~lR5 & ~0x5918))).append(this.exts).append('}').toString();
            }
            case 1128: {
                // Validation starts with requestType because every later step compares it with
                // equals.
                Preconditions2.checkState(this.requestType != null, SimpleTextDecoder.decode("", (short)(ShiftCounter.current() ^ 0xffffd1e3)));
                // The name must be known to KeyStringRegistry; the failure message is formatted
                // with the requestType as its argument.
                final boolean knownType = KeyStringRegistry.contains(this.requestType);
                final Object[] typeArgs = new Object[] { this.requestType };
                final short key4 = (short)(ShiftCounter.current() ^ 0xffffa13c);
                final int[] typeCodes = new int["".length()];
                final CodePointReader typeReader = new CodePointReader("");
                int typeIndex = 0;
                while (typeReader.hasNext()) {
                    final int codePoint = typeReader.next();
                    final CodePointMapper mapper = CodePointMapper.of(codePoint);
                    // Each code point is reduced by three times the key plus its index, so with a
                    // key of 2 the second code point drops by 7.
                    typeCodes[typeIndex] = mapper.fromValue(mapper.toValue(codePoint) - (key4 + key4 + key4 + typeIndex));
                    typeIndex++;
                }
                Preconditions2.checkArgumentFormat(knownType, new String(typeCodes, 0, typeIndex), typeArgs);
                if (this.asmVersion != null) {
                    // A version is optional; when present, it validates itself.
                    this.asmVersion.validate();
                }
                final Short authenticatorIndex = this.authenticatorIndex;
                if (authenticatorIndex != null) {
                    // authenticatorIndex is optional; when present, its short value goes to
                    // Uint16Validator.isUint16, and a failure message is formatted with the index.
                    final boolean validIndex = Uint16Validator.isUint16(authenticatorIndex.shortValue());
                    final Object[] indexArgs = new Object[] { this.authenticatorIndex };
                    final int lR8 = SecureSeed.randomInt();
                    Preconditions2.checkArgumentFormat(validIndex, MaskedTextDecoder.decode("", (short)(~1012 & lR8 | ~lR8 & 0x3f4)), indexArgs);
                }
                // args is cast to the class matching requestType and that object's action runs; a
                // mismatched class raises ClassCastException, which the catch turns into
                // IllegalStateException.
                if (this.args != null) {
                    try {
                        final String requestType3 = this.requestType;
                        final short key5 = (short)(ShiftCounter.current() ^ 0xffff94c3);
                        final short key6 = (short)(ShiftCounter.current() ^ 0xffffb572);
                        final int[] attestationCodes = new int["".length()];
                        final CodePointReader attestationReader = new CodePointReader("");
                        int attestationIndex = 0;
                        while (attestationReader.hasNext()) {
                            final int codePoint = attestationReader.next();
                            final CodePointMapper mapper = CodePointMapper.of(codePoint);
                            // Java multiplies before it XORs, so index 2 with key6 of 3 and key5
                            // of 1 subtracts (6 ^ 1), which is 7.
                            attestationCodes[attestationIndex] = mapper.fromValue(mapper.toValue(codePoint) - (attestationIndex * key6 ^ key5));
                            attestationIndex++;
                        }
                        if (requestType3.equals(new String(attestationCodes, 0, attestationIndex))) {
                            ((AttestationRequest2) this.args).execute();
                            // Each break here leaves the whole switch, so a matched args type
                            // returns null without reaching the exts checks below.
                            break;
                        }
                        final String requestType4 = this.requestType;
                        final int lR13 = SaltCounter.current();
                        // key7 equals lR13 ^ 0x54f2 and key8 equals lR14 ^ 0x1287; each code point
                        // drops by key7 plus its index, then by key8.
                        final short key7 = (short)((lR13 | 0x54f2) & (~lR13 | ~21746));
                        final int lR14 = SaltCounter.current();
                        final short key8 = (short)(~4743 & lR14 | ~lR14 & 0x1287);
                        final int[] challengeCodes = new int["".length()];
                        final CodePointReader challengeReader = new CodePointReader("");
                        int challengeIndex = 0;
                        while (challengeReader.hasNext()) {
                            final int codePoint = challengeReader.next();
                            final CodePointMapper mapper = CodePointMapper.of(codePoint);
                            challengeCodes[challengeIndex] = mapper.fromValue(mapper.toValue(codePoint) - (key7 + challengeIndex) - key8);
                            challengeIndex++;
                        }
                        if (requestType4.equals(new String(challengeCodes, 0, challengeIndex))) {
                            ((ChallengeRequest2) this.args).submit();
                            break;
                        }
                        final String requestType5 = this.requestType;
                        if (requestType5.equals(ShiftTextDecoder.decodeWithSeed("", (short)(PhaseCounter.current() ^ 0xfffff2a6)))) {
                            ((AppKeyInfo) this.args).clearKeys();
                            break;
                        }
                        // With args present and an unknown requestType, this IllegalStateException
                        // propagates unchanged, since the catch below handles only
                        // ClassCastException.
                        throw new IllegalStateException(MaskedTextDecoder.decodeMasked("", (short)(MersenneRandom.nextInt() ^ 0xffff9ba4)));
                    }
                    catch (final ClassCastException e) {
                        final int lR15 = ShiftCounter.current();
                        // key9 equals lR15 ^ ~0x21ce, because ~-8655 is 0x21ce; each code point
                        // drops by twice the key plus its index.
                        final short key9 = (short)(~-8655 & lR15 | ~lR15 & ~0x21ce);
                        final int[] errorCodes = new int["".length()];
                        final CodePointReader errorReader = new CodePointReader("");
                        int errorIndex = 0;
                        while (errorReader.hasNext()) {
                            final int codePoint = errorReader.next();
                            final CodePointMapper mapper = CodePointMapper.of(codePoint);
                            errorCodes[errorIndex] = mapper.fromValue(mapper.toValue(codePoint) - (key9 + key9 + errorIndex));
                            errorIndex++;
                        }
                        throw new IllegalStateException(new String(errorCodes, 0, errorIndex));
                    }
                }
                final List<PaymentRequest> exts = this.exts;
                // A present extension list must be non-empty and hold no null entries; entries
                // validate themselves in order, and the first one that throws ends the loop.
                if (exts != null) {
                    final boolean hasExts = !exts.isEmpty();
                    final int lR22 = MaskCounter.current();
                    Preconditions2.checkState(hasExts, ShiftTextDecoder.decode("", (short)(~25715 & lR22 | ~lR22 & 0x6473)));
                    for (final PaymentRequest paymentRequest : this.exts) {
                        final boolean present = paymentRequest != null;
                        final short key10 = (short)(SaltCounter.current() ^ 0x7654);
                        final int[] extCodes = new int["".length()];
                        final CodePointReader extReader = new CodePointReader("");
                        int extIndex = 0;
                        while (extReader.hasNext()) {
                            final int codePoint = extReader.next();
                            final CodePointMapper mapper = CodePointMapper.of(codePoint);
                            extCodes[extIndex] = mapper.fromValue(mapper.toValue(codePoint) + key10 + key10 + key10 + extIndex);
                            extIndex++;
                        }
                        Preconditions2.checkState(present, new String(extCodes, 0, extIndex));
                        // validate runs only after the null check for the same entry has been
                        // made.
                        paymentRequest.validate();
                    }
                    break;
                }
                break;
            }
            case 2375: {
                // Serialization of the whole instance is delegated to JsonUtils2.
                return JsonUtils2.toJson(this);
            }
        }
        return null;
    }
}
