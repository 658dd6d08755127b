/*
 * Holds an authenticator metadata record read from JSON, checks its fields against fixed rules,
 * and renders it either as JSON or as a labelled text summary. fromJson hands the text to
 * JsonUtils2, rejects a null result and then calls validate. validate, describe, toString and the
 * three boolean accessors all pass a code to dispatch, which picks a branch from the remainder of
 * that code against a runtime-derived modulus. The fields are final and are set once, either by
 * deserialization under the SerializedName keys or by copying from a PaymentInfo. Each label and
 * check message is rebuilt from a literal and a seed-derived key at the moment it is used.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Implements CallbackTask, whose validate and describe are overridden below. invoke exposes the
 * same branch selection as dispatch to callers that hold only a numeric code.
 */
public class MetadataStatement3 implements CallbackTask {
    /**
     * The PaymentInfo constructor fills this from a decoded literal, not from PaymentInfo. The
     * validation branch decodes its own content-type string for the tcDisplay comparison.
     */
    @SerializedName("imagePngContentType") public final String imagePngContentType;
    /**
     * Boxed so that a missing JSON key stays null. Validation requires it to be present and to
     * pass RangeValidator.isUint8.
     */
    @SerializedName("authenticatorIndex") public final Short authenticatorIndex;
    /**
     * Validation requires the list to be present and non-empty, and each element to be non-null
     * and to pass its own validate. getAsmVersions returns this reference directly.
     */
    @SerializedName("asmVersions") public final List<Version> asmVersions;
    /**
     * Required by validation. isUserEnrolled unboxes it, so a null here makes that accessor throw.
     */
    @SerializedName("isUserEnrolled") public final Boolean isUserEnrolled;
    /**
     * Required by validation. It is also the last value the text summary writes before the closing
     * brace.
     */
    @SerializedName("hasSettings") public final Boolean hasSettings;
    /**
     * Must be non-null and non-empty, and the whole string must match a pattern decoded during
     * validation.
     */
    @SerializedName("aaid") public final String aaid;
    /**
     * Must be non-null and accepted by KeywordFilter.contains.
     */
    @SerializedName("assertionScheme") public final String assertionScheme;
    /**
     * Must be non-null, pass isUint8 and be a key known to ErrorMessages. The summary shows
     * ErrorMessages.getMessage of it rather than the raw number.
     */
    @SerializedName("authenticationAlgorithm") public final Short authenticationAlgorithm;
    /**
     * Must be present and non-empty. Each entry must be non-null, pass isUint8 and be accepted by
     * TagType.containAttestationType.
     */
    @SerializedName("attestationTypes") public final List<Short> attestationTypes;
    /**
     * Held as Integer because validation applies the 32-bit range check isUint32 and
     * FlagMessages.isValidFlag. The summary shows FlagMessages.flagName instead of the number.
     */
    @SerializedName("userVerification") public final Integer userVerification;
    /**
     * Must be present, pass isUint8 and be listed by KeyProtection.contains.
     */
    @SerializedName("keyProtection") public final Short keyProtection;
    /**
     * Must be present, pass isUint8 and be a level that PointCodes.isValidLevel accepts.
     */
    @SerializedName("matcherProtection") public final Short matcherProtection;
    /**
     * Must be present, pass isUint32 and satisfy ConstantStrings.isValidFlag.
     */
    @SerializedName("attachmentHint") public final Integer attachmentHint;
    /**
     * Required by validation and shown as true, false or null in the summary.
     */
    @SerializedName("isSecondFactorOnly") public final Boolean isSecondFactorOnly;
    /**
     * Required by validation. isRoamingAuthenticator unboxes it, so a null value makes that
     * accessor throw.
     */
    @SerializedName("isRoamingAuthenticator") public final Boolean isRoamingAuthenticator;
    /**
     * Optional. When it is present, each entry must be non-null and non-empty. An empty list
     * passes because the loop body never runs.
     */
    @SerializedName("supportedExtensionIDs") public final List<String> supportedExtensionIDs;
    /**
     * Required and must pass isUint8. Zero is allowed without a registry lookup. Any non-zero
     * value must be known to TcDisplay and makes tcDisplayContentType mandatory.
     */
    @SerializedName("tcDisplay") public final Short tcDisplay;
    /**
     * Mandatory when tcDisplay is non-zero. Whenever it is present, it must not be empty.
     */
    @SerializedName("tcDisplayContentType") public final String tcDisplayContentType;
    /**
     * The JSON key differs in letter case from the field name. The list is only required, and must
     * then be non-empty, when tcDisplay is non-zero and the content type equals the string decoded
     * in validation.
     */
    @SerializedName("tcDisplayPNGCharacteristics") public final List<PngHeader> tcDisplayPngCharacteristics;
    /**
     * Optional, but must not be empty when it is present.
     */
    @SerializedName("title") public final String title;
    /**
     * Optional, but must not be empty when it is present.
     */
    @SerializedName("description") public final String description;
    /**
     * Optional, but must not be empty when it is present. The text summary shortens long values to
     * 30 characters.
     */
    @SerializedName("icon") public final String icon;
    /**
     * Forwards the JSON text as the only argument. If the code's remainder misses the parsing
     * case, dispatchStatic returns null, and so does this method, without parsing anything.
     */
    public static MetadataStatement3 fromJson(String json) {
        return (MetadataStatement3) dispatchStatic(703547, json);
    }
    // The operation code is reduced by a runtime-derived modulus before the switch.
    public static Object dispatchStatic(int op, Object... args) {
        // Java's % keeps the sign of the left operand, so a negative code yields a negative
        // remainder. A modulus of zero would make % throw ArithmeticException. For example, with a
        // modulus of 10 the code 27 would select case 7.
        switch (op % (0x586c8949 ^ NextIntHolder.value())) {
            // Parses the text, confirms a result exists, then validates it before returning.
            case 7: {
                String json = (String) args[0];
                MetadataStatement3 metadataStatement3;
                boolean parsed;
                try {
                    // JsonUtils2 maps the JSON keys onto the fields through their SerializedName
                    // names.
                    metadataStatement3 = JsonUtils2.fromJsonTyped(json, MetadataStatement3.class);
                    // The flag is set inside the try block. Because every exception is rethrown,
                    // the flag is always assigned when execution reaches the precondition check.
                    parsed = (metadataStatement3 != null);
                }
                catch (Exception cause) {
                    // Any parser failure, including malformed text, reaches the caller as
                    // IllegalArgumentException with the original exception kept as its cause.
                    throw new IllegalArgumentException(cause);
                }
                // The cast to short keeps only the low 16 bits of the XOR. For example, a seed of
                // 0x00010005 XOR 0xe93e becomes 0xe93b.
                short key = (short) (RandomGenerator.getSeedInt() ^ 0xe93e);
                String message;
                // Each message is unmasked from an encoded literal, one code point at a time.
                {
                    // The array is sized by UTF-16 length. That is at least the number of code
                    // points, so it is always large enough, and only the first index slots are
                    // used for the string.
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    // Each step reads one value from the cursor, and index counts how many have
                    // been written.
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // The mask table is reused cyclically. With a table of four entries, index
                        // 5 takes entry 1.
                        short mask = MaskTable.values[index % MaskTable.values.length];
                        // The shift is (2·key + index) XOR mask, added to the mapped value. For
                        // example, key 3, index 1 and mask 2 give 7 XOR 2 = 5.
                        codes[index] = mapper.fromValue(((key + key + index) ^ mask) + mapper.toValue(codePoint));
                        index++;
                    }
                    // new String(int[], offset, count) treats the ints as code points, so count
                    // must be the number of slots filled, not the array length.
                    message = new String(codes, 0, index);
                }
                // Reports a null parse result through checkArgument before validate dereferences
                // the object.
                Preconditions2.checkArgument(parsed, message);
                // Runs the full field rules through the instance dispatch before the object is
                // handed out.
                metadataStatement3.validate();
                return metadataStatement3;
            }
            // A remainder that matches no case returns null rather than throwing.
            default: {
                return null;
            }
        }
    }
    /**
     * The instance entry point. Each case stores its result in value. The validation case leaves
     * it null, and unmatched codes fall through to return null.
     */
    public Object dispatch(final int n, final Object... array) {
        Object value = null;
        // Uses the same runtime-derived modulus as dispatchStatic, so both methods reduce codes
        // the same way.
        switch (n % (0x586c8949 ^ NextIntHolder.value())) {
            // Serializes the whole object, under the SerializedName keys, through JsonUtils2.
            case 2375: {
                value = JsonUtils2.toJson(this);
                break;
            }
            // Builds the text summary as alternating pairs of decoded label and field value, in a
            // fixed order that ends with a brace.
            case 10768: {
                // StringBuilder.append(Object) writes a null field as the text "null", so the
                // summary tolerates an object that has not been validated.
                StringBuilder builder = new StringBuilder(StringUnmasker.unmask("", (short) (KeySource.nextInt() ^ 0x2bc6)))
                        .append(this.authenticatorIndex)
                        .append(TextCodec.decode("", (short) (RegisterBank.computeIntHash() ^ 0x76cd)))
                        .append(this.asmVersions);
                // The key is truncated to 16 bits, like every key in this class.
                short aaidKey = (short) (RegisterBank.computeIntHash() ^ 0x54b7);
                String aaidLabel;
                {
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // The shift is 3·key + index. With key 2 it is 6 at index 0 and 7 at index
                        // 1.
                        codes[index] = mapper.fromValue(aaidKey + aaidKey + aaidKey + index + mapper.toValue(codePoint));
                        index++;
                    }
                    aaidLabel = new String(codes, 0, index);
                }
                builder.append(aaidLabel).append(this.aaid);
                // Two values are taken from SeedTable for this label, one to subtract and one to
                // add back.
                short userVerificationKey = (short) (SeedTable.seed() ^ 0xc3bd);
                short userVerificationOffset = (short) (SeedTable.seed() ^ 0x90bc);
                String userVerificationLabel;
                {
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Subtracts key + index and adds the offset. With key 5, offset 9 and
                        // index 2, the net change is +2.
                        codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (userVerificationKey + index) + userVerificationOffset);
                        index++;
                    }
                    userVerificationLabel = new String(codes, 0, index);
                }
                // userVerification and keyProtection are written as names from their lookup
                // helpers rather than as raw numbers.
                builder.append(userVerificationLabel).append(FlagMessages.flagName(this.userVerification))
                        .append(StringDecoder2.decodeWithKeyA("", (short) (KeySource.nextInt() ^ 0x3f5c), (short) (KeySource.nextInt() ^ 0x7f44)))
                        .append(com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.KeyProtection.stringValueOf(this.keyProtection));
                // This label uses a step that multiplies the index, so the shift grows with
                // position.
                short matcherKey = (short) (RegisterBank.computeIntHash() ^ 0x2dde);
                short matcherStep = (short) (RegisterBank.computeIntHash() ^ 0x6b68);
                String matcherLabel;
                {
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        short mask = MaskTable.values[index % MaskTable.values.length];
                        // Subtracts mask XOR (index·step + key). For step 2, key 1 and index 3,
                        // that is mask XOR 7.
                        codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (mask ^ (index * matcherStep + matcherKey)));
                        index++;
                    }
                    matcherLabel = new String(codes, 0, index);
                }
                // matcherProtection, attachmentHint and tcDisplay are each rendered through their
                // own lookup helpers.
                builder.append(matcherLabel).append(PointCodes.levelLabel(this.matcherProtection))
                        .append(PayloadParser.transformString("", (short) (SeedTable.seed() ^ 0xfbf0), (short) (SeedTable.seed() ^ 0xc858)))
                        .append(ConstantStrings.flagName(this.attachmentHint))
                        .append(CertificateUtil.decodeStringA("", (short) (SeedGenerator.getCachedInt() ^ 0x462b)))
                        .append(com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.TcDisplay.stringValueOf(this.tcDisplay));
                short contentTypeKey = (short) (RegisterBank.computeIntHash() ^ 0x2a10);
                short contentTypeOffset = (short) (RegisterBank.computeIntHash() ^ 0x2938);
                String contentTypeLabel;
                {
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Adds key + index + offset to each mapped value.
                        codes[index] = mapper.fromValue(contentTypeKey + index + mapper.toValue(codePoint) + contentTypeOffset);
                        index++;
                    }
                    contentTypeLabel = new String(codes, 0, index);
                }
                // A null content type is written as "null".
                builder.append(contentTypeLabel).append(this.tcDisplayContentType);
                // NextIntHolder is the same source that feeds the dispatch modulus.
                short pngKey = (short) (NextIntHolder.value() ^ 0xd47a);
                String pngLabel;
                {
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        short mask = MaskTable.values[index % MaskTable.values.length];
                        // Subtracts mask XOR (key + index), cycling through the mask table by
                        // index.
                        codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (mask ^ (pngKey + index)));
                        index++;
                    }
                    pngLabel = new String(codes, 0, index);
                }
                // The PNG list is written with List.toString. The algorithm is written through
                // ErrorMessages.getMessage, and attestationTypes as a raw list.
                builder.append(pngLabel).append(this.tcDisplayPngCharacteristics)
                        .append(StringDecoder2.decodeWithKeyB("", (short) (SeedGenerator.getCachedInt() ^ 0x58a6), (short) (SeedGenerator.getCachedInt() ^ 0x2d65)))
                        .append(ErrorMessages.getMessage(this.authenticationAlgorithm))
                        .append(CertificateUtil.decodeStringB("", (short) (NextIntHolder.value() ^ 0x95ef)))
                        .append(this.attestationTypes)
                        .append(ByteUtils4.decodeText("", (short) (RegisterBank.computeIntHash() ^ 0x31bc)))
                        .append(this.assertionScheme);
                short secondFactorKey = (short) (KeySource.nextInt() ^ 0x6a57);
                String secondFactorLabel;
                {
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Adds 2·key + index to each mapped value.
                        codes[index] = mapper.fromValue(secondFactorKey + secondFactorKey + index + mapper.toValue(codePoint));
                        index++;
                    }
                    secondFactorLabel = new String(codes, 0, index);
                }
                // Writes the second-factor flag, then a decoded label and the roaming flag.
                builder.append(secondFactorLabel).append(this.isSecondFactorOnly)
                        .append(StringUnmasker.unmaskWithKeys("", (short) (KeySource.nextInt() ^ 0x36cb), (short) (KeySource.nextInt() ^ 0x22a7)))
                        .append(this.isRoamingAuthenticator);
                // Both values come from SeedProvider2, and both are subtracted in the loop below.
                short enrolledKey = (short) (SeedProvider2.seedInt() ^ 0xcd17);
                short enrolledOffset = (short) (SeedProvider2.seedInt() ^ 0xd6fa);
                String enrolledLabel;
                {
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Subtracts key + index and then the offset. With key 1, offset 2 and
                        // index 0, the value drops by 3.
                        codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (enrolledKey + index) - enrolledOffset);
                        index++;
                    }
                    enrolledLabel = new String(codes, 0, index);
                }
                // The extension list is written with List.toString, or as "null" when absent.
                builder.append(enrolledLabel).append(this.isUserEnrolled)
                        .append(TextCodec.decode("", (short) (NextIntHolder.value() ^ 0xa67f)))
                        .append(this.supportedExtensionIDs);
                // Uses the same masked shift as the parse-failure message in dispatchStatic.
                short titleKey = (short) (SeedProvider2.seedInt() ^ 0xe139);
                String titleLabel;
                {
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        short mask = MaskTable.values[index % MaskTable.values.length];
                        // Adds (2·key + index) XOR mask to each mapped value.
                        codes[index] = mapper.fromValue(((titleKey + titleKey + index) ^ mask) + mapper.toValue(codePoint));
                        index++;
                    }
                    titleLabel = new String(codes, 0, index);
                }
                builder.append(titleLabel).append(this.title);
                // KeyTable supplies this key.
                short descriptionKey = (short) (KeyTable.getIntValue() ^ 0x0eb0);
                String descriptionLabel;
                {
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Subtracts 2·key + index.
                        codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (descriptionKey + descriptionKey + index));
                        index++;
                    }
                    descriptionLabel = new String(codes, 0, index);
                }
                // Appends a decoded label after the description, before the icon text.
                builder.append(descriptionLabel).append(this.description)
                        .append(TextCodec.decode("", (short) (SeedTable.seed() ^ 0x9def)));
                // Works on a local copy so the shortened form never replaces the field itself.
                String icon = this.icon;
                // Long icons (usually data URLs) are shortened to their first 30 characters.
                if (icon != null && !icon.isEmpty() && 30 < icon.length()) {
                    // substring counts UTF-16 units, taking positions 0 through 29.
                    StringBuilder shortened = new StringBuilder().append(icon.substring(0, 30));
                    short ellipsisKey = (short) (RandomGenerator.getSeedInt() ^ 0x9adb);
                    String ellipsis;
                    {
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Adds 3·key + index, the same form used for the aaid label.
                            codes[index] = mapper.fromValue(ellipsisKey + ellipsisKey + ellipsisKey + index + mapper.toValue(codePoint));
                            index++;
                        }
                        ellipsis = new String(codes, 0, index);
                    }
                    // The local icon now holds the prefix plus the decoded suffix.
                    icon = shortened.append(ellipsis).toString();
                }
                // Writes either the original icon or its shortened form.
                builder.append(icon);
                // The closing label's two keys both come from NextIntHolder, read one after the
                // other.
                short closingKey = (short) (NextIntHolder.value() ^ 0xce4f);
                value = builder.append(AppUtils2.decodeWithKey("", closingKey, (short) (NextIntHolder.value() ^ 0xf6e1)))
                        .append(this.hasSettings).append('}').toString();
                break;
            }
            // Unboxing throws NullPointerException when the field is null, so this case relies on
            // the value being present.
            case 2: {
                value = this.hasSettings.booleanValue();
                break;
            }
            // Throws NullPointerException on unboxing if the field is null.
            case 3: {
                value = this.isRoamingAuthenticator.booleanValue();
                break;
            }
            // Throws NullPointerException on unboxing if the field is null.
            case 4: {
                value = this.isUserEnrolled.booleanValue();
                break;
            }
            // Checks every field in a fixed order. Each null check comes before the first
            // dereference of the same field, so the later range and registry calls depend on the
            // earlier checks stopping execution.
            case 1128: {
                Preconditions2.checkState(this.authenticatorIndex != null,
                        StringDecoder2.decodeWithKeyA("", (short) (KeySource.nextInt() ^ 0x2a56), (short) (KeySource.nextInt() ^ 0x0347)));
                // shortValue is safe here only because of the null check just above.
                boolean indexInRange = RangeValidator.isUint8(this.authenticatorIndex.shortValue());
                short indexKey = (short) (KeyTable.getIntValue() ^ 0x1413);
                short indexStep = (short) (KeyTable.getIntValue() ^ 0x7f1c);
                String indexMessage;
                {
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        short mask = MaskTable.values[index % MaskTable.values.length];
                        // Subtracts (index·step + key) XOR mask.
                        codes[index] = mapper.fromValue(mapper.toValue(codePoint) - ((index * indexStep + indexKey) ^ mask));
                        index++;
                    }
                    indexMessage = new String(codes, 0, index);
                }
                // The offending index is passed along with the message for formatting.
                Preconditions2.checkArgumentFormat(indexInRange, indexMessage, this.authenticatorIndex);
                // Presence is checked before emptiness so that isEmpty is never called on null.
                Preconditions2.checkState(this.asmVersions != null,
                        PayloadParser.transformString("", (short) (NextIntHolder.value() ^ 0x8461), (short) (NextIntHolder.value() ^ 0xba2b)));
                Preconditions2.checkState(!this.asmVersions.isEmpty(),
                        CertificateUtil.decodeStringA("", (short) (KeyTable.getIntValue() ^ 0x69a0)));
                // Each version must be non-null before its own validate runs, so nested records
                // are checked recursively.
                for (Version version : this.asmVersions) {
                    Preconditions2.checkState(version != null,
                            ReflectionHelper.decodeString("", (short) (SeedGenerator.getCachedInt() ^ 0x0bca), (short) (SeedGenerator.getCachedInt() ^ 0x0fb7)));
                    version.validate();
                }
                // The presence result is computed first, and its message is decoded only
                // afterwards.
                boolean enrolledPresent = this.isUserEnrolled != null;
                short enrolledKey = (short) (KeyTable.getIntValue() ^ 0x75bc);
                String enrolledMessage;
                {
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        short mask = MaskTable.values[index % MaskTable.values.length];
                        codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (mask ^ (enrolledKey + index)));
                        index++;
                    }
                    enrolledMessage = new String(codes, 0, index);
                }
                // Requires the enrolment flag, which isUserEnrolled later unboxes.
                Preconditions2.checkState(enrolledPresent, enrolledMessage);
                Preconditions2.checkState(this.hasSettings != null,
                        StringDecoder2.decodeWithKeyB("", (short) (KeyTable.getIntValue() ^ 0x1c13), (short) (KeyTable.getIntValue() ^ 0x5a67)));
                // Null, then empty, then the pattern are checked in turn, so each step can assume
                // the previous one held.
                Preconditions2.checkState(this.aaid != null, CertificateUtil.decodeStringB("", (short) (SeedTable.seed() ^ 0x9d85)));
                Preconditions2.checkState(!this.aaid.isEmpty(), ByteUtils4.decodeText("", (short) (SeedGenerator.getCachedInt() ^ 0x67f1)));
                // String.matches succeeds only if the entire aaid matches the pattern, not a
                // substring of it.
                boolean aaidMatches = this.aaid.matches(PayloadCodec.decodeString("", (short) (KeyTable.getIntValue() ^ 0x13d5)));
                short aaidKey = (short) (RegisterBank.computeIntHash() ^ 0x1ddc);
                short aaidStep = (short) (RegisterBank.computeIntHash() ^ 0x627b);
                String aaidMessage;
                {
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Subtracts (index·step) XOR key.
                        codes[index] = mapper.fromValue(mapper.toValue(codePoint) - ((index * aaidStep) ^ aaidKey));
                        index++;
                    }
                    aaidMessage = new String(codes, 0, index);
                }
                Preconditions2.checkState(aaidMatches, aaidMessage);
                Preconditions2.checkState(this.assertionScheme != null,
                        AppUtils2.decodeWithKey("", (short) (SeedTable.seed() ^ 0xb221), (short) (SeedTable.seed() ^ 0xea33)));
                // The scheme must be one that KeywordFilter.contains recognises.
                boolean schemeValid = KeywordFilter.contains(this.assertionScheme);
                short schemeKey = (short) (NextIntHolder.value() ^ 0xe24a);
                String schemeMessage;
                {
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Adds index XOR key. With key 4 and index 1, that is 5.
                        codes[index] = mapper.fromValue((index ^ schemeKey) + mapper.toValue(codePoint));
                        index++;
                    }
                    schemeMessage = new String(codes, 0, index);
                }
                Preconditions2.checkState(schemeValid, schemeMessage);
                Preconditions2.checkState(this.authenticationAlgorithm != null,
                        PayloadCodec.decodeStringWithKey("", (short) (SeedTable.seed() ^ 0xa0b8)));
                // The 8-bit range check runs before the registry lookup, so an out-of-range value
                // is reported with its own message.
                boolean algorithmInRange = RangeValidator.isUint8(this.authenticationAlgorithm.shortValue());
                short algorithmKey = (short) (SeedGenerator.getCachedInt() ^ 0x1255);
                String algorithmRangeMessage;
                {
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (algorithmKey + algorithmKey + index));
                        index++;
                    }
                    algorithmRangeMessage = new String(codes, 0, index);
                }
                Preconditions2.checkArgumentFormat(algorithmInRange, algorithmRangeMessage, this.authenticationAlgorithm);
                // The algorithm must also be a key known to ErrorMessages, which the summary uses
                // to render it.
                boolean algorithmKnown = ErrorMessages.containsKey(this.authenticationAlgorithm);
                short algorithmNameKey = (short) (KeySource.nextInt() ^ 0x3b3e);
                String algorithmMessage;
                {
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        codes[index] = mapper.fromValue(algorithmNameKey + index + mapper.toValue(codePoint));
                        index++;
                    }
                    algorithmMessage = new String(codes, 0, index);
                }
                Preconditions2.checkState(algorithmKnown, algorithmMessage);
                Preconditions2.checkState(this.attestationTypes != null,
                        PayloadParser.transformStringWithTable("", (short) (RandomGenerator.getSeedInt() ^ 0xa343)));
                // A present but empty list fails here.
                boolean hasAttestationTypes = !this.attestationTypes.isEmpty();
                short typesKey = (short) (RandomGenerator.getSeedInt() ^ 0xe9f0);
                short typesOffset = (short) (RandomGenerator.getSeedInt() ^ 0xa055);
                String typesMessage;
                {
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (typesKey + index) + typesOffset);
                        index++;
                    }
                    typesMessage = new String(codes, 0, index);
                }
                Preconditions2.checkState(hasAttestationTypes, typesMessage);
                // Each entry is checked for presence, then range, then membership in the registry.
                for (Short attestationType : this.attestationTypes) {
                    Preconditions2.checkState(attestationType != null,
                            StringDecoder2.decodeWithKeyA("", (short) (RegisterBank.computeIntHash() ^ 0x7989), (short) (RegisterBank.computeIntHash() ^ 0x6b5d)));
                    boolean typeInRange = RangeValidator.isUint8(attestationType.shortValue());
                    short typeKey = (short) (RegisterBank.computeIntHash() ^ 0x02fa);
                    short typeStep = (short) (RegisterBank.computeIntHash() ^ 0x2cda);
                    String typeRangeMessage;
                    {
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            short mask = MaskTable.values[index % MaskTable.values.length];
                            // Subtracts mask XOR (index·step + key).
                            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (mask ^ (index * typeStep + typeKey)));
                            index++;
                        }
                        typeRangeMessage = new String(codes, 0, index);
                    }
                    Preconditions2.checkArgumentFormat(typeInRange, typeRangeMessage, attestationType);
                    // Membership is checked against TagType.containAttestationType.
                    boolean typeKnown = com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.TagType.containAttestationType(attestationType);
                    short typeNameKey = (short) (SeedProvider2.seedInt() ^ 0xb007);
                    short typeNameStep = (short) (SeedProvider2.seedInt() ^ 0xde5d);
                    String typeMessage;
                    {
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            short mask = MaskTable.values[index % MaskTable.values.length];
                            // Adds mask XOR (2·key + index·step).
                            codes[index] = mapper.fromValue((mask ^ (typeNameKey + typeNameKey + index * typeNameStep)) + mapper.toValue(codePoint));
                            index++;
                        }
                        typeMessage = new String(codes, 0, index);
                    }
                    Preconditions2.checkState(typeKnown, typeMessage);
                }
                // Required before the range and flag checks, which unbox the value.
                boolean userVerificationPresent = this.userVerification != null;
                short userVerificationKey = (short) (KeyTable.getIntValue() ^ 0x036e);
                String userVerificationMessage;
                {
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Subtracts key XOR index.
                        codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (userVerificationKey ^ index));
                        index++;
                    }
                    userVerificationMessage = new String(codes, 0, index);
                }
                Preconditions2.checkState(userVerificationPresent, userVerificationMessage);
                // Uses the 32-bit check because this field is an Integer.
                boolean userVerificationInRange = RangeValidator.isUint32(this.userVerification.intValue());
                Preconditions2.checkArgumentFormat(userVerificationInRange,
                        ReflectionHelper.decodeString("", (short) (RandomGenerator.getSeedInt() ^ 0xdd93), (short) (RandomGenerator.getSeedInt() ^ 0x87d3)),
                        this.userVerification);
                // The value must also be a flag that FlagMessages accepts.
                Preconditions2.checkState(FlagMessages.isValidFlag(this.userVerification),
                        ByteUtils4.decodeTextAlt("", (short) (RegisterBank.computeIntHash() ^ 0x3fcb)));
                boolean keyProtectionPresent = this.keyProtection != null;
                short keyProtectionKey = (short) (SeedGenerator.getCachedInt() ^ 0x68be);
                short keyProtectionOffset = (short) (SeedGenerator.getCachedInt() ^ 0x3866);
                String keyProtectionMessage;
                {
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Adds key + index and subtracts the offset.
                        codes[index] = mapper.fromValue(keyProtectionKey + index + mapper.toValue(codePoint) - keyProtectionOffset);
                        index++;
                    }
                    keyProtectionMessage = new String(codes, 0, index);
                }
                Preconditions2.checkState(keyProtectionPresent, keyProtectionMessage);
                boolean keyProtectionInRange = RangeValidator.isUint8(this.keyProtection.shortValue());
                short keyProtectionRangeKey = (short) (RandomGenerator.getSeedInt() ^ 0xc3b6);
                String keyProtectionRangeMessage;
                {
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Subtracts key + index.
                        codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (keyProtectionRangeKey + index));
                        index++;
                    }
                    keyProtectionRangeMessage = new String(codes, 0, index);
                }
                Preconditions2.checkArgumentFormat(keyProtectionInRange, keyProtectionRangeMessage, this.keyProtection);
                // After the range check, the value must appear in KeyProtection.
                Preconditions2.checkState(com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.KeyProtection.contains(this.keyProtection),
                        ByteUtils4.decodeText("", (short) (NextIntHolder.value() ^ 0xf4b6)));
                Preconditions2.checkState(this.matcherProtection != null,
                        PayloadCodec.decodeString("", (short) (RegisterBank.computeIntHash() ^ 0x6060)));
                boolean matcherInRange = RangeValidator.isUint8(this.matcherProtection.shortValue());
                short matcherKey = (short) (SeedTable.seed() ^ 0x975f);
                short matcherStep = (short) (SeedTable.seed() ^ 0xad19);
                String matcherRangeMessage;
                {
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Subtracts (index·step) XOR key, the same form as the aaid message.
                        codes[index] = mapper.fromValue(mapper.toValue(codePoint) - ((index * matcherStep) ^ matcherKey));
                        index++;
                    }
                    matcherRangeMessage = new String(codes, 0, index);
                }
                Preconditions2.checkArgumentFormat(matcherInRange, matcherRangeMessage, this.matcherProtection);
                // Matcher protection must be a level that PointCodes recognises.
                boolean matcherKnown = PointCodes.isValidLevel(this.matcherProtection);
                short matcherNameKey = (short) (SeedTable.seed() ^ 0xb40a);
                Preconditions2.checkState(matcherKnown,
                        AppUtils2.decodeWithKey("", matcherNameKey, (short) (SeedTable.seed() ^ 0x8f4e)));
                Preconditions2.checkState(this.attachmentHint != null,
                        TextCodec.decode("", (short) (RegisterBank.computeIntHash() ^ 0x0a93)));
                // attachmentHint is an Integer, so it gets the 32-bit check.
                boolean hintInRange = RangeValidator.isUint32(this.attachmentHint.intValue());
                short hintKey = (short) (NextIntHolder.value() ^ 0x9f4c);
                String hintRangeMessage;
                {
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        short mask = MaskTable.values[index % MaskTable.values.length];
                        // Adds mask XOR (2·key + index).
                        codes[index] = mapper.fromValue((mask ^ (hintKey + hintKey + index)) + mapper.toValue(codePoint));
                        index++;
                    }
                    hintRangeMessage = new String(codes, 0, index);
                }
                Preconditions2.checkArgumentFormat(hintInRange, hintRangeMessage, this.attachmentHint);
                // The hint must satisfy ConstantStrings.isValidFlag.
                Preconditions2.checkState(ConstantStrings.isValidFlag(this.attachmentHint),
                        StringUnmasker.unmask("", (short) (SeedProvider2.seedInt() ^ 0xc148)));
                boolean secondFactorPresent = this.isSecondFactorOnly != null;
                short secondFactorKey = (short) (KeyTable.getIntValue() ^ 0x5a43);
                String secondFactorMessage;
                {
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Adds key + index.
                        codes[index] = mapper.fromValue(secondFactorKey + index + mapper.toValue(codePoint));
                        index++;
                    }
                    secondFactorMessage = new String(codes, 0, index);
                }
                Preconditions2.checkState(secondFactorPresent, secondFactorMessage);
                // Requires the roaming flag, which isRoamingAuthenticator later unboxes.
                Preconditions2.checkState(this.isRoamingAuthenticator != null,
                        PayloadParser.transformStringWithTable("", (short) (NextIntHolder.value() ^ 0xaca7)));
                // The extension list is optional, so a null list skips every extension check.
                if (this.supportedExtensionIDs != null) {
                    Preconditions2.checkState(this.supportedExtensionIDs != null,
                            AppUtils2.decodeWithKey("", (short) (KeySource.nextInt() ^ 0x20fa), (short) (KeySource.nextInt() ^ 0x3d2e)));
                    // Presence is checked before isEmpty is called on each entry.
                    for (String extensionId : this.supportedExtensionIDs) {
                        boolean extensionPresent = extensionId != null;
                        short extensionKey = (short) (KeyTable.getIntValue() ^ 0x5e3d);
                        short extensionStep = (short) (KeyTable.getIntValue() ^ 0x560a);
                        String extensionMessage;
                        {
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.nextChar();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                codes[index] = mapper.fromValue((extensionKey ^ (index * extensionStep)) + mapper.toValue(codePoint));
                                index++;
                            }
                            extensionMessage = new String(codes, 0, index);
                        }
                        Preconditions2.checkState(extensionPresent, extensionMessage);
                        boolean extensionNotEmpty = !extensionId.isEmpty();
                        short emptyKey = (short) (RandomGenerator.getSeedInt() ^ 0xcb93);
                        short emptyStep = (short) (RandomGenerator.getSeedInt() ^ 0xfe75);
                        String emptyMessage;
                        {
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.nextChar();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                short mask = MaskTable.values[index % MaskTable.values.length];
                                // Subtracts mask XOR (index·step + key).
                                codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (mask ^ (index * emptyStep + emptyKey)));
                                index++;
                            }
                            emptyMessage = new String(codes, 0, index);
                        }
                        Preconditions2.checkState(extensionNotEmpty, emptyMessage);
                    }
                }
                boolean tcDisplayPresent = this.tcDisplay != null;
                short tcDisplayKey = (short) (KeySource.nextInt() ^ 0x07a1);
                short tcDisplayStep = (short) (KeySource.nextInt() ^ 0x4e5c);
                String tcDisplayMessage;
                {
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        short mask = MaskTable.values[index % MaskTable.values.length];
                        // Adds mask XOR (2·key + index·step).
                        codes[index] = mapper.fromValue((mask ^ (tcDisplayKey + tcDisplayKey + index * tcDisplayStep)) + mapper.toValue(codePoint));
                        index++;
                    }
                    tcDisplayMessage = new String(codes, 0, index);
                }
                Preconditions2.checkState(tcDisplayPresent, tcDisplayMessage);
                boolean tcDisplayInRange = RangeValidator.isUint8(this.tcDisplay.shortValue());
                // A single decoded message is shared by the range check and the registry check
                // that follows.
                String tcDisplayRangeMessage = CertificateUtil.decodeStringA("", (short) (SeedProvider2.seedInt() ^ 0xca3b));
                Preconditions2.checkArgumentFormat(tcDisplayInRange, tcDisplayRangeMessage, this.tcDisplay);
                // Zero passes without a registry lookup. Any other value must be contained in
                // TcDisplay.
                Preconditions2.checkArgumentFormat(this.tcDisplay.shortValue() == 0 || com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.TcDisplay.contains(this.tcDisplay),
                        tcDisplayRangeMessage, this.tcDisplay);
                // Only a non-zero tcDisplay makes the content type mandatory.
                if (this.tcDisplay.shortValue() != 0) {
                    Preconditions2.checkState(this.tcDisplayContentType != null,
                            ReflectionHelper.decodeString("", (short) (SeedGenerator.getCachedInt() ^ 0x5314), (short) (SeedGenerator.getCachedInt() ^ 0x0b8c)));
                }
                // A content type may be present even when tcDisplay is zero, but it must then be
                // non-empty.
                if (this.tcDisplayContentType != null) {
                    Preconditions2.checkState(!this.tcDisplayContentType.isEmpty(),
                            ByteUtils4.decodeTextAlt("", (short) (RandomGenerator.getSeedInt() ^ 0xeb3a)));
                }
                // The PNG characteristics are checked only for a non-zero tcDisplay.
                if (this.tcDisplay.shortValue() != 0) {
                    short pngTypeKey = (short) (NextIntHolder.value() ^ 0xa616);
                    short pngTypeOffset = (short) (NextIntHolder.value() ^ 0xba1b);
                    String pngContentType;
                    {
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Adds key + index and subtracts the offset.
                            codes[index] = mapper.fromValue(pngTypeKey + index + mapper.toValue(codePoint) - pngTypeOffset);
                            index++;
                        }
                        pngContentType = new String(codes, 0, index);
                    }
                    // The content type is dereferenced here, so this relies on the check above
                    // having rejected a null type for a non-zero tcDisplay.
                    if (this.tcDisplayContentType.equals(pngContentType)) {
                        Preconditions2.checkState(this.tcDisplayPngCharacteristics != null,
                                CertificateUtil.decodeStringB("", (short) (SeedProvider2.seedInt() ^ 0xfd18)));
                        Preconditions2.checkState(!this.tcDisplayPngCharacteristics.isEmpty(),
                                ByteUtils4.decodeText("", (short) (SeedGenerator.getCachedInt() ^ 0x2f85)));
                        // Each header must be non-null before its own validate runs.
                        for (PngHeader pngHeader : this.tcDisplayPngCharacteristics) {
                            boolean pngHeaderPresent = pngHeader != null;
                            short pngHeaderKey = (short) (KeyTable.getIntValue() ^ 0x6371);
                            String pngHeaderMessage;
                            {
                                int[] codes = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.nextChar();
                                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                    // Adds 2·key + index.
                                    codes[index] = mapper.fromValue(pngHeaderKey + pngHeaderKey + index + mapper.toValue(codePoint));
                                    index++;
                                }
                                pngHeaderMessage = new String(codes, 0, index);
                            }
                            Preconditions2.checkState(pngHeaderPresent, pngHeaderMessage);
                            pngHeader.validate();
                        }
                    }
                }
                // Each of the three text fields may be null, but if present it must not be empty.
                if (this.title != null) {
                    Preconditions2.checkState(!this.title.isEmpty(),
                            StringUnmasker.unmaskWithKeys("", (short) (KeyTable.getIntValue() ^ 0x350f), (short) (KeyTable.getIntValue() ^ 0x7820)));
                }
                if (this.description != null) {
                    Preconditions2.checkState(!this.description.isEmpty(),
                            AppUtils2.decodeWithKey("", (short) (RegisterBank.computeIntHash() ^ 0x309b), (short) (RegisterBank.computeIntHash() ^ 0x3b4a)));
                }
                if (this.icon != null) {
                    Preconditions2.checkState(!this.icon.isEmpty(),
                            TextCodec.decode("", (short) (SeedProvider2.seedInt() ^ 0xa55e)));
                }
                // Validation produces no result, so value stays null and validate ignores it.
                break;
            }
        }
        // Returns the branch result, or null for any code that matched no case.
        return value;
    }
    /**
     * Builds the record field by field from a PaymentInfo, in place of JSON parsing. No checks run
     * here, so callers must invoke validate to apply the rules.
     */
    public MetadataStatement3(final PaymentInfo bc) {
        short key = (short) (SeedProvider2.seedInt() ^ 0x97d6);
        {
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Adds key XOR index to each mapped value.
                codes[index] = mapper.fromValue((key ^ index) + mapper.toValue(codePoint));
                index++;
            }
            // This is the only field not copied from bc.
            this.imagePngContentType = new String(codes, 0, index);
        }
        // Each assignment copies a reference, so the lists are the same objects that bc holds, not
        // copies of them.
        this.authenticatorIndex = bc.status;
        this.asmVersions = bc.cardList;
        this.isUserEnrolled = bc.enabled;
        this.hasSettings = bc.visible;
        this.aaid = bc.token;
        this.assertionScheme = bc.memo;
        this.authenticationAlgorithm = bc.type;
        this.attestationTypes = bc.codes;
        this.userVerification = bc.count;
        this.keyProtection = bc.level;
        this.matcherProtection = bc.mode;
        this.attachmentHint = bc.amount;
        this.isSecondFactorOnly = bc.confirmed;
        this.isRoamingAuthenticator = bc.refundable;
        this.supportedExtensionIDs = bc.tags;
        this.tcDisplay = bc.priority;
        this.tcDisplayContentType = bc.name;
        this.tcDisplayPngCharacteristics = bc.items;
        this.title = bc.returnUrl;
        this.description = bc.callbackUrl;
        this.icon = bc.errorMessage;
    }
    /**
     * Builds a PaymentInfo from sixteen values. The content type, the PNG list, title, description
     * and icon are not among the parameters.
     */
    public static PaymentInfo create(final int authenticatorIndex, final List<Version> asmVersions, final boolean isUserEnrolled, final boolean hasSettings, final String aaid, final String assertionScheme, final short authenticationAlgorithm, final List<Short> attestationTypes, final int userVerification, final short keyProtection, final short matcherProtection, final int attachmentHint, final boolean isSecondFactorOnly, final boolean isRoamingAuthenticator, final List<String> supportedExtensionIDs, final short tcDisplay) {
        return new PaymentInfo(authenticatorIndex, asmVersions, isUserEnrolled, hasSettings, aaid, assertionScheme, authenticationAlgorithm, attestationTypes, userVerification, keyProtection, matcherProtection, attachmentHint, isSecondFactorOnly, isRoamingAuthenticator, supportedExtensionIDs, tcDisplay);
    }

    /**
     * Delegates to the single-argument constructor.
     */
    public MetadataStatement3(final PaymentInfo paymentInfo, final AccessMarker accessMarker) {
        this(paymentInfo);
    }
    /**
     * Reads the field directly, without going through dispatch.
     */
    public List<Version> getAsmVersions() {
        return this.asmVersions;
    }

    /**
     * Casting the Object result to boolean unboxes it, so a null result from an unmatched code
     * would throw NullPointerException.
     */
    public boolean hasSettings() {
        return (boolean)this.dispatch(1176612);
    }

    /**
     * Unboxes the dispatch result, so the code must reach a branch that yields a Boolean.
     */
    public boolean isUserEnrolled() {
        return (boolean)this.dispatch(121304);
    }

    /**
     * Unboxes the dispatch result, so the code must reach a branch that yields a Boolean.
     */
    public boolean isRoamingAuthenticator() {
        return (boolean)this.dispatch(764193);
    }

    /**
     * Returns whatever String the reached branch produces. An unmatched code returns null, which
     * the cast passes through.
     */
    @Override
    public String toString() {
        return (String) this.dispatch(241238);
    }

    /**
     * Discards the dispatch result. Any failure surfaces only through exceptions raised by the
     * checks.
     */
    @Override
    public void validate() { this.dispatch(462068); }

    /**
     * Casts the dispatch result to String, so the code must reach a branch that yields text or
     * null.
     */
    @Override
    public String describe() { return (String) this.dispatch(948515); }

    /**
     * Forwards any code and its arguments straight to dispatch.
     */
    public Object invoke(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
}
