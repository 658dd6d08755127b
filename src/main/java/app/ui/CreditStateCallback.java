/*
 * Handles both outcomes of the overdue credit-state header request for an OverdueStateHolder. Case
 * 1 tells the holder's listener about an error using a localized message and logs the failure with
 * the request URL and the response message. Case 2 parses the response body. On success it stores
 * the summary in the holder and notifies the listener; otherwise it reports the failure code or
 * the parse exception and logs it. The localized message is fetched through reflection on the
 * holder's Context. Any throwable from any step escapes unchecked through rethrowUnchecked.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.creditinfo.state.OverdueStateSummary;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class CreditStateCallback extends BaseEventHandler {

    /**
     * Supplies the context and optional listener, and receives the parsed summary in case 2.
     */
    public final OverdueStateHolder holder;
    /**
     * Used only in log messages, to identify which request failed.
     */
    public final String requestUrl;

    public CreditStateCallback(OverdueStateHolder holder, String str) {
        this.holder = holder;
        this.requestUrl = str;
    }

    private Object handleCall(int i, Object... objArr) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    // result is dereferenced for its message without a null check, so a null
                    // argument throws here.
                    ApiResponse27 result = (ApiResponse27) objArr[0];
                    // The listener is notified only when one is set; the failure is logged in
                    // every case.
                    if (this.holder.listener != null) {
                        ResultListener<OverdueStateSummary> listener = this.holder.listener;
                        Context context = this.holder.context;
                        int emptyError = R.string.empty_error;
                        // Reads the message resource through reflection.
                        Class<?> contextClass = Class.forName(StringDecoder.decode("", (short) (ShiftSeed.nextInt() ^ 0x3a7a)));
                        Class[] parameterTypes = {int.class};
                        Object[] args = {emptyError};
                        short start = (short) (OffsetSeed.nextInt() ^ 0x93);
                        short offset = (short) (OffsetSeed.nextInt() ^ 0x16dc);
                        int[] nameCodes = new int["".length()];
                        CharCursor nameCursor = new CharCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each name character is raised by start, its index and offset.
                            nameCodes[nameLength] = codec.fromCode(start + nameLength + codec.toCode(ch) + offset);
                            nameLength++;
                        }
                        Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(context, args);
                        } catch (InvocationTargetException e) {
                            // Unwrapping makes the invoked method's own exception propagate, not
                            // the reflection wrapper. If the lookup or call fails, the exception
                            // escapes before the failure below is logged.
                            throw e.getCause();
                        }
                        listener.onError((String) message);
                    }
                    NeloThrowableEnum throwableEnum = NeloThrowableEnum.CREDIT_INFO_STATE_HEADER_REQUEST_FAIL;
                    String url = this.requestUrl;
                    String errorMessage = result.message;
                    short key = (short) (XorSeed.nextInt() ^ 0x1955);
                    // Decodes the log format.
                    int[] formatCodes = new int["".length()];
                    CharCursor formatCursor = new CharCursor("");
                    int formatLength = 0;
                    while (formatCursor.hasNext()) {
                        int ch = formatCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        formatCodes[formatLength] = codec.fromCode(codec.toCode(ch)
                                - (KeyTable.values[formatLength % KeyTable.values.length] ^ (key + formatLength)));
                        formatLength++;
                    }
                    // The decoded format takes two arguments: the request URL, then the response
                    // message.
                    String logMessage = StringFormatter.format(new String(formatCodes, 0, formatLength), url, errorMessage);
                    short tagStart = (short) (ShiftSeed.nextInt() ^ 0x4dd1);
                    short tagOffset = (short) (ShiftSeed.nextInt() ^ 17085);
                    // Decodes the log tag.
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each tag character is raised by tagStart and its index and lowered by
                        // tagOffset.
                        tagCodes[tagLength] = codec.fromCode(tagStart + tagLength + codec.toCode(ch) - tagOffset);
                        tagLength++;
                    }
                    ErrorLogger.reportSimple(new String(tagCodes, 0, tagLength), throwableEnum, logMessage);
                    break;
                }
                case 2: {
                    ApiResponse27 result = (ApiResponse27) objArr[0];
                    // The format and tag are decoded before parsing, so the failure branch and the
                    // exception branch both use them.
                    String format = StringDecoder.decodeShifted("", (short) (KeySeed.nextInt() ^ -24504));
                    short key = (short) (OffsetSeed.nextInt() ^ 15673);
                    // Decodes the log tag.
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // The subtracted shift is three times key plus the index, so index 2
                        // subtracts 3*key + 2.
                        tagCodes[tagLength] = codec.fromCode(codec.toCode(ch) - (key + key + key + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    try {
                        // The TypeToken subclass keeps the generic type ApiResponse of
                        // IdCardTransmitResult so JsonHelper can build the nested data type. Note
                        // that the token's declared type is for the ID card result, yet data is
                        // cast to OverdueStateSummary below.
                        Type type = new OverdueStateResponseTypeToken(this).getType();
                        ApiResponse response = (ApiResponse) JsonHelper.fromJson(result.body, type);
                        if (response.isSuccess()) {
                            // The summary is stored before the listener runs, so the listener can
                            // already read holder.summary.
                            this.holder.summary = (OverdueStateSummary) response.data;
                            if (this.holder.listener != null) {
                                this.holder.listener.onResult(this.holder.summary);
                            }
                            break;
                        }
                        if (this.holder.listener != null) {
                            // For a parsed but unsuccessful response, the listener gets the server
                            // code and error message, and the raw body is logged.
                            this.holder.listener.onFailed(response.code, response.getErrorMessage());
                        }
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.CREDIT_INFO_STATE_HEADER_REQUEST_FAIL,
                                StringFormatter.format(format, this.requestUrl, result.body));
                        break;
                    } catch (Exception e) {
                        if (this.holder.listener != null) {
                            ResultListener<OverdueStateSummary> listener = this.holder.listener;
                            Context context = this.holder.context;
                            int emptyError = R.string.empty_error;
                            short classKey = (short) (MaskSeed.nextInt() ^ -301);
                            // Reads the message resource through reflection.
                            int[] classCodes = new int["".length()];
                            CharCursor classCursor = new CharCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int ch = classCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                // Each class-name character is raised by twice classKey plus its
                                // index.
                                classCodes[classLength] = codec.fromCode(classKey + classKey + classLength + codec.toCode(ch));
                                classLength++;
                            }
                            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] parameterTypes = {int.class};
                            Object[] args = {emptyError};
                            Method method = contextClass.getMethod(KeyPairDecoder.decode("", (short) (PadSeed.nextInt() ^ 0x1cb7),
                                    (short) (PadSeed.nextInt() ^ 0x12ec)), parameterTypes);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(context, args);
                            } catch (InvocationTargetException e1) {
                                throw e1.getCause();
                            }
                            // The listener receives the localized message together with the caught
                            // exception.
                            listener.onException((String) message, e);
                        }
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.CREDIT_INFO_STATE_HEADER_REQUEST_FAIL,
                                StringFormatter.format(format, this.requestUrl, e.getMessage()));
                        // The exception and the original response are reported separately from the
                        // formatted log line.
                        ErrorReporter.report(tag, NeloThrowableEnum.CREDIT_INFO_STATE_HEADER_REQUEST_FAIL, e, result);
                        break;
                    }
                }
                default:
                    return null;
            }
            // Both cases fall out of the switch here and return null.
            return null;
        } catch (Throwable t) {
            // Checked exceptions from reflection and from invoked methods leave these callbacks
            // without being wrapped.
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 result) {
        // The outcome depends on which case the selector's remainder selects.
        handleCall(703541, result);
    }

    @Override
    public void onEventEnd(ApiResponse27 result) {
        handleCall(691412, result);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable be thrown from a method that declares none. It
        // never returns normally; the return type only lets callers write throw in front of the
        // call.
        throw (T) thrown;
    }
}
