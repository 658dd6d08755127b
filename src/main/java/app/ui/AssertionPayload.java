/*
 * Holds an assertion string and its scheme, and maps them to the JSON keys assertion and
 * assertionScheme through Gson annotations. fromJson parses the payload with JsonUtils2 and then
 * runs validate. validate requires a non-null, non-empty assertion that Base64Helper can parse,
 * and a non-null scheme that KeywordFilter contains. getToken serializes the instance back to
 * JSON, and toString wraps both fields in literal text. Each public method passes a numeric token
 * to one of two dispatchers, createAssertion or handleMethods, which pick a case from that token.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * assertion 과 assertionScheme 쌍을 담는 페이로드.
 */
public class AssertionPayload implements CallbackTask {
    @SerializedName("assertion")
    public final String assertion;
    @SerializedName("assertionScheme")
    public final String assertionScheme;

    /**
     * Copies the builder's name into assertion and its value into assertionScheme. Nothing is
     * checked here, so the rules only apply once validate runs.
     */
    public AssertionPayload(SessionProvider2 builder) {
        super();
        assertion = builder.name;
        assertionScheme = builder.value;
    }

    /**
     * The case labelled newAssertion builds a SessionProvider2 from the pair. If the dispatcher
     * returns null, the cast passes that null on to the caller.
     */
    public static SessionProvider2 newAssertion(String assertion, String scheme) {
        return (SessionProvider2) createAssertion(60656, assertion, scheme);
    }

    /**
     * JSON 에서 만들고 검증한다. 파싱 실패 시 {@link IllegalArgumentException}.
     */
    public static AssertionPayload fromJson(String json) {
        // Any exception from parsing is rethrown as IllegalArgumentException. The null check
        // result goes to Preconditions2.checkArgument, and validate runs before the payload is
        // returned.
        return (AssertionPayload) createAssertion(582245, json);
    }

    static public Object createAssertion(int c, Object... arg) {
        // The case is the remainder of c divided by a value built from MersenneRandom.nextInt().
        // Each case's comment names the public method it serves, and a remainder with no case
        // returns null.
        switch (c % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5: { // fromJson
                String json = (String)arg[0];
                AssertionPayload p;
                boolean result;
                try {
                    p = JsonUtils2.fromJsonTyped(json, AssertionPayload.class);
                    result = (p != null);
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }

                // The message is derived by lowering each code point of the literal by a
                // seed-derived shift plus its index. It is built before the check whether or not
                // the check fails.
                short shift = (short)(RandomGenerator.getSeedInt() ^ 0xffffc019);
                int[] codes = new int["".length()];
                CharIterator it = new CharIterator("");
                int n = 0;
                while (it.hasNext()) {
                    int ch = it.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[n] = codec.encode(codec.decode(ch) - (shift + n));
                    n++;
                }
                String msg = new String(codes, 0, n);
                Preconditions2.checkArgument(result, msg);

                // validate needs an instance, so it can only run after the parse has produced one.
                p.validate();
                return p;
            }

            case 6: { // newAssertion
                String assertion = (String)arg[0];
                String scheme = (String)arg[1];
                SessionProvider2 o = new SessionProvider2(assertion, scheme);
                return o;
            }

            default: // Do not do anything (NOP).
        }
        return null;
    }

    public String getAssertion() {
        return (String) handleMethods(909751);
    }

    public String getAssertionScheme() {
        return (String) handleMethods(72782);
    }

    @Override
    public String toString()
    {
        return (String) handleMethods(229108);
    }

    @Override
    public void validate() {
        handleMethods(1104958);
    }

    @Override
    public String getToken() {
        return (String) handleMethods(196455);
    }

    /**
     * Dispatcher for the instance methods. It chooses its case the same way as createAssertion,
     * and the getter, toString and getToken cases return a value while validate returns null.
     */
    private Object handleMethods(int c, Object... arg) {
        switch (c % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: // getAssertion
                return assertion;

            case 2: // getAssertionScheme
                return assertionScheme;

            case 1128: { // validate
                // The null check has to come before the isEmpty call further down. Otherwise a
                // null assertion would fail with NullPointerException instead of this checkState
                // message.
                boolean notNull = assertion != null;
                short shift = (short)(PcgRandom.seedInt() ^ 0xffffcf90);
                short offset = (short)(PcgRandom.seedInt() ^ 0xffffd9d0);
                int[] codes = new int["".length()];
                CharIterator it = new CharIterator("");
                int n = 0;
                while (it.hasNext()) {
                    int ch = it.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[n] = codec.encode(codec.decode(ch) - (shift + n) - offset);
                    n++;
                }
                Preconditions2.checkState(notNull, new String(codes, 0, n));

                boolean result = !assertion.isEmpty();
                String msg = ByteUtils4.decodeShifted("",
                        (short)(PcgRandom.seedInt() ^ 0xffffabf8));
                Preconditions2.checkState(result, msg);

                try {
                    // The decoded bytes are discarded, so this step only requires that
                    // Base64Helper can parse the assertion. Its IllegalArgumentException is
                    // rethrown as IllegalStateException.
                    Base64Helper.stringToBytes(assertion);
                } catch (IllegalArgumentException ie) {
                    short errShift = (short)(PcgRandom.seedInt() ^ 0xffffbf7a);
                    int[] errCodes = new int["".length()];
                    CharIterator errIt = new CharIterator("");
                    int errLen = 0;
                    while (errIt.hasNext()) {
                        int ch = errIt.next();
                        CharCodec codec = CharCodec.of(ch);
                        errCodes[errLen] = codec.encode(codec.decode(ch) + errShift + errLen);
                        errLen++;
                    }
                    String valStr = new String(errCodes, 0, errLen);
                    throw new IllegalStateException(valStr);
                }

                // Checking the scheme for null first means a missing scheme fails with its own
                // message rather than inside KeywordFilter.
                boolean validScheme = assertionScheme != null;
                String scheme = TextCodec.decode("",
                        (short)(SeedProviderT.nextValue() ^ 0xffffd63e));
                Preconditions2.checkState(validScheme, scheme);

                // The scheme must be one of the values KeywordFilter.contains accepts.
                boolean supportedScheme = KeywordFilter.contains(assertionScheme);
                String msg2 = PayloadCodec.decodeString("",
                        (short)(RandomGenerator.getSeedInt() ^ 0xffffe12a));
                Preconditions2.checkState(supportedScheme, msg2);
                break;
            }

            // The token is this whole payload serialized by JsonUtils2, using the two annotated
            // keys.
            case 2375: { // getToken
                AssertionPayload p = this;
                String json = JsonUtils2.toJson(p);
                return json;
            }

            // The result is prefix, assertion, separator, scheme and suffix in that order.
            // StringBuilder appends a null field as the text null.
            case 10768: { // toString
                String prefix = TextUnmasker.unmask("",
                        (short)(MersenneRandom.nextInt() ^ 0xffffb56e));
                StringBuilder sb = new StringBuilder(prefix);
                sb.append(assertion);

                String sep = TextCodec.decodeMasked("",
                        (short)(SeedGenerator.getCachedInt() ^ 0x7e49));
                sb.append(sep).append(assertionScheme);

                String suffix = PayloadCodec.decodeStringWithKey("",
                        (short)(SeedProvider3.computeIntHash() ^ 0x2ee2),
                        (short)(SeedProvider3.computeIntHash() ^ 0x46f2));
                sb.append(suffix);
                return sb.toString();
            }

            default: // Do not do anything (NOP).
        }
        return null;
    }

    /**
     * Forwards any token and its arguments unchanged to handleMethods.
     */
    @Override
    public Object dispatch(int token, Object... args) {
        return handleMethods(token, args);
    }

}
