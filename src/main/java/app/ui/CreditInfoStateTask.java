/*
 * Handles the outcome of the credit info state summary request for a CreditStateLoader. One case
 * uses the response message: it gives the loader's listener, if one is set, a failure text from
 * the empty_error resource, and logs the failure with the request tag and that message. Another
 * case parses the response body as a state summary, stores it on the loader, and tells the
 * listener about success, a server error or a parse exception, logging each failure. Checked
 * exceptions from the reflective steps escape unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.creditinfo.state.StateSummary;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class CreditInfoStateTask extends BaseEventHandler {
    /**
     * Loader whose listener, context and stateSummary field this task reads and writes.
     */
    public final CreditStateLoader owner;
    /**
     * Tag supplied by the caller and included in every logged failure detail.
     */
    public final String requestTag;

    public CreditInfoStateTask(CreditStateLoader owner, String callTag){
        this.owner = owner;
        requestTag = callTag;
    }

    /**
     * Chooses a case from the remainder of code over a divisor computed at run time. Every case
     * returns null, and any Throwable, checked or not, is rethrown unchanged through sneakyThrow.
     */
    private Object dispatchResponse(int code, Object... args) {
        try {
            ApiResponse27 response;
            switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    response = (ApiResponse27) args[0];

                    // The listener may be absent, so the failure text is built and delivered only
                    // when one is set; the logging further down happens either way.
                    if (owner.summaryHolder != null) {
                        ResultListener<StateSummary> holder = owner.summaryHolder;
                        Context context = owner.context;
                        int emptyError = ResourceIds6.string.empty_error;
                        int classSeed = MaskSeed.value();
                        // The class to call is loaded by a name rebuilt from a seed. The method
                        // found on it takes one int, and it is given the empty_error resource id.
                        Class<?> contextClass = Class.forName(MaskedText.decodeShifted("",
                                (short) (~18899 & classSeed | ~classSeed & 0x49d3)));
                        Class[] parameterTypes = {int.class};
                        Object[] invokeArgs = {emptyError};
                        short methodKey = (short) (RotatingSeed.value() ^ 0x3f5f);
                        int methodSeed = RotatingSeed.value();
                        // (a | K) & (~a | ~K) equals a ^ K, so methodStep is the seed XOR a
                        // constant.
                        short methodStep = (short) ((methodSeed | 0x4622) & (~methodSeed | ~17954));
                        int[] methodChars = new int["".length()];
                        CodePointIterator methodIterator = new CodePointIterator("");
                        int methodLength = 0;
                        while (methodIterator.hasNext()) {
                            int codePoint = methodIterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Each character code is shifted by methodKey plus its position. The
                            // next line then adds methodStep, since (x & s) + (x | s) equals x +
                            // s.
                            int shifted = methodKey + methodLength + mapper.toCode(codePoint);
                            methodChars[methodLength] = mapper.toChar((shifted & methodStep) + (shifted | methodStep));
                            // This equals methodLength + 1, because (n & 1) + (n | 1) equals n +
                            // 1; for n = 4 that is 0 + 5 = 5.
                            methodLength = (methodLength & 1) + (methodLength | 1);
                        }
                        // resolve the error text reflectively from the context
                        Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            // The rebuilt method is called on the loader's context with the
                            // resource id, and its result is cast to String for onFail.
                            message = method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // Unwraps the invoked method's own exception, so callers see it
                            // instead of the reflection wrapper.
                            throw e.getCause();
                        }
                        holder.onFail((String) message);
                    }
                    int formatSeed = SecureSeed.randomInt();
                    short formatKey = (short) ((formatSeed | 0x7999) & (~formatSeed | ~31129));
                    int[] formatChars = new int["".length()];
                    CodePointIterator formatIterator = new CodePointIterator("");
                    int formatLength = 0;
                    while (formatIterator.hasNext()) {
                        int codePoint = formatIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Each code is reduced by a ShiftTable entry, cycled by position, XORed
                        // with formatKey + formatLength. Here (k & n) + (k | n) equals k + n, and
                        // + binds tighter than ^.
                        formatChars[formatLength] = mapper.toChar(mapper.toCode(codePoint) - (ShiftTable.values[formatLength % ShiftTable.values.length] ^ (formatKey & formatLength) + (formatKey | formatLength)));
                        // The carry loop adds 1 to formatLength without using +. Starting at 3:
                        // sum 2 and carry 2, then sum 0 and carry 4, then sum 4 and carry 0,
                        // ending at 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = formatLength ^ carry;
                            carry = (formatLength & carry) << 1;
                            formatLength = sum;
                        }
                    }
                    // The failure details combine the rebuilt format text with the request tag and
                    // the response message.
                    String details = CreditInfoApi.formatWithValues(new String(formatChars, 0, formatLength), requestTag, response.message);
                    int tagKeySeed = OffsetSeed.value();
                    short tagKey = (short) ((tagKeySeed | 0x26b) & (~tagKeySeed | ~619));
                    int tagOffsetSeed = OffsetSeed.value();
                    short tagOffset = (short) (~19069 & tagOffsetSeed | ~tagOffsetSeed & 0x4a7d);
                    int[] tagChars = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toCode(codePoint);
                        // The two carry loops add tagLength and then the character code onto
                        // tagKey, so sum holds tagKey + tagLength + code before tagOffset is
                        // subtracted.
                        int sum = tagKey;
                        int addend = tagLength;
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        while (value != 0) {
                            int next = sum ^ value;
                            value = (sum & value) << 1;
                            sum = next;
                        }
                        tagChars[tagLength] = mapper.toChar(sum - tagOffset);
                        tagLength++;
                    }
                    // This report is made whether or not a listener was notified.
                    ErrorLogger.reportSimple(new String(tagChars, 0, tagLength), NeloThrowableEnum.CREDIT_INFO_STATE_HEADER_REQUEST_FAIL, details);
                    break;
                case 2:
                    response = (ApiResponse27) args[0];

                    // The API name and error tag are built once, up front, and shared by the
                    // server-error log and the exception logs below.
                    int apiNameSeed = ShiftSeed.value();
                    String apiName = MaskedText.decode("",
                            (short) (~-23385 & apiNameSeed | ~apiNameSeed & ~0x5b58));
                    int errorTagSeed = OffsetSeed.value();
                    String errorTag = ShiftedText.decode("",
                            (short) ((errorTagSeed | 0x3e14) & (~errorTagSeed | ~15892)));

                    try {
                        // The type token supplies the full generic Type for the JSON parse. The
                        // parsed value is cast to ApiResponse3, and its result is cast to
                        // StateSummary.
                        Type type = new StateSummaryTypeToken(this).getType();
                        ApiResponse3 apiResponse = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);
                        if (apiResponse.isSuccess()) {
                            // The summary is stored on the loader even when no listener is set,
                            // and before onSuccess runs, so the listener can already read it
                            // there.
                            owner.stateSummary = (StateSummary) apiResponse.result;
                            if (owner.summaryHolder != null) {
                                owner.summaryHolder.onSuccess(owner.stateSummary);
                            }
                        } else {
                            if (owner.summaryHolder != null) {
                                // A non-success reply passes the server's code and message to the
                                // listener, and the raw body is logged with the request tag.
                                owner.summaryHolder.onServerError(apiResponse.code, apiResponse.getMessage());
                            }
                            ErrorLogger.reportSimple(errorTag, NeloThrowableEnum.CREDIT_INFO_STATE_HEADER_REQUEST_FAIL, CreditInfoApi.formatWithValues(apiName, requestTag, response.body));
                        }
                    } catch (Exception e) {
                        // Any Exception from the try block lands here, including failures in
                        // parsing, in the casts, or in the listener's own callbacks.
                        if (owner.summaryHolder != null) {
                            ResultListener<StateSummary> holder = owner.summaryHolder;
                            Context context = owner.context;
                            int emptyError = ResourceIds6.string.empty_error;
                            // The failure text is again fetched reflectively, with the empty_error
                            // id; methodKey and methodStep are each a seed XOR a constant.
                            Class<?> contextClass = Class.forName(EncodedName.decode("",
                                    (short) (MaskSeed.value() ^ 0x2e49)));
                            Class[] parameterTypes = {int.class};
                            Object[] invokeArgs = {emptyError};
                            int keySeed = MaskSeed.value();
                            short methodKey = (short) ((keySeed | 0x367e) & (~keySeed | ~13950));
                            int stepSeed = MaskSeed.value();
                            short methodStep = (short) (~22574 & stepSeed | ~stepSeed & 0x582e);
                            int[] methodChars = new int["".length()];
                            CodePointIterator methodIterator = new CodePointIterator("");
                            int methodLength = 0;
                            while (methodIterator.hasNext()) {
                                int codePoint = methodIterator.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int value = mapper.toCode(codePoint);
                                int offset = methodLength * methodStep;
                                // Subtracts methodKey XOR (position times methodStep) from each
                                // code, since ~k & o | ~o & k equals k ^ o.
                                methodChars[methodLength] = mapper.toChar(value - (~methodKey & offset | ~offset & methodKey));
                                methodLength++;
                            }
                            Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(context, invokeArgs);
                            } catch (InvocationTargetException invocationException) {
                                throw invocationException.getCause();
                            }
                            // The listener receives both the failure text and the original
                            // exception.
                            holder.onException((String) message, e);
                        }
                        // The failure is logged twice: once with the exception's message text, and
                        // once with the exception and the response itself.
                        ErrorLogger.reportSimple(errorTag, NeloThrowableEnum.CREDIT_INFO_STATE_HEADER_REQUEST_FAIL, CreditInfoApi.formatWithValues(apiName, requestTag, e.getMessage()));
                        ErrorReporter4.logRequest(errorTag, NeloThrowableEnum.CREDIT_INFO_STATE_HEADER_REQUEST_FAIL, e, response);
                    }
                    break;
            }

            return null;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so the checked exceptions from the reflective lookups
            // reach the callers of the interface methods.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        dispatchResponse(415489 + 142492, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatchResponse(446040 - 57878, response);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchResponse(i, args);
    }

    /**
     * Generic erasure makes the cast unchecked, so any Throwable is thrown as it is. The
     * RuntimeException return type lets callers write throw sneakyThrow(t) so that each path still
     * ends in a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
