/*
 * Holds an assertion string and its scheme mapped from JSON by Gson, parses and validates them,
 * and renders them as JSON or text. Every public method forwards a numeric id to dispatch or
 * dispatchStatic, where the id modulo a value built from MersenneRandom.nextInt() picks the case,
 * and a remainder with no matching case yields null. Parsing runs JSON, then fromJsonTyped, then a
 * non-null check, then validate() on the parsed object before it is returned. Instances are built
 * by passing the CredentialPair from create to the constructor, which unpacks it into the two
 * final fields.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class AssertionInfo implements PointCardUpgradeStep {

    /**
     * Serialized under the JSON key assertion. The validation case requires it to be non-null,
     * non-empty and decodable as Base64.
     */
    @SerializedName("assertion")
    public final String assertion;

    /**
     * Serialized under the JSON key assertionScheme. Validation passes only if it is non-null and
     * KeywordFilter.contains accepts it.
     */
    @SerializedName("assertionScheme")
    public final String assertionScheme;

    /**
     * Returns null when the dispatched case yields nothing, while parse and validation failures
     * surface as exceptions thrown from dispatchStatic.
     */
    public static AssertionInfo fromJson(String reason) {
        Object result = dispatchStatic(1091705,reason);
        return result == null?null:(AssertionInfo) result;
    }

    /**
     * Returns a CredentialPair rather than an AssertionInfo, and that pair is what the constructor
     * takes.
     */
    public static CredentialPair create(String assertion, String assertionScheme) {
        Object result = dispatchStatic(1140226,assertion,assertionScheme);
        return result == null?null:(CredentialPair) result;
    }

    /**
     * first becomes assertion and second becomes assertionScheme. Nothing is checked here, so
     * values from outside need a validate() call afterwards.
     */
    public AssertionInfo(CredentialPair pair) {
        assertion = pair.first;
        assertionScheme = pair.second;
    }

    @Override
    public void validate() {
        dispatch(280118);
    }

    public String getAssertion() {
        Object result = dispatch(400291);
        return result == null?null:(String) result;
    }

    public String getAssertionScheme() {
        Object result = dispatch(181952);
        return result == null?null:(String) result;
    }

    @Override
    public String toJson() {
        Object result = dispatch(208585);
        return result == null?null:(String) result;
    }

    @Override
    public String toString() {
        Object result = dispatch(1066078);
        return result == null?null:(String) result;
    }

    @Override
    public Object dispatch(int methodId, Object... params) {

        /*호출 번호를 런타임 값으로 나눈 나머지로 분기*/
        switch (methodId % (0x586c8949^MersenneRandom.nextInt())){
            case 1:{

                return this.assertion;
            }

            case 2:{

                return this.assertionScheme;
            }

            case 1128:{

                Preconditions2.checkState(this.assertion != null,
                        PayloadParser.transformString("", (short) (RegisterBank.computeIntHash() ^ 0xffffb50a))); /*assertion에 대한 null check*/
                // isEmpty dereferences assertion, so this line relies on the preceding null check
                // stopping execution when assertion is null.
                boolean notEmpty = !this.assertion.isEmpty();
                /*메시지 문자열 복원*/
                short emptyKey = (short) (CipherSeed.value() ^ 0xffff9204);
                int[] emptyChars = new int["".length()];
                StringCursor emptyCursor = new StringCursor("");
                int emptyLength = 0;
                while (emptyCursor.hasNext()) {
                    int codePoint = emptyCursor.nextCodePoint();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    emptyChars[emptyLength] = shifter.fromValue(shifter.toValue(codePoint) - (emptyKey + emptyKey + emptyKey + emptyLength));
                    emptyLength++;
                }
                Preconditions2.checkState(notEmpty, new String(emptyChars, 0, emptyLength));
                try {
                    // The decoded bytes are discarded, because the call only proves the text is
                    // valid Base64. The decoder's IllegalArgumentException is rethrown as an
                    // IllegalStateException, so validate callers see that type instead.
                    Base64Helper.stringToBytes(this.assertion); /*assertion에 대한 base64 디코딩 가능 여부 검사*/
                } catch (IllegalArgumentException base64Exception) {
                    short offsetKey = (short) (RegisterBank.computeIntHash() ^ 0xffffb626);
                    short shiftKey = (short) (RegisterBank.computeIntHash() ^ 0xffffa060);
                    int[] errorChars = new int["".length()];
                    StringCursor errorCursor = new StringCursor("");
                    int errorLength = 0;
                    while (errorCursor.hasNext()) {
                        int codePoint = errorCursor.nextCodePoint();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        errorChars[errorLength] = shifter.fromValue(shifter.toValue(codePoint) - (offsetKey + errorLength) - shiftKey);
                        errorLength++;
                    }
                    throw new IllegalStateException(new String(errorChars, 0, errorLength));
                }
                // The scheme checks run after all assertion checks, so a bad assertion is reported
                // before a bad scheme.
                boolean hasScheme = this.assertionScheme != null;
                short schemeKey = (short) (ShiftSeed.value() ^ 0x4382);
                int[] schemeChars = new int["".length()];
                StringCursor schemeCursor = new StringCursor("");
                int schemeLength = 0;
                while (schemeCursor.hasNext()) {
                    int codePoint = schemeCursor.nextCodePoint();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    schemeChars[schemeLength] = shifter.fromValue(schemeKey + schemeKey + schemeLength + shifter.toValue(codePoint));
                    schemeLength++;
                }
                Preconditions2.checkState(hasScheme, new String(schemeChars, 0, schemeLength)); /*assertionScheme에 대한 null check*/
                // KeywordFilter.contains is reached only after the scheme null check above, so
                // this path relies on that check to keep null away from it.
                Preconditions2.checkState(KeywordFilter.contains(this.assertionScheme),
                        StringUnmasker.unmask("",
                                (short) (MersenneRandom.nextInt() ^ 0xffffbd60), (short) (MersenneRandom.nextInt() ^ 0xffffcb90)));
                break;
            }

            case 2375:{

                return JsonUtils2.toJson(this);

            }

            case 10768:{

                short prefixKey = (short) (MersenneRandom.nextInt() ^ 0xffff9d87);
                short prefixOffset = (short) (MersenneRandom.nextInt() ^ 0xffff8538);
                int[] prefixChars = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.nextCodePoint();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    prefixChars[prefixLength] = shifter.fromValue(prefixKey + prefixLength + shifter.toValue(codePoint) + prefixOffset);
                    prefixLength++;
                }

                // The text form is prefix, assertion, separator, assertionScheme and suffix, in
                // that order. A null field is appended by StringBuilder as the text null.
                StringBuilder stringBuilder = new StringBuilder(new String(prefixChars, 0, prefixLength)).append(this.assertion)
                        .append(StringUnscrambler.unscramble("", (short) (MaskSeed.value() ^ 0x9b1)))
                        .append(this.assertionScheme);

                short suffixKey = (short) (OffsetSeed.value() ^ 0x6b70);
                short suffixShift = (short) (OffsetSeed.value() ^ 0xb);
                int[] suffixChars = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int codePoint = suffixCursor.nextCodePoint();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    suffixChars[suffixLength] = shifter.fromValue(suffixKey + suffixLength + shifter.toValue(codePoint) - suffixShift);
                    suffixLength++;
                }

                return stringBuilder.append(new String(suffixChars, 0, suffixLength)).toString();
            }

            default:
                break;
        }

        return null;

    }

    public static Object dispatchStatic(int methodId, Object... params) {

        // Case 6 packs the two string parameters into a CredentialPair, and case 5 parses and
        // validates JSON. Other remainders return null.
        switch (methodId % (0x586c8949^MersenneRandom.nextInt())) {
            case 6:
                return new CredentialPair((String) params[0], (String) params[1]);
            case 5:
                AssertionInfo assertionInfo;
                boolean assertNonNull;
                String reason = (String) params[0];

                try {
                    // Any exception from parsing, such as malformed JSON, is wrapped in an
                    // IllegalArgumentException that keeps the original as its cause.
                    assertionInfo = JsonUtils2.fromJsonTyped(reason, AssertionInfo.class);
                    assertNonNull = assertionInfo != null;
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }


                // A null parse result is rejected here, before validate() would dereference it.
                Preconditions2.checkArgument(assertNonNull,
                        PayloadParser.transformStringWithTable("", (short) (MersenneRandom.nextInt() ^ 0xfffff4b1))); /*null check*/

                // Gson fills the fields without going through the constructor, so this validate()
                // call is the only check applied to JSON input.
                assertionInfo.validate();

                return assertionInfo;
            default:
                break;
        }

        return null;

    }
}
