/*
 * Handles the response of a meal-ticket merge request for a MergeMealTicketController, reporting
 * the outcome to the controller's optional mergeResult callback and to CommonLog. onEventStart and
 * onEventEnd pass selectors to route, which picks one of two cases. One case treats the response
 * as a failed request and reports its message. The other parses the body into a ResponseEnvelope
 * and branches on success, server error or exception. The requestTag and requestTagMap from
 * construction go into every logged detail string, and any throwable raised in route is rethrown
 * unchecked.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.mealticket.MergeMealTicketOtcResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

public class MealTicketMergeResponseHandler extends BaseEventHandler {
    public final MergeMealTicketController owner;
    public final String requestTag;
    public final Map requestTagMap;

    public MealTicketMergeResponseHandler(MergeMealTicketController owner, String requestTag, Map requestTagMap) {
        this.owner = owner;
        this.requestTag = requestTag;
        this.requestTagMap = requestTagMap;
    }

    /**
     * Switches on i modulo the XOR of a constant with MersenneRandom.nextInt(); any remainder
     * other than 1 or 2 returns null without acting.
     */
    private Object route(int i, Object... args) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 xt = (ApiResponse27) args[0];
                    // The callback is optional; when it is null, the failure is still logged
                    // below.
                    if (this.owner.mergeResult != null) {
                        LoadCallback2<MergeMealTicketOtcResult> loadCallback2 = this.owner.mergeResult;
                        Context context = this.owner.context;
                        int emptyError = ResourceIds6.string.empty_error;
                        int cachedInt = SeedGenerator.getCachedInt();
                        // The error text is fetched reflectively. A class and a one-int method are
                        // looked up by decoded names, invoked on the context with the empty_error
                        // resource id, and the returned object is cast to String.
                        Class<?> targetClass = Class.forName(StringDecoderR.decodeText("",
                                (short) ((cachedInt | 0x6db) & (~cachedInt | ~1755))));
                        Class[] parameterTypes = {int.class};
                        Object[] methodArgs = {emptyError};
                        int seed = SeedProviderT.getSeed();
                        Method method = targetClass.getMethod(ByteUtils2.decodeWithShift("",
                                (short) ((seed | 0xffff85ed) & (~seed | ~-31251))), parameterTypes);
                        Object text;
                        try {
                            method.setAccessible(true);
                            text = method.invoke(context, methodArgs);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so the exception the target method
                            // threw is the one that propagates, later rethrown unchanged by
                            // sneakyThrow.
                            throw e.getCause();
                        }
                        loadCallback2.onFail((String) text);
                    }
                    NeloThrowableEnum errorType = NeloThrowableEnum.MEAL_TICKET_MERGED_OTC_RESULT_REQUEST_FAIL;
                    short shift = (short) (SeedGenerator.getCachedInt() ^ 0x401b);
                    int cachedInt2 = SeedGenerator.getCachedInt();
                    short offset = (short) (~20589 & cachedInt2 | ~cachedInt2 & 0x506d);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        // (shift & index) + (shift | index) equals shift + index, so each code
                        // point is lowered by a key that grows with its position.
                        int value = mapper.toValue(codePoint) - ((shift & index) + (shift | index));
                        int carry = offset;
                        // adds offset to value by repeated carry propagation
                        while (carry != 0) {
                            int sum = value ^ carry;
                            carry = (value & carry) << 1;
                            value = sum;
                        }
                        codePoints[index] = mapper.fromValue(value);
                        // (index & 1) + (index | 1) equals index + 1; for index 2 it is 0 + 3 = 3.
                        index = (index & 1) + (index | 1);
                    }
                    // The decoded text serves as a format template, filled with the request tag,
                    // the response message and the tag map.
                    String details = MealTicketApi.formatWithMapArgs(new String(codePoints, 0, index), this.requestTag, xt.message, this.requestTagMap);
                    int seed1 = SecureSeed.randomInt();
                    int seed2 = SecureSeed.randomInt();
                    CommonLog.reportSimple(StringDecoderJ.decodeWithKeyA("",
                            (short) ((seed1 | 0x3bc7) & (~seed1 | ~15303)), (short) (~12033 & seed2 | ~seed2 & 0x2f01)),
                            errorType, details);
                    break;
                }
                case 2: {
                    ApiResponse27 xt2 = (ApiResponse27) args[0];
                    int seed1 = SecureSeed.randomInt();
                    int seed2 = SecureSeed.randomInt();
                    String template = AppUtils2.decodeWithKey("",
                            (short) (~20880 & seed1 | ~seed1 & 0x5190), (short) ((seed2 | 0x2a36) & (~seed2 | ~10806)));
                    int seed3 = RegisterBank.getIntValue();
                    String logTag = ByteUtils2.decodeWithKey("",
                            (short) (~28356 & seed3 | ~seed3 & 0x6ec4), (short) (RegisterBank.getIntValue() ^ 0x69e4));
                    // Labelled blocks steer control. A parse or broadcast exception breaks to
                    // failure with the exception in exc. A non-success code other than -3 breaks
                    // to the server-error step. Success leaves the switch directly.
                    Exception exc;
                    failure: {
                        ResponseEnvelope envelope;
                        serverError: {
                            Context context;
                            try {
                                // The TypeToken subclass carries the generic envelope type, so
                                // fromJson12 can fill result with a MergeMealTicketOtcResult.
                                Type type = new ResultTypeToken(this).getType();
                                envelope = (ResponseEnvelope) JsonUtils3.fromJson12(xt2.body, type);
                                if (envelope.isSuccess()) {
                                    // Stored on the owner before notifying. An exception thrown by
                                    // onSuccess is caught below and sent down the failure path.
                                    this.owner.mergedTicket = (MergeMealTicketOtcResult) envelope.result;
                                    if (this.owner.mergeResult != null) {
                                        this.owner.mergeResult.onSuccess(this.owner.mergedTicket);
                                    }
                                    // An unlabelled break leaves the whole switch, skipping the
                                    // server-error and failure handling.
                                    break;
                                }
                                // Only code -3 goes on to send a broadcast action; other failure
                                // codes go straight to the server-error report.
                                if (envelope.code != -3) {
                                    break serverError;
                                }
                                context = this.owner.context;
                            } catch (Exception e) {
                                exc = e;
                                break failure;
                            }
                            int keyValue = KeyTable.getIntValue();
                            short shift = (short) ((keyValue | 0x7df1) & (~keyValue | ~32241));
                            int[] codePoints = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                                // (shift | index) & (~shift | ~index) equals shift ^ index, so
                                // each code point is lowered by a position-dependent key.
                                codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - ((shift | index) & (~shift | ~index)));
                                index = (index & 1) + (index | 1);
                            }
                            String alertText = new String(codePoints, 0, index);
                            try {
                                // After the broadcast, control falls out of the serverError block
                                // and the same server-error report follows, so code -3 gets both.
                                BroadcastHelper.sendAction(context, alertText);
                            } catch (Exception e) {
                                exc = e;
                                break failure;
                            }
                        }
                        try {
                            if (this.owner.mergeResult != null) {
                                // Passes the envelope's code and error message; the log below
                                // records the raw body with the request tag and map.
                                this.owner.mergeResult.onServerError(envelope.code, envelope.getErrorMessage());
                            }
                            CommonLog.reportSimple(logTag, NeloThrowableEnum.MEAL_TICKET_MERGED_OTC_RESULT_REQUEST_FAIL,
                                    MealTicketApi.formatWithMapArgs(template, this.requestTag, xt2.body, this.requestTagMap));
                            // An exception from the callback or the log here lands in exc and
                            // continues to the failure handling instead of escaping.
                            break;
                        } catch (Exception e) {
                            exc = e;
                        }
                    }
                    // Reached only with exc set, after a parse, broadcast, success-callback or
                    // server-error-report exception.
                    if (this.owner.mergeResult != null) {
                        LoadCallback2<MergeMealTicketOtcResult> loadCallback22 = this.owner.mergeResult;
                        Context context2 = this.owner.context;
                        int emptyError = ResourceIds6.string.empty_error;
                        int randomInt = SecureSeed.randomInt();
                        Class<?> targetClass = Class.forName(ReflectionHelper.decodeString("",
                                (short) ((randomInt | 0x543f) & (~randomInt | ~21567)), (short) (SecureSeed.randomInt() ^ 0x46d4)));
                        Class[] parameterTypes = {int.class};
                        Object[] methodArgs = {emptyError};
                        int keyValue = KeyTable.getIntValue();
                        short shift = (short) (~1467 & keyValue | ~keyValue & 0x5bb);
                        int[] codePoints = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            // The key for each position is an XorTable.values entry, cycled by
                            // index modulo the table length, XORed with shift + index from the
                            // carry loop. With a four-entry table, index 5 uses entry 1.
                            short key = XorTable.values[index % XorTable.values.length];
                            int sum = shift;
                            int carry = index;
                            // adds index to shift by repeated carry propagation
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codePoints[index] = mapper.fromValue(value - (key ^ sum));
                            index = (index & 1) + (index | 1);
                        }
                        Method method2 = targetClass.getMethod(new String(codePoints, 0, index), parameterTypes);
                        Object text;
                        try {
                            method2.setAccessible(true);
                            text = method2.invoke(context2, methodArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Passes the fetched error text together with the caught exception.
                        loadCallback22.onException((String) text, exc);
                    }
                    // Logs twice: a formatted line that includes exc.getMessage(), then the full
                    // exception and response through ErrorReporter4.
                    CommonLog.reportSimple(logTag, NeloThrowableEnum.MEAL_TICKET_MERGED_OTC_RESULT_REQUEST_FAIL,
                            MealTicketApi.formatWithParams(template, this.requestTag, xt2.body, exc.getMessage(), this.requestTagMap));
                    ErrorReporter4.logRequest(logTag, NeloThrowableEnum.MEAL_TICKET_MERGED_OTC_RESULT_REQUEST_FAIL, exc, xt2);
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
    public void onEventEnd(ApiResponse27 xt) {
        // Both event callbacks reach route through the overridden dispatch; the selector alone
        // picks the case.
        dispatch(897622, xt);
    }

    @Override
    public void onEventStart(ApiResponse27 xt) {
        dispatch(679281, xt);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is rethrown as is while the
        // compiler treats it as unchecked. The RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
