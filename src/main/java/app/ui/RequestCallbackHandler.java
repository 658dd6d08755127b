/*
 * Handles the outcome of a notification-settings request. Results are reported to
 * callbackHolder.noticeHolder, when present, and to ErrorLogger. onEventStart and onEventEnd each
 * pass an ApiResponse27 with a fixed key to handleResult, and the runtime divisor decides which
 * case runs. Case 1 treats the response as a failure: it sends an empty-error string, read
 * reflectively from the context, to onError, then logs the tag, the message and params. Case 2
 * parses result.body into an ApiResult. A successful result goes to onSuccess. A non-successful
 * result goes to onServerError and is logged. A parse failure goes to onException and is logged
 * twice. Every Throwable escapes unchecked through sneakyThrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

public class RequestCallbackHandler extends BaseEventHandler {
    /**
     * Request parameters, attached to every log entry this handler writes.
     */
    public final Map params;
    /**
     * Supplies both the listener and the Context. When its noticeHolder is null, only the logging
     * steps run.
     */
    public final TalkNoticeSettings callbackHolder;
    public final String requestTag;

    public RequestCallbackHandler(TalkNoticeSettings noticeSettings, String str, Map map) {
        this.callbackHolder = noticeSettings;
        requestTag = str;
        params = map;
    }

    private Object handleResult(int key, Object... args) {
        try {
            // The divisor is a constant XORed with MersenneRandom.key(). Only remainders 1 and 2
            // do any work, and any other key returns null.
            switch (key % (0x586c8949 ^ MersenneRandom.key())) {
                case 1: {
                    ApiResponse27 result = (ApiResponse27) args[0];
                    if (callbackHolder.noticeHolder != null) {
                        LoadCallback2<ApiResult> callback = callbackHolder.noticeHolder;
                        Context context = callbackHolder.context;
                        int emptyError = R.string.empty_error;
                        // The error text is read through a reflective lookup with encoded names
                        int classKey = ClassKey.get();
                        Class<?> contextClass = Class.forName(KeyDecoder.decode("",
                                (short) (~-29129 & classKey | ~classKey & ~0x71c8)));
                        // The resolved method is looked up with a single int parameter and called
                        // with the empty_error resource id. Its result is cast to String for
                        // onError.
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {emptyError};
                        short methodSeed = (short) (NameKey.get() ^ 0xffffa631);
                        int nameKey = NameKey.get();
                        Method method = contextClass.getMethod(CipherDecoder.decode("", methodSeed,
                                (short) (~-23843 & nameKey | ~nameKey & ~0x5d22)), parameterTypes);
                        Object value;
                        try {
                            method.setAccessible(true);
                            value = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        callback.onError((String) value);
                    }
                    // Every report in this handler uses the same error-type constant.
                    NeloThrowableEnum errorType = NeloThrowableEnum.BENEFIT_PAYCO_NOTIFICATION_REMOVE;
                    String tag = requestTag;
                    String message = result.message;
                    Map fields = this.params;
                    // Two separate LogKey reads give the offset and the shift used to decode the
                    // log format.
                    short offset = (short) (LogKey.get() ^ 0xffffe254);
                    short shift = (short) (LogKey.get() ^ 0xffffd313);
                    int[] formatCodes = new int["".length()];
                    CodePointIterator formatIterator = new CodePointIterator("");
                    int formatLength = 0;
                    while (formatIterator.hasNext()) {
                        int codePoint = formatIterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Each code point is moved down by offset plus its position plus shift.
                        formatCodes[formatLength] = codec.fromCode(codec.toCode(codePoint) - (offset + formatLength) - shift);
                        // This always advances by one. For example, 4 gives 0 + 5 = 5, and 5 gives
                        // 1 + 5 = 6.
                        formatLength = (formatLength & 1) + (formatLength | 1);
                    }
                    // The format is combined with the request tag, the response message and params
                    // into one log line.
                    String logMessage = ErrorLogger.formatFieldsMap(new String(formatCodes, 0, formatLength), tag, message, fields);
                    int logKey = LogKey.get();
                    short tagSeed = (short) ((logKey | 0xffffc909) & (~logKey | ~-14071));
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int code = codec.toCode(codePoint);
                        // This expression equals tagSeed XOR tagLength. On the next line, (mask &
                        // code) + (mask | code) equals mask + code; for example, mask 5 and code 3
                        // give 1 + 7 = 8.
                        int mask = (tagSeed | tagLength) & (~tagSeed | ~tagLength);
                        tagCodes[tagLength] = codec.fromCode((mask & code) + (mask | code));
                        tagLength = (tagLength & 1) + (tagLength | 1);
                    }
                    ErrorLogger.reportSimple(new String(tagCodes, 0, tagLength), errorType, logMessage);
                    break;
                }
                case 2: {
                    ApiResponse27 result = (ApiResponse27) args[0];
                    int messageKey = MessageKey.get();
                    short seed = (short) ((messageKey | 0x2910) & (~messageKey | ~10512));
                    int[] formatCodes = new int["".length()];
                    CodePointIterator formatIterator = new CodePointIterator("");
                    int formatLength = 0;
                    while (formatIterator.hasNext()) {
                        int codePoint = formatIterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int code = codec.toCode(codePoint);
                        // KeyTable values are reused cyclically by position.
                        short tableValue = KeyTable.values[formatLength % KeyTable.values.length];
                        int sum = seed + seed;
                        int carry = formatLength;
                        // This loop is binary addition, so sum ends as 2 * seed + formatLength.
                        // For example, with sum 6 and carry 3, the steps give 5 and 4, then 1 and
                        // 8, then 9 and 0, leaving 9.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        formatCodes[formatLength] = codec.fromCode((tableValue ^ sum) + code);
                        formatLength++;
                    }
                    String format = new String(formatCodes, 0, formatLength);
                    // Decoded once per call, this tag is shared by all three reporting paths
                    // below.
                    String tag = CipherDecoder.decodeSingle("", (short) (NameKey.get() ^ 0xffff806a));
                    try {
                        // ResponseTypeToken supplies the generic ApiResult type that JsonParser
                        // needs to build the right object from the body.
                        Type type = new ResponseTypeToken(this).getType();
                        ApiResult apiResult = (ApiResult) JsonParser.fromJson(result.body, type);
                        // Exceptions thrown by onSuccess or onServerError fall inside this try as
                        // well, so they are reported through onException and the logs just like
                        // parse failures.
                        if (apiResult.isSuccess()) {
                            if (callbackHolder.noticeHolder != null) {
                                callbackHolder.noticeHolder.onSuccess(apiResult);
                            }
                            break;
                        }
                        if (callbackHolder.noticeHolder != null) {
                            callbackHolder.noticeHolder.onServerError(apiResult.returnCode, apiResult.returnMessage);
                        }
                        // A non-successful result is logged with the raw body, not the
                        // returnMessage.
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.BENEFIT_PAYCO_NOTIFICATION_REMOVE,
                                ErrorLogger.formatFieldsMap(format, requestTag, result.body, params));
                        break;
                    } catch (Exception exception) {
                        if (callbackHolder.noticeHolder != null) {
                            LoadCallback2<ApiResult> callback = callbackHolder.noticeHolder;
                            Context context = callbackHolder.context;
                            int emptyError = R.string.empty_error;
                            int runtimeKey = MersenneRandom.key();
                            Class<?> contextClass = Class.forName(ValueDecoder.decode("",
                                    (short) (~-21061 & runtimeKey | ~runtimeKey & ~0x5244)));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {emptyError};
                            short lookupSeed = (short) (LookupKey.get() ^ 0x73af);
                            int[] nameCodes = new int["".length()];
                            CodePointIterator nameIterator = new CodePointIterator("");
                            int nameLength = 0;
                            while (nameIterator.hasNext()) {
                                int codePoint = nameIterator.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                int code = codec.toCode(codePoint);
                                // The loop adds lookupSeed to itself, and the next line adds
                                // lookupSeed again plus the position. The shift is therefore 3 *
                                // lookupSeed + nameLength. For example, a seed of 2 at position 1
                                // gives 7.
                                int sum = lookupSeed;
                                int carry = lookupSeed;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int shift = (sum & lookupSeed) + (sum | lookupSeed) + nameLength;
                                // (shift & code) + (shift | code) equals shift + code, so each
                                // code point is moved up by the shift.
                                nameCodes[nameLength] = codec.fromCode((shift & code) + (shift | code));
                                nameLength++;
                            }
                            Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(context, arguments);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            // onException receives the same empty-error text as the failure case,
                            // together with the caught exception.
                            callback.onException((String) value, exception);
                        }
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.BENEFIT_PAYCO_NOTIFICATION_REMOVE,
                                ErrorLogger.formatFieldsMap(format, requestTag, exception.getMessage(), params));
                        // This second report also carries the raw response object alongside the
                        // exception.
                        ErrorReporter.logWithContext(tag, NeloThrowableEnum.BENEFIT_PAYCO_NOTIFICATION_REMOVE, exception, result);
                        break;
                    }
                }
                default:
                    return null;
            }
            // Both cases end here with null, so callers never get a value back.
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 result) {
        handleResult(557981, result);
    }

    @Override
    public void onEventEnd(ApiResponse27 result) {
        handleResult(157692, result);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handleResult(key, args);
    }

    /**
     * The original Throwable is rethrown as is, unwrapped, through an erased generic cast. This
     * lets checked exceptions from reflection leave handleResult without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
