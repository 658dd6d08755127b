/*
 * Handles the start and end events of a notification-list request for a TalkNotificationRepository
 * host, turning the outcome into calls on the host's notiObservable and reports through
 * ErrorLogger. onEventEnd parses the JSON body into a NotificationResponse; a matching return code
 * stores noticeList in host.notiList and reports it as a first page or a further page depending on
 * requestCode. Any other code and any parse or processing failure go to the observer's error
 * callbacks and to the logs. Both handlers read the same host fields, and every throwable is
 * passed up unchanged through rethrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

public class PaycoNotificationSender extends BaseEventHandler {
    /**
     * Zero sends a successful list to onSuccess; any other value sends it to onLoadMore.
     */
    public final int requestCode;
    /**
     * Request parameters, used only inside the formatted log messages.
     */
    public final Map params;
    /**
     * Request endpoint, used only inside the formatted log messages.
     */
    public final String endpoint;
    /**
     * Repository whose notiObservable, notiList and context both handlers read and write.
     */
    public final TalkNotificationRepository host;

    public PaycoNotificationSender(TalkNotificationRepository host, int requestCode, String endpoint, Map paramsMap) {
        this.host = host;
        this.requestCode = requestCode;
        this.endpoint = endpoint;
        this.params = paramsMap;
    }

    /**
     * Gives the observer, if one is set, the text of R.string.empty_error through onErrorMessage,
     * then logs the endpoint, result.message and params under BENEFIT_PAYCO_NOTIFICATION whether
     * or not an observer exists.
     */
    @Override
    public void onEventStart(ApiResponse27 result) {
        try {
            if (host.notiObservable != null) {
                Context context = host.context;
                int messageId = R.string.empty_error;
                short classKey = (short) (AlphaSeed.value() ^ 0xc2a);
                int classSeed = AlphaSeed.value();
                // The class and the method name are built at runtime; the method is looked up with
                // a single int parameter to match the resource id placed in arguments.
                Class<?> contextClass = Class.forName(PairKeyDecoder.decode("", classKey,
                        (short) (~22903 & classSeed | ~classSeed & 0x5977)));
                Class[] parameterTypes = {int.class};
                Object[] arguments = {messageId};
                Method method = contextClass.getMethod(ShiftDecoder.decode("", (short) (BetaSeed.value() ^ 0x1c16),
                        (short) (BetaSeed.value() ^ 0x3c14)), parameterTypes);
                Object message;
                // Reflective call on the context with the empty_error resource id
                try {
                    method.setAccessible(true);
                    message = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so the exception thrown by the called method
                    // itself reaches the outer catch and leaves this handler unchanged.
                    throw e.getCause();
                }
                // The cast throws ClassCastException if the reflective call returns something
                // other than a String.
                host.notiObservable.onErrorMessage((String) message);
            }
            NeloThrowableEnum throwableType = NeloThrowableEnum.BENEFIT_PAYCO_NOTIFICATION;
            int formatSeed = BetaSeed.value();
            short formatKey = (short) (~31708 & formatSeed | ~formatSeed & 0x7bdc);
            // Decodes an encoded string constant.
            int[] formatCodes = new int["".length()];
            CodePointCursor formatCursor = new CodePointCursor("");
            int formatLength = 0;
            while (formatCursor.hasNext()) {
                int codePoint = formatCursor.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // Each code point is shifted back inside its GlyphMapper range by formatKey XOR
                // its position, so one key gives a different shift for each character.
                formatCodes[formatLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (formatKey ^ formatLength));
                formatLength++;
            }
            String errorMessage = ErrorLogger.formatFieldsMap(new String(formatCodes, 0, formatLength), endpoint,
                    result.message, params);
            short tagKey = (short) (AlphaSeed.value() ^ 0x6d1f);
            int tagSeed = AlphaSeed.value();
            ErrorLogger.reportError(AuthExtension.decodeString("", tagKey,
                    (short) (~1145 & tagSeed | ~tagSeed & 0x479)), throwableType, errorMessage);
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through rethrow with its original type, even
            // though onEventStart declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Parses the response, then either delivers the notice list or takes the error route after the
     * labelled block; the format and tag strings are built first so both routes can log with them.
     */
    @Override
    public void onEventEnd(ApiResponse27 result) {
        try {
            int formatSeed = GammaSeed.value();
            short formatKey = (short) ((formatSeed | 0x4a78) & (~formatSeed | ~19064));
            // Decodes an encoded string constant.
            int[] formatCodes = new int["".length()];
            CodePointCursor formatCursor = new CodePointCursor("");
            int formatLength = 0;
            while (formatCursor.hasNext()) {
                int codePoint = formatCursor.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                formatCodes[formatLength] = mapper.fromIndex(mapper.toIndex(codePoint)
                        - (KeyTable.values[formatLength % KeyTable.values.length] ^ formatKey + formatLength));
                // (n & 1) + (n | 1) equals n + 1, because a&b plus a|b is a + b; for n = 2 that is
                // 0 + 3 = 3.
                formatLength = (formatLength & 1) + (formatLength | 1);
            }
            String format = new String(formatCodes, 0, formatLength);
            short tagKey = (short) (DeltaSeed.value() ^ 0xffffed94);
            int tagSeed = DeltaSeed.value();
            short tagOffset = (short) (~-5701 & tagSeed | ~tagSeed & ~0x1644);
            // Decodes an encoded string constant.
            int[] tagCodes = new int["".length()];
            CodePointCursor tagCursor = new CodePointCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                // sum starts as tagKey + tagLength, and the loop below adds index using XOR for
                // the bits and a shifted AND for the carries until no carry is left; 5 + 3 passes
                // through (6,2), (4,4), (0,8) and ends at 8.
                int sum = (tagKey & tagLength) + (tagKey | tagLength);
                while (index != 0) {
                    int partial = sum ^ index;
                    index = (sum & index) << 1;
                    sum = partial;
                }
                // The added total is then shifted back by tagOffset inside the mapper's range.
                tagCodes[tagLength] = mapper.fromIndex(sum - tagOffset);
                tagLength++;
            }
            String tag = new String(tagCodes, 0, tagLength);
            Exception error;
            // Any parse or processing failure leaves the block with the error set.
            handling:
            {
                NotificationResponse notificationResponse;
                try {
                    // The Type from ModelTypeToken3 tells fromJson12 which model to build from
                    // result.body.
                    Type type = new ModelTypeToken3(this).getType();
                    notificationResponse = (NotificationResponse) JsonUtils3.fromJson12(result.body, type);
                } catch (Exception e) {
                    error = e;
                    // Leaving the block skips all success handling and goes straight to the error
                    // route with error set.
                    break handling;
                }
                // The expected success return code is compared against the parsed returnCode.
                String success = AppUtils2.decodeWithKey("\f", (short) (ZetaSeed.value() ^ 0xffff8008));
                try {
                    // Calling equals on the constant means a null returnCode simply fails the
                    // match; a null notificationResponse throws here instead and is caught below.
                    if (success.equals(notificationResponse.returnCode)) {
                        if (host.notiList == null) {
                            host.notiList = new ArrayList<>();
                        }

                        // The parsed noticeList replaces whatever the host held, so each response
                        // overwrites earlier pages rather than appending to them.
                        host.notiList = notificationResponse.noticeList;
                        if (host.notiObservable != null) {
                            if (requestCode == 0) {
                                host.notiObservable.onSuccess(host.notiList);
                                // The early returns keep a successful response out of the error
                                // route that follows the block.
                                return;
                            }
                            host.notiObservable.onLoadMore(host.notiList);
                        }
                        return;
                    }

                    if (host.notiObservable != null) {
                        // parseInt throws NumberFormatException for a non-numeric returnCode; the
                        // catch below turns that into the generic error route, so onErrorCode is
                        // never reached for such codes.
                        host.notiObservable.onErrorCode(Integer.parseInt(notificationResponse.returnCode),
                                notificationResponse.returnMessage);
                    }

                    // A non-success code is logged with the raw response body, unlike the error
                    // route, which logs the exception message.
                    ErrorLogger.reportError(tag, NeloThrowableEnum.BENEFIT_PAYCO_NOTIFICATION,
                            ErrorLogger.formatFieldsMap(format, endpoint, result.body, params));
                    return;
                } catch (Exception e) {
                    // Any exception in the success or error-code handling, including one thrown by
                    // an observer callback, lands here and falls through to the error route.
                    error = e;
                }
            }
            if (host.notiObservable != null) {
                Context context = host.context;
                int messageId = R.string.empty_error;
                short classKey = (short) (EpsilonSeed.value() ^ 0x575c);
                // Decodes an encoded string constant.
                int[] classCodes = new int["".length()];
                CodePointCursor classCursor = new CodePointCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    int doubled = classKey;
                    int addend = classKey;
                    while (addend != 0) {
                        int partial = doubled ^ addend;
                        addend = (doubled & addend) << 1;
                        doubled = partial;
                    }
                    // doubled ends as classKey + classKey, so each character is shifted back by
                    // three times classKey plus its position; a key of 2 at position 1 gives a
                    // shift of 7.
                    classCodes[classLength] = mapper.fromIndex(index - (doubled + classKey + classLength));
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                Class[] parameterTypes = {int.class};
                Object[] arguments = {messageId};
                int methodSeed = BetaSeed.value();
                short methodKey = (short) ((methodSeed | 0x319e) & (~methodSeed | ~12702));
                // Decodes an encoded string constant.
                int[] methodCodes = new int["".length()];
                CodePointCursor methodCursor = new CodePointCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int codePoint = methodCursor.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    int offset = methodKey + methodKey + methodLength;
                    // (offset & index) + (offset | index) equals offset + index, so here the shift
                    // of twice methodKey plus the position is added rather than subtracted.
                    methodCodes[methodLength] = mapper.fromIndex((offset & index) + (offset | index));
                    methodLength = (methodLength & 1) + (methodLength | 1);
                }
                Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                Object message;
                // Reflective call on the context with the empty_error resource id
                try {
                    method.setAccessible(true);
                    message = method.invoke(context, arguments);
                } catch (InvocationTargetException invocationError) {
                    throw invocationError.getCause();
                }
                // The observer gets both the resource text and the exception that caused the
                // failure.
                host.notiObservable.onError((String) message, error);
            }
            // The error route always logs, whether or not an observer was set, first as a
            // formatted message and then with the full error and response through logRequest.
            ErrorLogger.reportError(tag, NeloThrowableEnum.BENEFIT_PAYCO_NOTIFICATION,
                    ErrorLogger.formatFieldsMap(format, endpoint, error.getMessage(), params));
            ErrorReporter4.logRequest(tag, NeloThrowableEnum.BENEFIT_PAYCO_NOTIFICATION, error, result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Routes a numeric call code to the member it stands for.
    @Override
    public Object dispatch(int code, Object... args) {
        // Code 1 runs onEventStart and code 2 onEventEnd, each casting args[0] to ApiResponse27,
        // as long as the remainder against the runtime divisor matches.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                onEventStart((ApiResponse27) args[0]);
                return null;
            case 2:
                onEventEnd((ApiResponse27) args[0]);
                return null;
            default:
                return null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...) to end a branch.
        throw (T) thrown;
    }
}
