/*
 * Turns an ApiResponse27 into calls on an ActionListener8. onEventStart, onEventEnd and dispatch
 * all go through handleResponse, which picks a case from the call code modulo a value derived from
 * MersenneRandom.nextInt(). One case sends the network-error string to the callback. The other
 * parses the response body with Gson into modelClass and passes a zero code to the subclass's
 * onSuccess; any other code is logged as a failure report and forwarded to the callback with its
 * message. An exception while parsing, in onSuccess or while reporting ends in onActionOne with
 * the unknown-error string.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.error.NeloThrowableEnum;

public abstract class ApiResponseHandler6<T extends BaseResponse> extends BaseEventHandler {
    public static final String ENCODED_TEXT;

    /**
     * Target type for Gson; after parsing, its code and message fields decide which callback runs.
     */
    public final Class<T> modelClass;
    /**
     * Receives every outcome except success, which goes to onSuccess; the field is public and not
     * final, so it may be replaced after construction.
     */
    public ActionListener8 callback;

    public ApiResponseHandler6(Class<T> modelClass, ActionListener8 callback) {
        super();
        this.modelClass = modelClass;
        this.callback = callback;
    }

    /**
     * Runs only when the parsed code is zero. Exceptions it throws are caught in handleResponse
     * and turned into the unknown-error callback.
     */
    public abstract void onSuccess(T result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleResponse(218341, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleResponse(60652, response);
    }

    @Override
    public Object dispatch(int n, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return handleResponse(n, args);
    }

    static {
        // Computed once at class initialisation; the key depends on the SeedProviderT and
        // MersenneRandom results at that moment.
        int seed = SeedProviderT.nextValue();
        int mask = ~-508265063 & 0x1662592 | ~23471506 & 0xe1b47d99;
        ENCODED_TEXT = ByteUtils2.decodeWithShift("", (short) (MersenneRandom.nextInt() ^ (seed | mask) & (~seed | ~mask)));
    }

    private Object handleResponse(int n, Object... args) {
        // The case taken depends on n modulo a value from MersenneRandom.nextInt(); any unmatched
        // remainder returns null without touching the callback.
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 errorResponse = (ApiResponse27) args[0];
                // Only a resource string reaches the callback; the response itself is not read in
                // this case.
                this.callback.onActionTwo(PaycoApplication.instance.getString(ResourceIds6.string.common_error_network));
                break;
            }
            case 2: {
                ApiResponse27 response2 = (ApiResponse27) args[0];
                int tagSeed = KeyTable.getIntValue();
                int tagKeySeed = KeyTable.getIntValue();
                // The same tag is used for exception logging in both catch blocks and for the
                // failure report.
                String logTag = AppUtils2.decodeWithOffset("", (short) (~16128 & tagSeed | ~tagSeed & 0x3f00),
                        (short) ((tagKeySeed | 0xc8f) & (~tagKeySeed | ~3215)));
                // prefix of the failure report
                short mask = (short) (PcgRandom.seedInt() ^ 0xffffe57a);
                int factorSeed = PcgRandom.seedInt();
                // (a | b) & (~a | ~b) is a XOR b, so factor is factorSeed XOR the constant.
                short factor = (short) ((factorSeed | 0xffff9679) & (~factorSeed | ~-27015));
                // The array is sized from the source length, and index counts the characters
                // written, so new String uses only the filled part.
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int measured = strategy.measure(c);
                    int scaled = index * factor;
                    // shift is scaled XOR mask. The next line's (shift & measured) + (shift |
                    // measured) equals shift + measured; for example, 5 and 3 give 1 + 7 = 8.
                    int shift = (scaled | mask) & (~scaled | ~mask);
                    chars[index] = strategy.transform((shift & measured) + (shift | measured));
                    index++;
                }
                String failurePrefix = new String(chars, 0, index);
                T result;
                NeloThrowableEnum err;
                StringBuilder sb;
                try {
                    // If fromJson returns null, as it does for a null body, reading result.code
                    // throws and the catch below reports an unknown error.
                    result = new GsonBuilder().create().fromJson(response2.body, this.modelClass);
                    // Zero means success; the break skips all failure reporting.
                    if (result.code == 0) {
                        onSuccess(result);
                        break;
                    }
                    String clsName = this.modelClass.getName();
                    // err and sb are set only on this path; the catch always breaks, so both are
                    // assigned when execution reaches the report below.
                    err = NeloThrowableEnum.PAYCO_COMMON_API_CALLBACK_FAIL;
                    sb = new StringBuilder(failurePrefix).append(clsName);
                } catch (Exception e) {
                    ErrorLogger.logError(logTag, "", e);
                    this.callback.onActionOne(PaycoApplication.instance.getString(ResourceIds6.string.common_error_unknown));
                    break;
                }
                int seedCall = RegisterBank.computeIntHash();
                String suffix = AppUtils2.decodeWithKey("", (short) ((seedCall | 0x70a7) & (~seedCall | ~28839)),
                        (short) (RegisterBank.computeIntHash() ^ 0x7e2d));
                try {
                    // The report text is the prefix, the model class name, the suffix and then the
                    // raw response body.
                    ErrorLogger.reportSimple(logTag, err, sb.append(suffix).append(response2.body).toString());
                    // The server's own code and message are passed on unchanged.
                    this.callback.onActionWithCode(result.code, result.message);
                } catch (Exception e) {
                    ErrorLogger.logError(logTag, "", e);
                    this.callback.onActionOne(PaycoApplication.instance.getString(ResourceIds6.string.common_error_unknown));
                }
                break;
            }
            default:
                return null;
        }

        return null;
    }
}
