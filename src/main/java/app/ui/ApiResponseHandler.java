/*
 * Parses a network response body with Gson into the subclass's response type and sends the outcome
 * to a listener. A code of zero goes to the abstract onResult. A nonzero code is logged with the
 * response class name and the raw body, then passed to onServerEtcError. Any exception thrown
 * while parsing or handling is logged and reported as an unknown error. Transport failures skip
 * parsing and send the localized network-error string to onNetworkError. The listener is a public
 * mutable field that every path dereferences, so it must be set before a response arrives.
 */
package app.ui;

import com.milevo.payapp.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.error.NeloThrowableEnum;

public abstract class ApiResponseHandler<T extends BaseResponse> extends BaseEventHandler {
    /**
     * Built once in the static initializer by per-character arithmetic and not read anywhere in
     * this class.
     */
    public static final String encodedTag;

    static {
        // The seeds yield two masks; each step of the loop below adds mask1 and state times mask2
        // to get an offset for that character position.
        int seed1 = MersenneRandom.nextInt();
        int seed2 = ~2015420206 & 0x204c36a7 | ~541865639 & 0x7820df2e;
        int obfuscated = (seed1 | seed2) & (~seed1 | ~seed2);
        int prngSeed = SecureSeed.randomInt();
        int prngMask = (prngSeed | 0xad9550a6) & (~prngSeed | ~-1382723418);
        int maskProvider = SeedGenerator.getCachedInt();
        short mask1 = (short) (~obfuscated & maskProvider | ~maskProvider & obfuscated);
        maskProvider = SeedGenerator.getCachedInt();
        short mask2 = (short) ((maskProvider | prngMask) & (~maskProvider | ~prngMask));
        int[] out = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int state = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
            int transformed = strategy.measure(cp);
            short pick = ShortTable.values[state % ShortTable.values.length];

            // sum the masks and the position, then combine with the table entry and the code
            int combined = mask1;
            int temp = mask1;
            // This carry loop is addition done with XOR and AND, and it starts from combined equal
            // to mask1, so it doubles it: with mask1 = 3, combined becomes 3 ^ 3 = 0 with carry 6,
            // then 0 ^ 6 = 6 with carry 0.
            while (temp != 0) {
                int carry = combined & temp;
                combined ^= temp;
                temp = carry << 1;
            }
            int tail = state * mask2;
            while (tail != 0) {
                int carry = combined & tail;
                combined ^= tail;
                tail = carry << 1;
            }

            // The table entry is XORed with the summed offset, and the next carry loop adds the
            // character's measured value to that key.
            int key = pick ^ combined;
            while (transformed != 0) {
                int carry = key & transformed;
                key ^= transformed;
                transformed = carry << 1;
            }

            out[state] = strategy.transform(key);
            // advance by one via bit trick
            int inc = 1;
            while (inc != 0) {
                int carry = state & inc;
                state ^= inc;
                inc = carry << 1;
            }
        }
        // state counts the characters written, so only the filled prefix of out becomes the
        // string.
        encodedTag = new String(out, 0, state);
    }

    public ResponseListener2 listener;
    /**
     * Class token given to Gson so that the generic T can be built at runtime.
     */
    public final Class<T> responseClass;

    public ApiResponseHandler(Class<T> responseClass, ResponseListener2 listener) {
        this.responseClass = responseClass;
        this.listener = listener;
    }

    @Override
    public void onFailure(ApiResponse networkEvent) {
        this.listener.onNetworkError(PaycoApplication.instance.getString(R.string.common_error_network));
    }

    @Override
    public void onResponse(ApiResponse networkEvent) {
        int seed = SeedSupplier.current();
        // The tag and prefix are produced by the keyed decoders on each call; the tag labels both
        // log calls below.
        String tag = KeyedDecoder.decode("", (short) (~-24860 & seed | ~seed & ~0x611b));
        int prefixSeed = SeedProviderT.getSeed();
        String prefix = DualKeyDecoder.decode("", (short) ((prefixSeed | 0xffffb4bc) & (~prefixSeed | ~-19268)),
                (short) (SeedProviderT.getSeed() ^ 0xffffb361));

        T response = null;

        try {
            Gson gson = new GsonBuilder().create();
            // Gson returns null for an empty body, and the following read of response.code then
            // throws a NullPointerException, which the catch block reports as an unknown error.
            response = gson.fromJson(networkEvent.body, this.responseClass);
            if (response.code == 0) { // SUCCESS
                onResult(response);
            } else { // FAIL
                // The logged failure text is the prefix, then the response class name, then a
                // decoded separator, then the raw body.
                StringBuilder builder = new StringBuilder(prefix).append(responseClass.getName());
                int separatorSeed = SeedSource.nextSeed();
                String separator = OffsetDecoder.decode("", (short) (~32016 & separatorSeed | ~separatorSeed & 0x7d10));
                ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_COMMON_API_CALLBACK_FAIL, builder.append(separator).append(networkEvent.body).toString());
                // The listener receives the server's code and message together with the parsed
                // object itself.
                this.listener.onServerEtcError(response.code, response.message, response);
            }
        } catch (Exception e) {
            ErrorLogger.logError(tag, "", e);
            this.listener.onUnknownError(PaycoApplication.instance.getString(R.string.common_error_unknown));
        }
    }

    /**
     * Called only for responses whose code is zero, with a non-null object of the subclass's type.
     */
    public abstract void onResult(T response);

    @Override
    public Object dispatch(int id, Object... args) {
        // The id is reduced by a modulus made from a constant XORed with a random-source value.
        // Remainders 1 and 2 route to onFailure and onResponse; any other remainder returns null
        // and does nothing.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                onFailure((ApiResponse) args[0]);
                break;
            case 2:
                onResponse((ApiResponse) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
