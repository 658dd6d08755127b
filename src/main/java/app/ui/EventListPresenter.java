/*
 * Handles the result of the event-list request and reports the outcome through a FailureListener.
 * Both event callbacks pass their ApiResponse27 to one private dispatcher, which chooses a case by
 * the action code modulo a run-time key. The first case treats the response as a failure. It
 * fetches a title and a message string through methods found by reflection and invoked on the
 * stored Context, shows a dialog whose callback wraps the listener, and logs the URL with the
 * response message. The second case parses the body as JSON into an item list and calls
 * onItemsLoaded when items exist, or onFail otherwise; if anything in that path throws, it falls
 * back to the same dialog-and-log handling.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class EventListPresenter extends BaseEventHandler {
    /**
     * Receives onItemsLoaded or onFail, and is also wrapped into each dialog's callback.
     */
    public final FailureListener callback;
    /**
     * Serves as the dialog host and as the receiver of every reflective string lookup.
     */
    public final Context context;

    public EventListPresenter(FailureListener failureListener, Context context) {
        this.callback = failureListener;
        this.context = context;
    }

    private Object dispatchEventListAction(int i, Object... args) {
        // Any Throwable, including checked ones from reflection or unwrapped causes, leaves
        // through sneakyThrow unchanged.
        try {
            // action codes are reduced modulo a runtime key
            switch (i % (0x586c8949 ^ KeyProvider2.nextInt())) {
                case 1: {
                    // args[0] must be the ApiResponse27; its message goes into the log line.
                    ApiResponse27 response = (ApiResponse27) args[0];
                    Context context = this.context;
                    int alertdialogTitle = AppResources5.string.alertdialog_title;
                    // resolve the dialog title reflectively
                    int classSeed = SeedProviderJ.nextInt();
                    // 17386 equals 0x43ea, so this is the seed XOR 0x43ea, truncated to a short.
                    short classKey = (short) ((classSeed | 0x43ea) & (~classSeed | ~17386));
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int ch = classReader.next();
                        GlyphCodec codec = GlyphCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // (a & b) + (a | b) equals a + b, so doubled is 2*classKey and offset
                        // 3*classKey; the carry loop then adds the index, so key 4 at index 1
                        // gives 13.
                        int doubled = (classKey & classKey) + (classKey | classKey);
                        int offset = (doubled & classKey) + (doubled | classKey);
                        int carry = classLength;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        // Each code point is lowered by offset, so the shift grows by one per
                        // position.
                        classCodes[classLength] = codec.fromCode(code - offset);
                        // By the same identity, this adds 1 to classLength.
                        classLength = (classLength & 1) + (classLength | 1);
                    }
                    // If no class has the resolved name, ClassNotFoundException reaches the outer
                    // catch and is rethrown.
                    Class<?> titleClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] titleParameterTypes = {int.class};
                    Object[] titleArguments = {alertdialogTitle};
                    int methodSeed = SeedProviderW.randomInt();
                    Method titleMethod = titleClass.getMethod(StringDecoderH.decode("",
                            (short) ((methodSeed | 0x4d5a) & (~methodSeed | ~19802))), titleParameterTypes);
                    Object title;
                    try {
                        titleMethod.setAccessible(true);
                        // context is the receiver, so the resolved method must be an instance
                        // method of a type that context is; the int argument is the
                        // alertdialog_title resource id.
                        title = titleMethod.invoke(context, titleArguments);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the caller sees the method's own
                        // exception.
                        throw e.getCause();
                    }
                    // Throws ClassCastException if the method returns anything other than a
                    // String.
                    String titleText = (String) title;
                    // resolve the dialog message reflectively
                    Context messageContext = this.context;
                    int networkProtocolError = AppResources5.string.network_protocol_error;
                    int messageClassSeed = SeedProvider2.seedInt();
                    // The class name comes from a two-key decoder; 29692 equals 0x73fc, so the
                    // first key is the seed XOR 0x73fc.
                    Class<?> messageClass = Class.forName(StringDecoder.decodePair("",
                            (short) ((messageClassSeed | 0x73fc) & (~messageClassSeed | ~29692)), (short) (SeedProvider2.seedInt() ^ 0x15fe)));
                    Class[] messageParameterTypes = {int.class};
                    Object[] messageArguments = {networkProtocolError};
                    int nameSeed = KeyProvider2.nextInt();
                    // -10837 equals 0xffffd5ab, so nameKey is the seed XOR that mask, truncated to
                    // a short.
                    short nameKey = (short) ((nameSeed | 0xffffd5ab) & (~nameSeed | ~-10837));
                    int offsetSeed = KeyProvider2.nextInt();
                    // ~-6142 equals 0x17fd, so this keeps the bits where the seed and 0x17fd
                    // agree, which is the complement of seed XOR 0x17fd.
                    short nameOffset = (short) (~-6142 & offsetSeed | ~offsetSeed & ~0x17fd);
                    int[] messageMethodCodes = new int["".length()];
                    CodePointReader messageMethodReader = new CodePointReader("");
                    int messageMethodLength = 0;
                    while (messageMethodReader.hasNext()) {
                        int ch = messageMethodReader.next();
                        GlyphCodec codec = GlyphCodec.forChar(ch);
                        // Each code point drops by nameKey + index + nameOffset; for example, keys
                        // 3 and 2 at index 1 subtract 6.
                        messageMethodCodes[messageMethodLength] = codec.fromCode(codec.toCode(ch) - (nameKey + messageMethodLength) - nameOffset);
                        messageMethodLength = (messageMethodLength & 1) + (messageMethodLength | 1);
                    }
                    Method messageMethod = messageClass.getMethod(new String(messageMethodCodes, 0, messageMethodLength), messageParameterTypes);
                    Object message;
                    try {
                        messageMethod.setAccessible(true);
                        message = messageMethod.invoke(messageContext, messageArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String messageText = (String) message;
                    FailureListener failureListener = this.callback;
                    // This path never calls the listener directly; it reaches the listener only
                    // through the FailureCallback given to the dialog.
                    DialogHelper6.createWithCallbacks(context, titleText, messageText, true, null, null, new FailureCallback(failureListener));
                    NeloThrowableEnum throwableEnum = NeloThrowableEnum.MEMBERSHIP_EVENT_LIST;
                    String url = ApiUrls.PAYCO_MEMBERSHIP_3_URL.GET_ALL_EVENT_LIST.getURL();
                    String responseMessage = response.message;
                    int formatSeed = SeedProvider.getInt();
                    short formatKey = (short) (~-7074 & formatSeed | ~formatSeed & ~0x1ba1);
                    int[] formatCodes = new int["".length()];
                    CodePointReader formatReader = new CodePointReader("");
                    int formatLength = 0;
                    while (formatReader.hasNext()) {
                        int ch = formatReader.next();
                        GlyphCodec codec = GlyphCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // shifted starts at formatKey XOR index, and the carry loop adds the code
                        // point, so each character is raised by that mixed amount.
                        int shifted = formatKey ^ formatLength;
                        while (code != 0) {
                            int sum = shifted ^ code;
                            code = (shifted & code) << 1;
                            shifted = sum;
                        }
                        formatCodes[formatLength] = codec.fromCode(shifted);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = formatLength ^ increment;
                            increment = (formatLength & increment) << 1;
                            formatLength = sum;
                        }
                    }
                    // The resolved format string is filled with the request URL and the server's
                    // message.
                    String logMessage = CreditInfoApi.formatWithValues(new String(formatCodes, 0, formatLength), url, responseMessage);
                    short tagKey = (short) (SeedProviderW.randomInt() ^ 0x4697);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        GlyphCodec codec = GlyphCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // A per-position key cycles through KeyTable.KEYS by index modulo its
                        // length.
                        short tableKey = KeyTable.KEYS[tagLength % KeyTable.KEYS.length];
                        int doubled = tagKey;
                        int addend = tagKey;
                        while (addend != 0) {
                            int sum = doubled ^ addend;
                            addend = (doubled & addend) << 1;
                            doubled = sum;
                        }
                        // + binds tighter than ^, so this is tableKey ^ (2*tagKey + index); for
                        // example, tableKey 1, tagKey 2 and index 0 give 1 ^ 4 = 5.
                        int mixed = tableKey ^ doubled + tagLength;
                        while (code != 0) {
                            int sum = mixed ^ code;
                            code = (mixed & code) << 1;
                            mixed = sum;
                        }
                        tagCodes[tagLength] = codec.fromCode(mixed);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = tagLength ^ increment;
                            increment = (tagLength & increment) << 1;
                            tagLength = sum;
                        }
                    }
                    // The report is sent after the dialog is shown, filed under
                    // MEMBERSHIP_EVENT_LIST with the resolved tag.
                    ErrorLogger.reportSimple(new String(tagCodes, 0, tagLength), throwableEnum, logMessage);
                    break;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    int formatSeed = SeedProviderH.getIntValue();
                    String format = StringDecoder.decode("",
                            (short) (~17125 & formatSeed | ~formatSeed & 0x42e5));
                    int tagSeed = SeedProviderK.getCachedInt();
                    // -29774 equals 0xffff8bb2, so tagKey is the seed XOR that mask, truncated to
                    // a short.
                    short tagKey = (short) ((tagSeed | 0xffff8bb2) & (~tagSeed | ~-29774));
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        GlyphCodec codec = GlyphCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // Each code point is raised by tagKey + index through the carry loop.
                        int shifted = tagKey + tagLength;
                        while (code != 0) {
                            int sum = shifted ^ code;
                            code = (shifted & code) << 1;
                            shifted = sum;
                        }
                        tagCodes[tagLength] = codec.fromCode(shifted);
                        tagLength++;
                    }
                    // The tag and format are built before the try, so both the non-success branch
                    // and the catch can use them.
                    String tag = new String(tagCodes, 0, tagLength);
                    try {
                        // The type token supplies the full generic response type, so the parser
                        // can build ApiResponse2 with an ItemListResponse3 result.
                        Type type = new ResultTypeToken35(this).getType();
                        ApiResponse2 apiResponse = (ApiResponse2) JsonParser2.fromJson12(response.body, type);
                        // A success code with a null result, null items or an empty list gives
                        // onFail without a log; only a non-success code also logs the raw body.
                        if (apiResponse.isSuccessCode()) {
                            if (apiResponse.result == null || ((ItemListResponse3) apiResponse.result).items == null || ((ItemListResponse3) apiResponse.result).items.size() <= 0) {
                                this.callback.onFail();
                            } else {
                                this.callback.onItemsLoaded(((ItemListResponse3) apiResponse.result).items);
                            }
                        } else {
                            this.callback.onFail();
                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.MEMBERSHIP_EVENT_LIST, CreditInfoApi.formatWithValues(format, ApiUrls.PAYCO_MEMBERSHIP_3_URL.GET_ALL_EVENT_LIST.getURL(), response.body));
                        }
                    } catch (Exception e) {
                        // Exceptions from parsing, casting or either listener call land here: a
                        // dialog is shown, then a formatted log and a log carrying the exception
                        // and response are sent.
                        Context context = this.context;
                        int alertdialogTitle = AppResources5.string.alertdialog_title;
                        // resolve the dialog title reflectively
                        int classSeed = SeedProviderK.getCachedInt();
                        short classKey = (short) (~-2997 & classSeed | ~classSeed & ~0xbb4);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int ch = classReader.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int doubled = (classKey & classKey) + (classKey | classKey);
                            // offset becomes 3*classKey + index, and the second carry loop adds
                            // the code point, so this variant raises code points where case 1
                            // lowers them.
                            int offset = (doubled & classKey) + (doubled | classKey);
                            int carry = classLength;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            while (code != 0) {
                                int sum = offset ^ code;
                                code = (offset & code) << 1;
                                offset = sum;
                            }
                            classCodes[classLength] = codec.fromCode(offset);
                            classLength = (classLength & 1) + (classLength | 1);
                        }
                        Class<?> titleClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] titleParameterTypes = {int.class};
                        Object[] titleArguments = {alertdialogTitle};
                        // nameKey is the draw XOR 0xffffcc36; -24865 equals 0xffff9edf, so
                        // nameOffset is the second draw XOR that mask.
                        short nameKey = (short) (KeyProvider2.nextInt() ^ 0xffffcc36);
                        int offsetSeed = KeyProvider2.nextInt();
                        short nameOffset = (short) ((offsetSeed | 0xffff9edf) & (~offsetSeed | ~-24865));
                        int[] titleMethodCodes = new int["".length()];
                        CodePointReader titleMethodReader = new CodePointReader("");
                        int titleMethodLength = 0;
                        while (titleMethodReader.hasNext()) {
                            int ch = titleMethodReader.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            // Each code point is lowered by nameKey + index and then raised by
                            // nameOffset.
                            titleMethodCodes[titleMethodLength] = codec.fromCode(codec.toCode(ch) - (nameKey + titleMethodLength) + nameOffset);
                            int increment = 1;
                            while (increment != 0) {
                                int sum = titleMethodLength ^ increment;
                                increment = (titleMethodLength & increment) << 1;
                                titleMethodLength = sum;
                            }
                        }
                        Method titleMethod = titleClass.getMethod(new String(titleMethodCodes, 0, titleMethodLength), titleParameterTypes);
                        Object title;
                        try {
                            titleMethod.setAccessible(true);
                            title = titleMethod.invoke(context, titleArguments);
                        } catch (InvocationTargetException invocationException) {
                            throw invocationException.getCause();
                        }
                        String titleText = (String) title;
                        // resolve the dialog message reflectively
                        Context messageContext = this.context;
                        int networkProtocolError = AppResources5.string.network_protocol_error;
                        int messageClassSeed = KeyProviderJ.nextInt();
                        Class<?> messageClass = Class.forName(StringDecoderJ.decodePair("",
                                (short) (~-138 & messageClassSeed | ~messageClassSeed & ~0x89), (short) (KeyProviderJ.nextInt() ^ 0xffff8594)));
                        Class[] messageParameterTypes = {int.class};
                        Object[] messageArguments = {networkProtocolError};
                        int messageKeySeed = SeedProvider2.seedInt();
                        // 20275 equals 0x4f33, so messageKey is the seed XOR 0x4f33; messageStep
                        // likewise uses 5935, which is 0x172f.
                        short messageKey = (short) ((messageKeySeed | 0x4f33) & (~messageKeySeed | ~20275));
                        int messageStepSeed = SeedProvider2.seedInt();
                        short messageStep = (short) (~5935 & messageStepSeed | ~messageStepSeed & 0x172f);
                        int[] messageMethodCodes = new int["".length()];
                        CodePointReader messageMethodReader = new CodePointReader("");
                        int messageMethodLength = 0;
                        while (messageMethodReader.hasNext()) {
                            int ch = messageMethodReader.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            short tableKey = KeyTable.KEYS[messageMethodLength % KeyTable.KEYS.length];
                            // step grows by messageStep per position, and the value subtracted is
                            // tableKey ^ (step + messageKey); for example, step 2, key 3 and
                            // tableKey 1 give 1 ^ 5 = 4.
                            int step = messageMethodLength * messageStep;
                            messageMethodCodes[messageMethodLength] = codec.fromCode(code - (tableKey ^ (step & messageKey) + (step | messageKey)));
                            messageMethodLength++;
                        }
                        Method messageMethod = messageClass.getMethod(new String(messageMethodCodes, 0, messageMethodLength), messageParameterTypes);
                        Object message;
                        try {
                            messageMethod.setAccessible(true);
                            message = messageMethod.invoke(messageContext, messageArguments);
                        } catch (InvocationTargetException invocationException) {
                            throw invocationException.getCause();
                        }
                        String messageText = (String) message;
                        FailureListener failureListener = this.callback;
                        // Wraps the same listener in FailureAction, where case 1 uses
                        // FailureCallback.
                        DialogHelper6.createWithCallbacks(context, titleText, messageText, true, null, null, new FailureAction(failureListener));
                        // Logs the exception message through the format, then a second log
                        // carrying the exception and the full response.
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.MEMBERSHIP_EVENT_LIST, CreditInfoApi.formatWithValues(format, ApiUrls.PAYCO_MEMBERSHIP_3_URL.GET_ALL_EVENT_LIST.getURL(), e.getMessage()));
                        ErrorDispatcher.logWithContext(tag, NeloThrowableEnum.MEMBERSHIP_EVENT_LIST, e, response);
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The response travels as args[0]; which case runs depends on the run-time modulus, not on
        // the literal code alone.
        dispatchEventListAction(739931, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatchEventListAction(739932, response);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchEventListAction(i, args);
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; the declared
        // RuntimeException is never returned and only lets callers write throw.
        throw (T) thrown;
    }
}
