/*
 * Handles the outcome of the meal ticket collection request through a selector dispatch reached
 * from onSuccess, onFail and dispatch. Case 1 builds failure text from the empty-error string
 * resource and passes it to the request's mealTicketResult listener, if there is one, then logs
 * the ticket id, server message and params. Case 2 parses the response body into an ApiResponse. A
 * success code delivers the completion text through onSuccess. Code -3 first sends a broadcast
 * action, and every failure code goes to onServerError. Parse or reflection failures go to
 * onException. Any Throwable leaves through rethrow without being wrapped.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

public class MealTicketCollector extends ApiCallback {
    /**
     * Ticket identifier. All three failure-log paths include it in their details.
     */
    public final String ticketId;
    /**
     * Request parameters, passed as they are to the format helpers that build the log details.
     */
    public final Map params;
    /**
     * Supplies the Context used for the reflective message lookups and the mealTicketResult
     * listener. The listener may be null, and every call to it is guarded by a null check.
     */
    public final ApiRequestHelper request;

    public MealTicketCollector(ApiRequestHelper request, String ticketId, Map params) {
        this.request = request;
        this.ticketId = ticketId;
        this.params = params;
    }

    /**
     * The whole switch sits in one try. Checked reflection exceptions, and causes unwrapped from
     * InvocationTargetException, therefore escape through rethrow without being declared.
     */
    private Object dispatchEvent(int i, Object... os) {
        try {
            switch (i % (0x586c8949 ^ DispatchKey.value())) {
                case 1: {
                    // Case 1 logs data.message. Case 2 logs data.body instead.
                    ResponseData data = (ResponseData) os[0];
                    if (this.request.mealTicketResult != null) {
                        ResultListener<ApiResponse> listener = this.request.mealTicketResult;
                        Context context = this.request.context;
                        int emptyError = R.string.empty_error;
                        int maskSeed = MaskSeed.value();
                        int maskSeed2 = MaskSeed.value();
                        // The class name and method name are rebuilt at run time from seeds. The
                        // method is then looked up with a single int parameter so it can take the
                        // string resource id.
                        Class<?> c = Class.forName(TextDecoder.decode("",
                                (short) ((maskSeed | 0x54af) & (~maskSeed | ~21679)),
                                (short) ((maskSeed2 | 0x383b) & (~maskSeed2 | ~14395))));
                        Class[] types = {int.class};
                        Object[] args = {emptyError};
                        int shiftSeed = ShiftSeed.value();
                        // (a | b) & (~a | ~b) equals a ^ b, so base is shiftSeed XOR a constant,
                        // truncated to 16 bits. step is another seed-derived short that scales
                        // with the position.
                        short base = (short) ((shiftSeed | 0xffffea7a) & (~shiftSeed | ~-5510));
                        short step = (short) (ShiftSeed.value() ^ 0xffffae48);
                        // decodes the name of the method that resolves the message text
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.decode(ch);
                            int offset = index * step;
                            // key is base ^ (index * step), so each position gets its own key. For
                            // example, with step 3, position 2 uses base ^ 6.
                            int key = ~base & offset | ~offset & base;
                            // (key & value) + (key | value) equals key + value, so the code point
                            // is shifted up by key.
                            codes[index] = codec.encode((key & value) + (key | value));
                            index = (index & 1) + (index | 1);
                        }
                        Method method = c.getMethod(new String(codes, 0, index), types);
                        Object o;
                        try {
                            // setAccessible is called before invoke so the reflective call is not
                            // blocked by access checks.
                            method.setAccessible(true);
                            o = method.invoke(context, args);
                        } catch (InvocationTargetException e) {
                            // The target's own exception replaces the reflective wrapper. The
                            // outer catch then passes it to rethrow.
                            throw e.getCause();
                        }
                        // The returned object is cast to String and delivered as the failure text.
                        listener.onFail((String) o);
                    }
                    // This logging runs whether or not a listener was registered.
                    NeloThrowableEnum nte = NeloThrowableEnum.MEAL_TICKET_COLLECT_REQUEST_FAIL;
                    short formatBase = (short) (CipherSeed.value() ^ 0xffffb42e);
                    int cipherSeed = CipherSeed.value();
                    // formatWithMapArgs fills a run-time format with the ticket id, the server
                    // message and the params map.
                    String details = MemberSelectionController.formatWithMapArgs(TextDecoder.decodeShifted("",
                            formatBase, (short) ((cipherSeed | 0xfffff3e7) & (~cipherSeed | ~-3097))),
                            this.ticketId, data.message, this.params);
                    int offsetSeed = OffsetSeed.value();
                    short tagBase = (short) (~-6930 & offsetSeed | ~offsetSeed & ~0x1b11);
                    int offsetSeed2 = OffsetSeed.value();
                    short tagStep = (short) ((offsetSeed2 | 0xffffa379) & (~offsetSeed2 | ~-23687));
                    // decodes the log tag
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.decode(ch);
                        // CipherKeys supplies a repeating key: index modulo its length wraps back
                        // to the start. For a table of length 4, position 5 uses entry 1.
                        short cipher = CipherKeys.values[index % CipherKeys.values.length];
                        int key = tagBase + tagBase;
                        int carry = index * tagStep;
                        // The carry loop adds index * tagStep to 2 * tagBase using only XOR and
                        // shifted AND, which is binary addition. It ends when no carry remains.
                        while (carry != 0) {
                            int sum = key ^ carry;
                            carry = (key & carry) << 1;
                            key = sum;
                        }
                        // (cipher | key) & (~cipher | ~key) is cipher ^ key, and that result is
                        // added to the decoded value.
                        codes[index] = codec.encode(((cipher | key) & (~cipher | ~key)) + value);
                        int increment = 1;
                        // The same carry-loop addition increments index by 1.
                        while (increment != 0) {
                            int sum = index ^ increment;
                            increment = (index & increment) << 1;
                            index = sum;
                        }
                    }
                    ErrorLogger.reportSimple(new String(codes, 0, index), nte, details);
                    return null;
                }
                // Case 2 builds the log format and tag before parsing, because both the
                // server-error path and the exception path use them.
                case 2: {
                    ResponseData data = (ResponseData) os[0];
                    int maskSeed = MaskSeed.value();
                    String format = SimpleDecoder.decode("",
                            (short) (~29551 & maskSeed | ~maskSeed & 0x736f));
                    short tagBase = (short) (DispatchKey.value() ^ 0xffff8ddf);
                    int dispatchSeed = DispatchKey.value();
                    short tagOffset = (short) (~-13582 & dispatchSeed | ~dispatchSeed & ~0x350d);
                    // decodes the log tag
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int ch = tagReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.decode(ch);
                        int shift = tagBase + tagLength;
                        // (shift & value) + (shift | value) equals shift + value. Each code point
                        // therefore rises by tagBase + its position + tagOffset, so position 3
                        // adds tagBase + 3 + tagOffset.
                        tagCodes[tagLength] = codec.encode((shift & value) + (shift | value) + tagOffset);
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    Exception error;
                    try {
                        // MealTicketResponseType supplies the Type that JsonConverter uses to
                        // deserialize the body into an ApiResponse.
                        Type type = new MealTicketResponseType(this).getType();
                        ApiResponse response = (ApiResponse) JsonConverter.fromJson(data.body, type);
                        // A success code returns early, so the server-error reporting below runs
                        // only for failure codes.
                        if (response.isSuccessCode()) {
                            if (this.request.mealTicketResult != null) {
                                Context context = this.request.context;
                                int messageId = FeatureR.string.collect_meal_ticket_complete_message;
                                int shiftSeed = ShiftSeed.value();
                                short classKey = (short) ((shiftSeed | 0xffffab97) & (~shiftSeed | ~-21609));
                                // decodes the name of the class that resolves the message text
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int value = codec.decode(ch);
                                    short cipher = CipherKeys.values[index % CipherKeys.values.length];
                                    int key = classKey;
                                    int carry = index;
                                    // The carry loop sets key to classKey + index. key is then
                                    // XORed with the repeating CipherKeys entry and subtracted
                                    // from the decoded value.
                                    while (carry != 0) {
                                        int sum = key ^ carry;
                                        carry = (key & carry) << 1;
                                        key = sum;
                                    }
                                    codes[index] = codec.encode(value - (~key & cipher | ~cipher & key));
                                    index = (index & 1) + (index | 1);
                                }
                                Class<?> c = Class.forName(new String(codes, 0, index));
                                Class[] types = {int.class};
                                Object[] args = {messageId};
                                int cipherSeed = CipherSeed.value();
                                int cipherSeed2 = CipherSeed.value();
                                String methodName = KeyedDecoder.decode("",
                                        (short) (~-26377 & cipherSeed | ~cipherSeed & ~0x6708),
                                        (short) ((cipherSeed2 | 0xffffd9de) & (~cipherSeed2 | ~-9762)));
                                Method method = c.getMethod(methodName, types);
                                Object o;
                                try {
                                    method.setAccessible(true);
                                    o = method.invoke(context, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // The resolved completion text is stored on the response before
                                // the listener receives it.
                                response.resultMessage = (String) o;
                                this.request.mealTicketResult.onSuccess(response);
                            }
                            return null;
                        }
                        // For code -3, a broadcast action is sent first. The code then still falls
                        // through to onServerError and the log, like any other failure code.
                        if (response.code == -3) {
                            Context context = this.request.context;
                            short actionKey = (short) (ShiftSeed.value() ^ 0xffff9bf6);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int ch = reader.next();
                                CharCodec codec = CharCodec.of(ch);
                                int value = codec.decode(ch);
                                int key = actionKey;
                                int carry = index;
                                // key becomes actionKey + index, which is subtracted from each
                                // decoded code point.
                                while (carry != 0) {
                                    int sum = key ^ carry;
                                    carry = (key & carry) << 1;
                                    key = sum;
                                }
                                codes[index] = codec.encode(value - key);
                                int increment = 1;
                                while (increment != 0) {
                                    int sum = index ^ increment;
                                    increment = (index & increment) << 1;
                                    index = sum;
                                }
                            }
                            BroadcastHelper.sendAction(context, new String(codes, 0, index));
                        }
                        if (this.request.mealTicketResult != null) {
                            this.request.mealTicketResult.onServerError(response.code, response.getClientMessage());
                        }
                        // Server failures log the raw body rather than data.message.
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.MEAL_TICKET_COLLECT_REQUEST_FAIL,
                                MemberSelectionController.formatWithMapArgs(format, this.ticketId, data.body, this.params));
                        return null;
                    } catch (Exception e) {
                        error = e;
                    }
                    if (this.request.mealTicketResult != null) {
                        ResultListener<ApiResponse> listener = this.request.mealTicketResult;
                        Context context = this.request.context;
                        int emptyError = R.string.empty_error;
                        int cipherSeed = CipherSeed.value();
                        short classKey = (short) ((cipherSeed | 0xffffc0a8) & (~cipherSeed | ~-16216));
                        // decodes the name of the class that resolves the message text
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.decode(ch);
                            // (classKey & classKey) + (classKey | classKey) is 2 * classKey, so
                            // key starts at 3 * classKey before the position is added. With
                            // classKey 5 and index 2, key is 17.
                            int key = (classKey & classKey) + (classKey | classKey) + classKey;
                            int carry = index;
                            while (carry != 0) {
                                int sum = key ^ carry;
                                carry = (key & carry) << 1;
                                key = sum;
                            }
                            codes[index] = codec.encode(value - key);
                            int increment = 1;
                            while (increment != 0) {
                                int sum = index ^ increment;
                                increment = (index & increment) << 1;
                                index = sum;
                            }
                        }
                        Class<?> c = Class.forName(new String(codes, 0, index));
                        Class[] types = {int.class};
                        Object[] args = {emptyError};
                        short methodKey = (short) (OffsetSeed.value() ^ 0xffffec86);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int ch = methodReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.decode(ch);
                            int key = methodKey;
                            int carry = methodKey;
                            // The carry loop doubles methodKey. The next line then adds the
                            // position, because (key & n) + (key | n) equals key + n, so each code
                            // point gains 2 * methodKey + position.
                            while (carry != 0) {
                                int sum = key ^ carry;
                                carry = (key & carry) << 1;
                                key = sum;
                            }
                            methodCodes[methodLength] = codec.encode((key & methodLength) + (key | methodLength) + value);
                            int increment = 1;
                            while (increment != 0) {
                                int sum = methodLength ^ increment;
                                increment = (methodLength & increment) << 1;
                                methodLength = sum;
                            }
                        }
                        Method method = c.getMethod(new String(methodCodes, 0, methodLength), types);
                        Object o;
                        try {
                            method.setAccessible(true);
                            o = method.invoke(context, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // onException receives both the resolved text and the caught exception.
                        listener.onException((String) o, error);
                    }
                    // formatWithParams adds the exception message to the logged details.
                    // logWithContext also reports the exception itself together with the raw
                    // ResponseData.
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.MEAL_TICKET_COLLECT_REQUEST_FAIL,
                            MemberSelectionController.formatWithParams(format, this.ticketId, data.body, error.getMessage(), this.params));
                    ErrorDispatcher.logWithContext(tag, NeloThrowableEnum.MEAL_TICKET_COLLECT_REQUEST_FAIL, error, data);
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onSuccess(ResponseData data) {
        // Passes a fixed selector; the case it runs depends on the DispatchKey-derived modulus.
        dispatchEvent(351772, data);
    }

    @Override
    public void onFail(ResponseData data) {
        // Passes a different fixed selector, reduced the same way as in onSuccess.
        dispatchEvent(339641, data);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return dispatchEvent(i, os);
    }

    // rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, is thrown as it
        // is. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
