/*
 * Holds an auth header, an encoded body and a copied list of assertion envelopes, and builds
 * ApiRequest4 sessions from them. The body is either an AuthRequestBuilder2 serialized to JSON and
 * Base64-encoded, or a string that is already encoded. createSession and newSession both go
 * through dispatchSession, keyed by callId modulo a constant XOR MersenneRandom.nextInt(). Case 1
 * builds a session and calls validate on it; case 587 calls newSession.
 */
package app.ui;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class SignedRequest implements SessionSource {
    public AuthHeader request;
    public String encodedBody;
    public List<AssertionEnvelope> headers;

    public SignedRequest(AuthHeader _request, AuthRequestBuilder2 requestBuilder, List<AssertionEnvelope> headerBuilder) {
        super();
        this.request = _request;
        // A null builder leaves encodedBody null.
        if (requestBuilder != null) {
            try {
                // The charset name is decoded at call time with a key from RandomGenerator XOR a
                // constant; getBytes(String) is the call that can throw
                // UnsupportedEncodingException.
                this.encodedBody = Base64Helper.bytesToString(requestBuilder.toJson().getBytes(ByteUtils4.decodeTextAlt("", (short) (RandomGenerator.getSeedInt() ^ 0xffffa740))));
            } catch (UnsupportedEncodingException e) {
                // An unsupported charset becomes an unchecked RuntimeException whose message is
                // built below, so the constructor declares no checked exception.
                int hash = RegisterBank.computeIntHash();
                short key = (short) ((hash | 0x3893) & (~hash | ~14483));
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // sum starts at 2 * key, the first loop adds key and the second adds index, so
                    // each output is value + 3 * key + index. For example, key 2 at index 1 adds
                    // 7.
                    int sum = key + key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int addend = index;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    chars[index] = codec.fromValue((sum & value) + (sum | value));
                    index = (index & 1) + (index | 1);
                }
                throw new RuntimeException(new String(chars, 0, index));
            }
        }

        if (headerBuilder != null) {
            // The list is copied, so later changes to the caller's list do not reach headers; a
            // null list leaves headers null.
            this.headers = new ArrayList(headerBuilder);
        }

    }

    /**
     * Delegates to the three-argument constructor with the same values.
     */
    public SignedRequest(AuthHeader _request, AuthRequestBuilder2 requestBuilder, List list, SignedRequestMarker marker) {
        this(_request, requestBuilder, list);
    }

    private Object dispatchSession(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiRequest4 session = new ApiRequest4(this);

                session.validate();
                return session;
            case 587:
                return newSession();
            default:
                return null;
        }
    }

    /**
     * Stores the already encoded body as given and copies the header list in the same way as the
     * other constructor.
     */
    public SignedRequest(AuthHeader _request, String _encodedBody, List<AssertionEnvelope> header) {
        super();
        this.request = _request;
        this.encodedBody = _encodedBody;
        if (header != null) {
            this.headers = new ArrayList(header);
        }

    }

    public SignedRequest(AuthHeader _request, String _encodedBody, List list, SignedRequestMarker marker) {
        this(_request, _encodedBody, list);
    }

    @Override
    public CallbackTask createSession() {
        // The result is cast to CallbackTask, so whatever dispatchSession returns for this id must
        // be a CallbackTask or null.
        return (CallbackTask) dispatchSession(49107);
    }

    public ApiRequest4 newSession() {
        return (ApiRequest4) dispatchSession(885491);
    }

    @Override
    public Object dispatch(int callId, Object... args) {
        return dispatchSession(callId, args);
    }
}
