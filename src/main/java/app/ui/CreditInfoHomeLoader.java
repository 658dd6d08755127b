/*
 * Handles the two outcomes of the credit-info home request for a CreditInfoLoader, reading its
 * callback and context and writing the loaded result back into it. onEventStart reports a failure:
 * it tells the callback, if one is set, through onRequestFailed and logs the request URL with the
 * response message. onEventEnd parses the response body into an ApiResponse of CreditInfoHome and
 * routes it to onCreditInfoHomeLoaded, onResponseError or onParseError, logging every non-success
 * path. Log tags, format strings and reflective names are decoded just before use, and any
 * throwable is rethrown unchanged.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.creditinfo.home.CreditInfoHome;
import com.ixdatro.payco.api.ApiUrlV2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class CreditInfoHomeLoader extends BaseEventHandler {
    /**
     * State is shared with the loader: this handler reads its callback and context and, on
     * success, stores the parsed result in its creditInfoHome field.
     */
    public final CreditInfoLoader presenter;

    public CreditInfoHomeLoader(CreditInfoLoader presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        try {
            // With no callback registered, the user-facing notice is skipped, but the failure is
            // still logged below.
            if (presenter.callback != null) {
                LoadCallback2<CreditInfoHome> callback = presenter.callback;
                Context context = presenter.context;
                int messageId = R.string.empty_error;
                // Names below are decoded at runtime and resolved by reflection.
                int classSeed = RotateSeed.get();
                Class<?> contextClass = Class.forName(PayloadParser.transformString("",
                        (short) (~9236 & classSeed | ~classSeed & 0x2414)));
                Class[] paramTypes = {int.class};
                Object[] args = {messageId};
                // Casting to short keeps only the low 16 bits of the XOR.
                short nameKey = (short) (MaskSeed.get() ^ 0x7657);
                int[] nameCodes = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // (a & b) + (a | b) equals a + b, so this is twice the key; the next line adds
                    // the index, giving 2*key + index.
                    int doubled = (nameKey & nameKey) + (nameKey | nameKey);
                    int sum = (doubled & nameLength) + (doubled | nameLength);
                    // Adds code to sum without the + operator. XOR gives the sum without carries,
                    // and the shifted AND carries them, repeated until no carry is left. Example:
                    // sum 6 and code 3 give partial 5 and carry 4, then partial 1 and carry 8,
                    // then partial 9 and carry 0, so sum ends at 9.
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    nameCodes[nameLength] = codec.fromCode(sum);
                    nameLength++;
                }
                // Looks up a public method taking a single int. If the decoded name matches no
                // such method on the context class, getMethod throws NoSuchMethodException, which
                // the outer catch rethrows.
                Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                Object message;
                try {
                    getter.setAccessible(true);
                    message = getter.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The invoked method's result is passed as the failure message; a result that is
                // not a String would throw ClassCastException here.
                callback.onRequestFailed((String) message);
            }

            NeloThrowableEnum throwableType = NeloThrowableEnum.CREDIT_INFO_HOME_REQUEST_FAIL;
            String url = ApiUrlV2.Companion.getCreditInfoHomeUrl(presenter.context);
            String errorMessage = apiResponse.message;
            // The short cast keeps the low 16 bits; the decoded format is then filled with the URL
            // and the response message.
            short formatKey = (short) (PadSeed.get() ^ 0xffffa114);
            int formatSeed = PadSeed.get();
            String logMessage = CreditInfoApi.formatWithValues(StringCodec.decodeWithKeys("",
                    formatKey, (short) ((formatSeed | 0xffff898e) & (~formatSeed | ~-30322))), url, errorMessage);
            // Decodes the log tag at runtime.
            int tagSeed = StepSeed.get();
            short tagKey = (short) (~28649 & tagSeed | ~tagSeed & 0x6fe9);
            int tagSeed2 = StepSeed.get();
            short tagOffset = (short) (~30296 & tagSeed2 | ~tagSeed2 & 0x7658);
            int[] tagCodes = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int tagLength = 0;
            while (tagReader.hasNext()) {
                int codePoint = tagReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code is shifted down by key + index, written as (k & i) + (k | i), and then
                // by the offset; tagLength serves both as the index and as the output length.
                tagCodes[tagLength] = codec.fromCode(codec.toCode(codePoint) - ((tagKey & tagLength) + (tagKey | tagLength)) - tagOffset);
                int increment = 1;
                // Increments tagLength by one using XOR and carry. For 5, the partial is 4 and the
                // carry 2, then the partial is 6 and the carry 0, so tagLength becomes 6.
                while (increment != 0) {
                    int partial = tagLength ^ increment;
                    increment = (tagLength & increment) << 1;
                    tagLength = partial;
                }
            }
            // This log entry is written whether or not a callback is set.
            ErrorLogger.reportSimple(new String(tagCodes, 0, tagLength), throwableType, logMessage);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables from reflection leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Turns the response body into callback calls and log entries. The tag and format are decoded
     * before the inner try, so both error responses and parse failures can log with them.
     */
    @Override
    public void onEventEnd(ApiResponse27 response) {
        try {
            // Decodes the log format and tag at runtime.
            int formatSeed = CipherSeed.get();
            short formatKey = (short) ((formatSeed | 0xfffff49c) & (~formatSeed | ~-2916));
            int[] formatCodes = new int["".length()];
            CodePointReader formatReader = new CodePointReader("");
            int formatLength = 0;
            while (formatReader.hasNext()) {
                int codePoint = formatReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // (k | i) & (~k | ~i) is k XOR i, and the next line adds it to the code through (a
                // & b) + (a | b) = a + b.
                int mixed = (formatKey | formatLength) & (~formatKey | ~formatLength);
                formatCodes[formatLength] = codec.fromCode((mixed & code) + (mixed | code));
                // Adds one: for 2 this is 0 + 3 = 3, and for 3 it is 1 + 3 = 4.
                formatLength = (formatLength & 1) + (formatLength | 1);
            }
            String format = new String(formatCodes, 0, formatLength);
            int tagSeed = PadSeed.get();
            short tagKey = (short) ((tagSeed | 0xffffe2a6) & (~tagSeed | ~-7514));
            int[] tagCodes = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int tagLength = 0;
            while (tagReader.hasNext()) {
                int codePoint = tagReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                // The index wraps around the table, so index 0 and index VALUES.length use the
                // same entry.
                short tableKey = KeyTable.VALUES[tagLength % KeyTable.VALUES.length];
                int sum = tagKey;
                int carry = tagKey;
                // Doubles the key by adding it to itself with XOR and carry.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int shifted = sum + tagLength;
                // XOR of the table entry with 2*key + index; the loop below then adds it to the
                // code.
                int mixed = (tableKey | shifted) & (~tableKey | ~shifted);
                while (code != 0) {
                    int partial = mixed ^ code;
                    code = (mixed & code) << 1;
                    mixed = partial;
                }
                tagCodes[tagLength] = codec.fromCode(mixed);
                tagLength++;
            }
            String tag = new String(tagCodes, 0, tagLength);

            try {
                // The type token carries the generic ApiResponse<CreditInfoHome> type through to
                // the JSON parser, which a plain class literal could not express.
                Type type = new CreditInfoHomeResponseType(this).getType();

                ApiResponse<CreditInfoHome> apiResponse
                        = (ApiResponse<CreditInfoHome>) JsonUtils3.fromJson(response.body, type);
                if (apiResponse.isSuccessCode()) {
                    // The result is stored before notifying, so the callback and later readers of
                    // the loader see the same value.
                    presenter.creditInfoHome = apiResponse.result;

                    if (presenter.callback != null)
                        presenter.callback.onCreditInfoHomeLoaded(presenter.creditInfoHome);
                }
                else {
                    if (presenter.callback != null) {
                        presenter.callback.onResponseError(apiResponse.code,
                            apiResponse.getClientMessage());
                    }

                    // Error responses log the raw body alongside the URL.
                    ErrorLogger.reportSimple(tag,
                        NeloThrowableEnum.CREDIT_INFO_HOME_REQUEST_FAIL,
                        CreditInfoApi.formatWithValues(format,
                            ApiUrlV2.Companion.getCreditInfoHomeUrl(presenter.context),
                            response.body));
                }
            }
            catch (Exception e) {
                // Any Exception from the try block ends up here and is reported as a parse error,
                // including one thrown by a callback.
                if (presenter.callback != null) {
                    LoadCallback2<CreditInfoHome> callback = presenter.callback;
                    Context context = presenter.context;
                    int messageId = R.string.empty_error;
                    // Here the class name comes from a single decode call keyed by one seed.
                    Class<?> contextClass = Class.forName(StringCodec.decodeString("",
                            (short) (PadSeed.get() ^ 0xffffea7e)));
                    Class[] paramTypes = {int.class};
                    Object[] args = {messageId};
                    int nameSeed = OffsetSeed.get();
                    short nameKey = (short) (~16428 & nameSeed | ~nameSeed & 0x402c);
                    int[] nameCodes = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Shifts each code up by key + index.
                        nameCodes[nameLength] = codec.fromCode((nameKey & nameLength) + (nameKey | nameLength) + codec.toCode(codePoint));
                        nameLength++;
                    }
                    Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                    Object message;
                    try {
                        getter.setAccessible(true);
                        message = getter.invoke(context, args);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    // The exception is passed along so the callback gets the cause as well as the
                    // message.
                    callback.onParseError((String) message, e);
                }

                // Logged twice: once as a simple message with the exception text, then with the
                // exception and the response for context.
                ErrorLogger.reportSimple(tag,
                    NeloThrowableEnum.CREDIT_INFO_HOME_REQUEST_FAIL,
                    CreditInfoApi.formatWithValues(format,
                        ApiUrlV2.Companion.getCreditInfoHomeUrl(presenter.context),
                        e.getMessage()));

                ErrorReporter.logWithContext(tag,
                    NeloThrowableEnum.CREDIT_INFO_HOME_REQUEST_FAIL,
                    e, response);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * At the call sites T is inferred as RuntimeException, so the cast is unchecked and the
     * original throwable is thrown unchanged. The declared return type only lets callers write
     * throw rethrow(...) so that control flow visibly ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
