/*
 * Carries an AAID and key id pair that Gson names aaid and keyID, built from a DialogSession. One
 * static case parses JSON and validates the result, and another creates a DialogSession for two
 * ids. Instance cases validate both fields through the FIDO UAF TypeValidator, serialize through
 * JsonUtils2, and build a display string. Construction does no checking, so validation is a
 * separate call.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * TokenKey info
 */
public class TokenKeyInfo implements CallbackTask {
    public static TokenKeyInfo fromJson(String str) {
        return (TokenKeyInfo) dispatchStatic(351773, str);
    }

    public static DialogSession create(String appId, String tokenKeyId) {
        return (DialogSession) dispatchStatic(509464, appId, tokenKeyId);
    }

    public static Object dispatchStatic(int label, Object... init) {
        Object result;
        // The label modulo a MersenneRandom-mixed value picks the case, and unmatched remainders
        // return null.
        switch (label % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                String json = (String) init[0];
                boolean parsed;
                TokenKeyInfo info;
                try {
                    info = JsonUtils2.fromJson(json, TokenKeyInfo.class);
                    result = info;
                    parsed = result != null;
                } catch (Exception e) {
                    // Any exception from JsonUtils2.fromJson surfaces as IllegalArgumentException
                    // carrying the original as its cause.
                    throw new IllegalArgumentException(e);
                }
                int seed = XorShiftRandom.nextInt();
                short key = (short) (~-24896 & seed | ~seed & ~0x613f);
                int[] message = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    message[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (length ^ key));
                    length++;
                }
                // parsed is false when the parse result is null, for example for the JSON literal
                // null. That flag goes to checkArgument with a runtime-built message before the
                // parsed object is validated.
                Preconditions2.checkArgument(parsed, new String(message, 0, length));
                info.validate();
                break;
            }
            case 4: {
                String appId = (String) init[0];
                String tokenKeyId = (String) init[1];
                // The third constructor argument is passed as null.
                result = new DialogSession(appId, tokenKeyId, null);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * The annotations tie label to the JSON key aaid and value to keyID, for both parsing and
     * serializing.
     */
    @SerializedName("aaid")
    public final String label;
    @SerializedName("keyID")
    public final String value;

    public TokenKeyInfo(DialogSession withTokenKeyBuilder) {
        // Copies both strings from the builder without any checks.
        label = withTokenKeyBuilder.label;
        value = withTokenKeyBuilder.value;
    }

    public TokenKeyInfo(DialogSession withTokenKeyBuilder, TokenKeyInfoAccess access) {
        // The access argument is ignored.
        this(withTokenKeyBuilder);
    }

    public Object dispatch(int label, Object... init) {
        String result = null;
        switch (label % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1128: {
                String currentLabel = this.label;
                // hasValue starts true and is cleared only when value is null.
                boolean hasValue = true;
                boolean hasLabel = currentLabel != null;
                int labelSeed = LcgRandom.nextInt();
                short labelKey = (short) (~18243 & labelSeed | ~labelSeed & 0x4743);
                int[] labelMessage = new int["".length()];
                CodePointIterator labelIterator = new CodePointIterator("");
                int labelLength = 0;
                while (labelIterator.hasNext()) {
                    int codePoint = labelIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    labelMessage[labelLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (labelKey + labelLength));
                    labelLength++;
                }
                // The null check on label comes first, with a runtime-built message; the AAID
                // format check on the same field follows.
                Preconditions2.checkState(hasLabel, new String(labelMessage, 0, labelLength));
                boolean labelValid = com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TypeValidator.isValidAaid(this.label);
                int formatSeed = SplitMixRandom.nextInt();
                Preconditions2.checkState(labelValid,
                        StringDecoder.decode("", (short) ((formatSeed | 0xffffed69) & (~formatSeed | ~-4759))));
                if (value == null) {
                    hasValue = false;
                }
                int valueSeed = XorShiftRandom.nextInt();
                short valueKey = (short) (~-29256 & valueSeed | ~valueSeed & ~0x7247);
                int[] valueMessage = new int["".length()];
                CodePointIterator valueIterator = new CodePointIterator("");
                int valueLength = 0;
                while (valueIterator.hasNext()) {
                    int codePoint = valueIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    valueMessage[valueLength] = mapper.fromIndex(valueKey + valueKey + valueLength + mapper.toIndex(codePoint));
                    valueLength++;
                }
                // The same two-step pattern repeats for value: a non-null check, then a key id
                // format check.
                Preconditions2.checkState(hasValue, new String(valueMessage, 0, valueLength));
                boolean valueValid = com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TypeValidator.isValidKeyId(value);
                int keySeedA = LcgRandom.nextInt();
                int keySeedB = LcgRandom.nextInt();
                Preconditions2.checkState(valueValid,
                        StringDecoder3.decodeWithKeys("",
                                (short) ((keySeedA | 0x4452) & (~keySeedA | ~17490)),
                                (short) ((keySeedB | 0x25b0) & (~keySeedB | ~9648))));
                break;
            }
            case 2375:
                // Output keys follow the SerializedName names, so a parse of this JSON restores
                // both fields.
                result = JsonUtils2.toJson(this);
                break;
            // Joins a runtime-built prefix, label, separator, value and suffix. A null label or
            // value appears as the text null, because StringBuilder.append(String) writes null
            // that way.
            case 10768: {
                int prefixSeedA = PcgRandom.seedInt();
                short prefixKeyA = (short) (~-17542 & prefixSeedA | ~prefixSeedA & ~0x4485);
                int prefixSeedB = PcgRandom.seedInt();
                short prefixKeyB = (short) ((prefixSeedB | 0xffffd24e) & (~prefixSeedB | ~-11698));
                int[] prefixChars = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    prefixChars[prefixLength] = mapper.fromIndex(prefixKeyA + prefixLength + mapper.toIndex(codePoint) + prefixKeyB);
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                StringBuilder builder = new StringBuilder(prefix).append(this.label);
                short separatorKey = (short) (WellRandom.nextInt() ^ 0x50fd);
                int[] separatorChars = new int["".length()];
                CodePointIterator separatorIterator = new CodePointIterator("");
                int separatorLength = 0;
                while (separatorIterator.hasNext()) {
                    int codePoint = separatorIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    short tableKey = KeyTable.values[separatorLength % KeyTable.values.length];
                    int mix = separatorKey + separatorLength;
                    separatorChars[separatorLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (mix ^ tableKey));
                    separatorLength++;
                }
                StringBuilder fullBuilder = builder.append(new String(separatorChars, 0, separatorLength)).append(value);
                int suffixSeed = WellRandom.nextInt();
                result = fullBuilder.append(StringDecoder2.decodeWithKeyB("",
                        (short) (~17678 & suffixSeed | ~suffixSeed & 0x450e),
                        (short) (WellRandom.nextInt() ^ 0x26c))).toString();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void validate() {
        // Runs the two null and format checks on label and value.
        dispatch(1092828);
    }

    @Override
    public String toJson() {
        return (String) dispatch(196455);
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // Returns the joined prefix, label, separator, value and suffix string.
        return (String) dispatch(544488);
    }

    /** {@inheritDoc} */
    public Object callback(int label, Object... init) {
        // Lets other code reach the instance switch with any label.
        return dispatch(label, init);
    }

}
