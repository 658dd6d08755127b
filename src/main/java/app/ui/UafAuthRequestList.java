/*
 * Wraps a list of challenge requests that Gson writes under the uafAuthRequest key. fromJson
 * reaches staticDispatch, which parses a JSON array into the list, checks that the list and each
 * element are present, validates each element, and returns a session built by a new SessionHolder.
 * The instance cases of dispatch check the held list, serialize it with Gson, or build a text form
 * that ends in a closing brace. validate, describe and toString each pass a fixed id to dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;

public class UafAuthRequestList implements CallbackTask {
    @SerializedName("uafAuthRequest")
    public final List<ChallengeRequest> uafAuthRequest;

    /**
     * Stores the holder's list object itself, so later changes to that list show through this
     * field.
     */
    public UafAuthRequestList(SessionHolder sessionHolder) {
        this.uafAuthRequest = sessionHolder.requests;
    }

    public static Object staticDispatch(int dispatchId, Object... dispatchArgs) {
        // The case taken is derived from the dispatch id at run time.
        switch (dispatchId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 4: {
                String json = (String) dispatchArgs[0];
                Type type = new ChallengeRequestListType().getType();
                List list;
                boolean parsed;
                try {
                    // A parse failure is rethrown as IllegalArgumentException with the cause
                    // attached. A null result is not an exception, so it only sets parsed to
                    // false.
                    list = (List) JsonUtils2.fromJsonType(json, type);
                    parsed = list != null;
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
                int parsedSeed = SeedGenerator.getCachedInt();
                // The presence check runs before the loop, so a null list stops here with the
                // argument check and never reaches the for-each.
                Preconditions2.checkArgument(parsed,
                        KeyedDecoder.decode("",
                        (short) ((parsedSeed | 0x6976) & (~parsedSeed | ~26998))));
                // Elements are checked in order. A null element fails its check before validate is
                // called on it, and elements before it have already been validated.
                for (ChallengeRequest challengeRequest : (List<ChallengeRequest>) list) {
                    boolean requestPresent = challengeRequest != null;
                    int requestSeed = MersenneRandom.nextInt();
                    short requestKey = (short) (~-16616 & requestSeed | ~requestSeed & ~0x40e7);
                    // Decodes the precondition message.
                    int[] requestChars = new int[""
                            .length()];
                    StringCursor requestCursor = new StringCursor("");
                    int requestLength = 0;
                    while (requestCursor.hasNext()) {
                        int code = requestCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int carry = strategy.measure(code);
                        int doubledKey = requestKey + requestKey;
                        // With d = 2·key, (d&n)+(d|n) is d+n. The loop then adds the code, giving
                        // code + 2·key + index.
                        int sum = (doubledKey & requestLength) + (doubledKey | requestLength);
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        requestChars[requestLength] = strategy.transform(sum);
                        requestLength = (requestLength & 1) + (requestLength | 1);
                    }
                    Preconditions2.checkArgument(requestPresent, new String(requestChars, 0, requestLength));
                    challengeRequest.validate();
                }
                // The parsed list itself goes to a new SessionHolder, whose newSession result is
                // returned.
                return new SessionHolder(list).newSession();
            }
            default:
                return null;
        }
    }

    public Object dispatch(int dispatchId, Object... dispatchArgs) {
        String str = null;
        // The case taken is derived from the dispatch id at run time.
        switch (dispatchId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1128: {
                // The presence check comes before isEmpty. In the other order, a null list would
                // throw NullPointerException instead of failing the state check.
                boolean listPresent = this.uafAuthRequest != null;
                int presentSeed = RandomGenerator.getSeedInt();
                Preconditions2.checkState(listPresent,
                        Sha256Util.decodeString("", (short) (~-228 & presentSeed | ~presentSeed & ~0xe3),
                        (short) (RandomGenerator.getSeedInt() ^ 0xfffff201)));
                boolean listNotEmpty = !this.uafAuthRequest.isEmpty();
                int emptySeed = RegisterBank.computeIntHash();
                short emptyKey = (short) ((emptySeed | 0x7993) & (~emptySeed | ~31123));
                // Decodes the precondition message.
                int[] emptyChars = new int[""
                        .length()];
                StringCursor emptyCursor = new StringCursor("");
                int emptyLength = 0;
                while (emptyCursor.hasNext()) {
                    int code = emptyCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int value = strategy.measure(code);
                    int mixed = emptyKey ^ emptyLength;
                    // (m&v)+(m|v) equals m+v, so each character is code + (key ^ index).
                    emptyChars[emptyLength] = strategy.transform((mixed & value) + (mixed | value));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = emptyLength ^ carry;
                        carry = (emptyLength & carry) << 1;
                        emptyLength = partial;
                    }
                }
                Preconditions2.checkState(listNotEmpty, new String(emptyChars, 0, emptyLength));
                // Tracks presenter versions already seen, so that two requests sharing one version
                // are rejected.
                final HashSet<Object> seenIds = new HashSet<>();
                for (ChallengeRequest challengeRequest : this.uafAuthRequest) {
                    boolean requestPresent = challengeRequest != null;
                    int requestSeed = SecureSeed.randomInt();
                    Preconditions2.checkState(requestPresent,
                            PayloadCodec.decodeStringWithKey("", (short) (~9948 & requestSeed | ~requestSeed & 0x26dc)));
                    // add returns false for a version already present. For versions A, B, A, the
                    // first two requests are validated and the third throws before it is
                    // validated.
                    if (seenIds.add(challengeRequest.getPresenter().version)) {
                        challengeRequest.validate();
                    } else {
                        int duplicateSeed = MersenneRandom.nextInt();
                        short duplicateKey = (short) (~-24510 & duplicateSeed | ~duplicateSeed & ~0x5fbd);
                        // Decodes the duplicate-entry message.
                        int[] duplicateChars = new int["".length()];
                        StringCursor duplicateCursor = new StringCursor("");
                        int duplicateLength = 0;
                        while (duplicateCursor.hasNext()) {
                            int code = duplicateCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int value = strategy.measure(code);
                            // (k&k)+(k|k) is 2k. The character is code − (2k + index).
                            int doubledKey = (duplicateKey & duplicateKey) + (duplicateKey | duplicateKey);
                            duplicateChars[duplicateLength] = strategy.transform(value - ((doubledKey & duplicateLength) + (doubledKey | duplicateLength)));
                            duplicateLength = (duplicateLength & 1) + (duplicateLength | 1);
                        }
                        throw new IllegalStateException(new String(duplicateChars, 0, duplicateLength));
                    }
                }
                return null;
            }
            case 2375:
                // Gson writes the list as a JSON array of the requests' fields.
                str = JsonUtils2.gson().toJson(this.uafAuthRequest);
                return str;
            case 10768: {
                int prefixSeed = RandomGenerator.getSeedInt();
                short prefixKey = (short) ((prefixSeed | 0xffffec2f) & (~prefixSeed | ~-5073));
                short prefixStep = (short) (RandomGenerator.getSeedInt() ^ 0xffff8bac);
                // Decodes the text that starts the string form.
                int[] prefixChars = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int code = prefixCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int value = strategy.measure(code);
                    int scaled = prefixLength * prefixStep;
                    // (s & ~k) | (~s & k) is s ^ k, so each character is code − ((index·step) ^
                    // key).
                    prefixChars[prefixLength] = strategy.transform(value - ((scaled & (~prefixKey)) | ((~scaled) & prefixKey)));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = prefixLength ^ carry;
                        carry = (prefixLength & carry) << 1;
                        prefixLength = partial;
                    }
                }
                // The text form is the decoded prefix, then the list's own toString, then a
                // closing brace.
                return new StringBuilder(new String(prefixChars, 0, prefixLength)).append(this.uafAuthRequest).append('}').toString();
            }
            default:
                return null;
        }
    }

    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public static UafAuthRequestList fromJson(String str) {
        return (UafAuthRequestList) staticDispatch(254734, str);
    }

    @Override
    public void validate() {
        dispatch(728928, new Object[0]);
    }

    @Override
    public String describe() {
        return (String) dispatch(790825, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) dispatch(95678, new Object[0]);
    }

    /**
     * Returns the same list object that was stored, not a copy.
     */
    public List<ChallengeRequest> getUafAuthRequest() {
        return uafAuthRequest;
    }
}
