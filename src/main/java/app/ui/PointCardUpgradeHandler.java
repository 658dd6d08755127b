/*
 * Turns the results of point card upgrade requests into calls on a PointCardUpgradeCallback.
 * onNetworkError and onResponse forward to handleAction with fixed codes, and a runtime modulus of
 * that code picks a branch. Case 1 reports a network failure, and case 2 parses the response body
 * with Gson and normally ends in either onSuccess or onFailure. Each failure reported with code -1
 * gets an Android Resources object by reflectively calling a no-argument method on the requester's
 * context, then reads R.string.network_protocol_error from it. Class names, method names, log tags
 * and messages are built at runtime, either by decoder helpers or by character-shifting loops
 * placed just before their use.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.point.card.upgrade.PaycoPointCardUpgradeResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PointCardUpgradeHandler extends BaseEventHandler {
    /**
     * Supplies only the Context on which the reflective Resources lookup is invoked.
     */
    public final PointCardRequester requester;
    /**
     * Receives every outcome: onSuccess with the parsed result, or onFailure with a code, a
     * message and a Bundle of extras.
     */
    public final PointCardUpgradeCallback callback;

    public PointCardUpgradeHandler(PointCardRequester requester, PointCardUpgradeCallback callback) {
        this.requester = requester;
        this.callback = callback;
    }

    /**
     * The remainder of action under the runtime modulus selects the branch, and Java's % keeps the
     * dividend's sign, so negative codes never reach case 1 or 2. Any Throwable, including
     * ClassCastException from a wrong args element, ends in the outer catch and is rethrown
     * unchanged.
     */
    private Object handleAction(int action, Object... args) {
        try {
            // Action codes are reduced by a runtime modulus before dispatch
            switch (action % (0x586c8949 ^ DispatchSeed.value())) {
                case 1:
                    {
                        // args[0] must be an ApiResponse27; only its errorMessage is read in this
                        // branch.
                        ApiResponse27 response = (ApiResponse27) args[0];
                        NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
                        int maskSeed = MaskSeed.value();
                        // The prefix comes from TextDecoder using two keys derived from MaskSeed,
                        // and it is read again on each call rather than cached.
                        String prefix = TextDecoder.decode("",
                                (short) (~-26838 & maskSeed | ~maskSeed & ~0x68d5), (short) (MaskSeed.value() ^ 0xffffab7a));
                        // StringBuilder.append writes the text "null" when errorMessage is null,
                        // so a missing message still produces a log line.
                        String message = new StringBuilder(prefix).append(response.errorMessage).toString();
                        short tagKey = (short) (ShiftSeed.value() ^ 0x3982);
                        int shiftSeed = ShiftSeed.value();
                        // Because 5068 equals 0x13cc, the second key (seed | 0x13cc) & (~seed |
                        // ~5068) is simply seed XOR 0x13cc, truncated to a short.
                        ErrorLogger.reportSimple(TagDecoder.decode("", tagKey,
                                (short) ((shiftSeed | 0x13cc) & (~shiftSeed | ~5068))), errorType, message);
                        PointCardUpgradeCallback resultCallback = this.callback;
                        Context context = requester.context;
                        short classKey = (short) (OffsetSeed.value() ^ 0x33b1);
                        // The array gets one slot per char of the source string, and the loop
                        // below fills one slot per code point taken from the cursor.
                        int[] classChars = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            // (key | i) & (~key | ~i) is key XOR i, so each code point is shifted
                            // down by key XOR position; for example, key 3 at position 1 subtracts
                            // 2.
                            classChars[classLength] = strategy.encode(strategy.decode(ch) - ((classKey | classLength) & (~classKey | ~classLength)));
                            // (n & 1) + (n | 1) equals n + 1: 4 gives 0 + 5 = 5, and 5 gives 1 + 5
                            // = 6. The length therefore ends equal to the number of code points
                            // written.
                            classLength = (classLength & 1) + (classLength | 1);
                        }
                        // A failed lookup throws ClassNotFoundException, which reaches the outer
                        // catch; in that case the callback is never called.
                        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int shiftSeed2 = ShiftSeed.value();
                        // 15047 is 0x3ac7, so ~15047 & s | ~s & 0x3ac7 is s XOR 0x3ac7.
                        short methodKey = (short) (~15047 & shiftSeed2 | ~shiftSeed2 & 0x3ac7);
                        int shiftSeed3 = ShiftSeed.value();
                        short methodKey2 = (short) ((shiftSeed3 | 0x58d5) & (~shiftSeed3 | ~22741));
                        int[] methodChars = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            int value = strategy.decode(ch);
                            // (a & b) + (a | b) equals a + b, so the sum starts as methodKey plus
                            // the position.
                            int sum = (methodKey & methodLength) + (methodKey | methodLength);
                            // This carry loop adds value to sum using only XOR and AND. For
                            // example, sum 3 and value 1 give 2 with carry 2, then 0 with carry 4,
                            // then 4 with carry 0, which is 3 + 1.
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            // A second carry loop adds methodKey2, so each output code point is
                            // the decoded value plus methodKey, the position and methodKey2.
                            int carry = methodKey2;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            methodChars[methodLength] = strategy.encode(sum);
                            methodLength = (methodLength & 1) + (methodLength | 1);
                        }
                        // getMethod finds only public methods, and the empty parameter array
                        // requires a no-argument method.
                        Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException invocationError) {
                            // Unwrapping hands the callee's own exception to the outer catch
                            // instead of the reflection wrapper.
                            throw invocationError.getCause();
                        }
                        // The cast requires the reflected method to return Resources, or
                        // ClassCastException follows. A network failure is reported as code -1
                        // with the protocol-error text and an empty Bundle.
                        resultCallback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                        // A plain break leaves the switch, and handleAction then returns null.
                        break;
                    }
                case 2:
                    {
                        // Each path below ends in its own callback call.
                        ApiResponse27 response = (ApiResponse27) args[0];
                        // The tag, failurePrefix and unsuccessfulPrefix are built up front because
                        // several paths below share them.
                        String tag = LogTagDecoder.decode("",
                                (short) (XorSeed.value() ^ 0xffffb887));
                        int offsetSeed = OffsetSeed.value();
                        String failurePrefix = MessageDecoder.decode("",
                                (short) (~2431 & offsetSeed | ~offsetSeed & 0x97f), (short) (OffsetSeed.value() ^ 0x744b));
                        String unsuccessfulPrefix = StringDecoder2.decode("",
                                (short) (StepSeed.value() ^ 0x3237));
                        // Every break failed is preceded by an assignment to error, so the shared
                        // exception report after the failed block always has a throwable to read.
                        Exception error;
                        // These labeled blocks act as jump targets. break nullResponse lands at
                        // the empty-response report, break nullData at the empty-data report,
                        // break codeWithExtras at the Bundle-filling code, and break failed at the
                        // exception report. An unlabeled break leaves the whole switch.
                        failed: {
                            NeloThrowableEnum emptyResponseType;
                            nullResponse: {
                                NeloThrowableEnum emptyDataType;
                                nullData: {
                                    ApiResponse apiResponse;
                                    Bundle extras;
                                    codeWithExtras: {
                                        PointCardUpgradeCallback resultCallback;
                                        Context context;
                                        try {
                                            // When successful is false the body is not parsed: it
                                            // is logged with unsuccessfulPrefix, and the flow
                                            // continues to the -1 protocol-error failure.
                                            if (response.successful) {
                                                // The target type comes from PointCardUpgradeToken
                                                // built on this handler. Malformed JSON throws and
                                                // goes to failed, while Gson returns null for an
                                                // empty body.
                                                apiResponse = (ApiResponse) new GsonBuilder().create()
                                                        .fromJson(response.body, new PointCardUpgradeToken(this).getType());
                                                if (apiResponse == null) {
                                                    emptyResponseType = NeloThrowableEnum.PAYCO_POINT_CARD;
                                                    break nullResponse;
                                                }
                                                // Only the success code path may call onSuccess, and
                                                // it still needs non-null data.
                                                if (apiResponse.isSuccessCode()) {
                                                    if (apiResponse.data == null) {
                                                        emptyDataType = NeloThrowableEnum.PAYCO_POINT_CARD;
                                                        break nullData;
                                                    }
                                                    // The data must be a PaycoPointCardUpgradeResult. If
                                                    // the cast or onSuccess throws, control goes to
                                                    // failed and onFailure is also called.
                                                    this.callback.onSuccess((PaycoPointCardUpgradeResult) apiResponse.data);
                                                    break;
                                                }
                                                // Code 4702 is the only server code whose failure
                                                // carries tryCnt and maxTryCnt in its extras.
                                                if (apiResponse.code == 4702) {
                                                    extras = new Bundle();
                                                    break codeWithExtras;
                                                }
                                                // For any other code, the full body is logged, and
                                                // the server's code and message are passed through
                                                // with an empty Bundle.
                                                ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                        new StringBuilder(failurePrefix).append(response.body).toString());
                                                this.callback.onFailure(Integer.valueOf(apiResponse.code), apiResponse.message, new Bundle());
                                                break;
                                            }
                                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                    new StringBuilder(unsuccessfulPrefix).append(response.body).toString());
                                            // The callback and context are captured inside the
                                            // try, so everything from parsing to this point shares
                                            // one exception route to failed.
                                            resultCallback = this.callback;
                                            context = requester.context;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break failed;
                                        }
                                        int offsetSeed2 = OffsetSeed.value();
                                        // 27431 is 0x6b27, so this key is the seed XOR 0x6b27.
                                        short classKey = (short) ((offsetSeed2 | 0x6b27) & (~offsetSeed2 | ~27431));
                                        int[] classChars = new int["".length()];
                                        StringCursor classCursor = new StringCursor("");
                                        int classLength = 0;
                                        while (classCursor.hasNext()) {
                                            int ch = classCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                                            int value = strategy.decode(ch);
                                            // The code point is shifted up by three times the key
                                            // plus the position. With key 2 at position 1, doubled
                                            // is 4, tripled is 6, and shift is 7.
                                            int doubled = classKey + classKey;
                                            int tripled = (doubled & classKey) + (doubled | classKey);
                                            int shift = (tripled & classLength) + (tripled | classLength);
                                            classChars[classLength] = strategy.encode((shift & value) + (shift | value));
                                            // This carry loop adds 1 to classLength.
                                            int carry = 1;
                                            while (carry != 0) {
                                                int partial = classLength ^ carry;
                                                carry = (classLength & carry) << 1;
                                                classLength = partial;
                                            }
                                        }
                                        String className = new String(classChars, 0, classLength);
                                        Class targetClass;
                                        Class[] parameterTypes;
                                        Object[] arguments;
                                        try {
                                            // A failed class lookup is sent to failed, which logs
                                            // the exception and still reports a -1 failure.
                                            targetClass = Class.forName(className);
                                            parameterTypes = new Class[0];
                                            arguments = new Object[0];
                                        } catch (Exception caught) {
                                            error = caught;
                                            break failed;
                                        }
                                        int xorSeed = XorSeed.value();
                                        short methodKey = (short) (~-19459 & xorSeed | ~xorSeed & ~0x4c02);
                                        int xorSeed2 = XorSeed.value();
                                        short methodKey2 = (short) (~-20479 & xorSeed2 | ~xorSeed2 & ~0x4ffe);
                                        int[] methodChars = new int[""
                                                .length()];
                                        StringCursor methodCursor = new StringCursor("");
                                        int methodLength = 0;
                                        while (methodCursor.hasNext()) {
                                            int ch = methodCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                                            // Each code point is lowered by key plus position,
                                            // then raised by methodKey2 through the (a & b) + (a |
                                            // b) identity.
                                            int value = strategy.decode(ch) - (methodKey + methodLength);
                                            methodChars[methodLength] = strategy.encode((value & methodKey2) + (value | methodKey2));
                                            int carry = 1;
                                            while (carry != 0) {
                                                int partial = methodLength ^ carry;
                                                carry = (methodLength & carry) << 1;
                                                methodLength = partial;
                                            }
                                        }
                                        String methodName = new String(methodChars, 0, methodLength);
                                        try {
                                            Method method = targetClass.getMethod(methodName, parameterTypes);
                                            Object resources;
                                            try {
                                                method.setAccessible(true);
                                                resources = method.invoke(context, arguments);
                                            } catch (InvocationTargetException invocationError) {
                                                // A cause that is an Exception is caught just below
                                                // and goes to failed; an Error escapes to the outer
                                                // catch without any callback.
                                                throw invocationError.getCause();
                                            }
                                            resultCallback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error),
                                                    new Bundle());
                                            break;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break failed;
                                        }
                                    }
                                    // This point is reached only from code 4702, with extras
                                    // freshly created and apiResponse holding the parsed body.
                                    int dispatchSeed = DispatchSeed.value();
                                    short extraKeyShift = (short) ((dispatchSeed | 0xffff8283) & (~dispatchSeed | ~-32125));
                                    int[] extraKeyChars = new int["".length()];
                                    StringCursor extraKeyCursor = new StringCursor("");
                                    int extraKeyLength = 0;
                                    while (extraKeyCursor.hasNext()) {
                                        int ch = extraKeyCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                                        int value = strategy.decode(ch);
                                        // (x & x) + (x | x) equals 2x, so each code point is
                                        // lowered by twice the key plus the position.
                                        int doubled = (extraKeyShift & extraKeyShift) + (extraKeyShift | extraKeyShift);
                                        extraKeyChars[extraKeyLength] = strategy.encode(value - ((doubled & extraKeyLength) + (doubled | extraKeyLength)));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int partial = extraKeyLength ^ carry;
                                            carry = (extraKeyLength & carry) << 1;
                                            extraKeyLength = partial;
                                        }
                                    }
                                    String extraKey = new String(extraKeyChars, 0, extraKeyLength);
                                    try {
                                        // putInt stores tryCnt under the key built just above.
                                        extras.putInt(extraKey, apiResponse.tryCnt);
                                    } catch (Exception caught) {
                                        error = caught;
                                        break failed;
                                    }
                                    short nextExtraKeyShift = (short) (StepSeed.value() ^ 0x7d55);
                                    int[] nextExtraKeyChars = new int["".length()];
                                    StringCursor nextExtraKeyCursor = new StringCursor("");
                                    int nextExtraKeyLength = 0;
                                    while (nextExtraKeyCursor.hasNext()) {
                                        int ch = nextExtraKeyCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                                        // The identity gives key + position, so each code point is
                                        // raised by the key plus its position.
                                        nextExtraKeyChars[nextExtraKeyLength] = strategy.encode((nextExtraKeyShift & nextExtraKeyLength) + (nextExtraKeyShift | nextExtraKeyLength) + strategy.decode(ch));
                                        nextExtraKeyLength++;
                                    }
                                    String nextExtraKey = new String(nextExtraKeyChars, 0, nextExtraKeyLength);
                                    try {
                                        // Both counts go into the same Bundle, which is then
                                        // passed with the server's code and message.
                                        extras.putInt(nextExtraKey, apiResponse.maxTryCnt);
                                        this.callback.onFailure(Integer.valueOf(apiResponse.code), apiResponse.message, extras);
                                        break;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break failed;
                                    }
                                }
                                // This point is reached when a success code came with null data;
                                // the message is built from two SaltSeed-derived keys.
                                int saltSeed = SaltSeed.value();
                                int saltSeed2 = SaltSeed.value();
                                String emptyDataMessage = StringDecoder2.decode("",
                                        (short) (~2468 & saltSeed | ~saltSeed & 0x9a4),
                                        (short) ((saltSeed2 | 0x7ab2) & (~saltSeed2 | ~31410)));
                                PointCardUpgradeCallback resultCallback;
                                Context context;
                                try {
                                    // The report uses the PAYCO_POINT_CARD type set before break
                                    // nullData.
                                    ErrorLogger.reportSimple(tag, emptyDataType, emptyDataMessage);
                                    resultCallback = this.callback;
                                    context = requester.context;
                                } catch (Exception caught) {
                                    error = caught;
                                    break failed;
                                }
                                int shiftSeed = ShiftSeed.value();
                                short classKey = (short) (~21764 & shiftSeed | ~shiftSeed & 0x5504);
                                int[] classChars = new int[""
                                        .length()];
                                StringCursor classCursor = new StringCursor("");
                                int classLength = 0;
                                while (classCursor.hasNext()) {
                                    int ch = classCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                                    // Each code point is raised by key XOR position.
                                    classChars[classLength] = strategy.encode((classKey ^ classLength) + strategy.decode(ch));
                                    classLength = (classLength & 1) + (classLength | 1);
                                }
                                String className = new String(classChars, 0, classLength);
                                Class targetClass;
                                Class[] parameterTypes;
                                Object[] arguments;
                                try {
                                    targetClass = Class.forName(className);
                                    parameterTypes = new Class[0];
                                    arguments = new Object[0];
                                } catch (Exception caught) {
                                    error = caught;
                                    break failed;
                                }
                                short methodKey = (short) (StepSeed.value() ^ 0x1142);
                                int[] methodChars = new int["".length()];
                                StringCursor methodCursor = new StringCursor("");
                                int methodLength = 0;
                                while (methodCursor.hasNext()) {
                                    int ch = methodCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                                    int value = strategy.decode(ch);
                                    // The table is indexed cyclically by position modulo its
                                    // length.
                                    short tableKey = KeyTable.keys[methodLength % KeyTable.keys.length];
                                    // This loop adds methodKey to itself, so sum is twice the key.
                                    // shift is 2k + i, and mixed is shift XOR the table entry,
                                    // which is added to the code point.
                                    int sum = methodKey;
                                    int carry = methodKey;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    int shift = (sum & methodLength) + (sum | methodLength);
                                    int mixed = ~shift & tableKey | ~tableKey & shift;
                                    methodChars[methodLength] = strategy.encode((mixed & value) + (mixed | value));
                                    methodLength = (methodLength & 1) + (methodLength | 1);
                                }
                                String methodName = new String(methodChars, 0, methodLength);
                                try {
                                    Method method = targetClass.getMethod(methodName, parameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(context, arguments);
                                    } catch (InvocationTargetException invocationError) {
                                        throw invocationError.getCause();
                                    }
                                    // An empty success payload is reported to the callback as a -1
                                    // protocol error.
                                    resultCallback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error),
                                            new Bundle());
                                    break;
                                } catch (Exception caught) {
                                    error = caught;
                                    break failed;
                                }
                            }
                            // This point is reached only when Gson returned null;
                            // emptyResponseType was set just before the jump.
                            int shiftSeed = ShiftSeed.value();
                            short messageKey = (short) ((shiftSeed | 0x1add) & (~shiftSeed | ~6877));
                            int[] messageChars = new int[""
                                    .length()];
                            StringCursor messageCursor = new StringCursor("");
                            int messageLength = 0;
                            while (messageCursor.hasNext()) {
                                int ch = messageCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                int value = strategy.decode(ch);
                                int sum = messageKey;
                                int carry = messageKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // sum is twice messageKey and tripled is three times it, so each
                                // code point is lowered by 3k + position.
                                int tripled = sum + messageKey;
                                messageChars[messageLength] = strategy.encode(value - ((tripled & messageLength) + (tripled | messageLength)));
                                messageLength++;
                            }
                            String emptyResponseMessage = new String(messageChars, 0, messageLength);
                            // Any break from this block, or the catch at its end, falls through to
                            // the shared exception report with error already set.
                            nullResponseReported: {
                                PointCardUpgradeCallback resultCallback;
                                Context context;
                                try {
                                    ErrorLogger.reportSimple(tag, emptyResponseType, emptyResponseMessage);
                                    resultCallback = this.callback;
                                    context = requester.context;
                                } catch (Exception caught) {
                                    error = caught;
                                    break nullResponseReported;
                                }
                                // This block resolves its names through ClassNameDecoder and
                                // MethodNameDecoder instead of inline loops, then makes the same
                                // reflective Resources call.
                                String className = ClassNameDecoder.decode("",
                                        (short) (SaltSeed.value() ^ 0x38ac));
                                Class targetClass;
                                Class[] parameterTypes;
                                Object[] arguments;
                                try {
                                    targetClass = Class.forName(className);
                                    parameterTypes = new Class[0];
                                    arguments = new Object[0];
                                } catch (Exception caught) {
                                    error = caught;
                                    break nullResponseReported;
                                }
                                String methodName = MethodNameDecoder.decode("", (short) (XorSeed.value() ^ 0xffffdf20),
                                        (short) (XorSeed.value() ^ 0xffffe242));
                                try {
                                    Method method = targetClass.getMethod(methodName, parameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(context, arguments);
                                    } catch (InvocationTargetException invocationError) {
                                        throw invocationError.getCause();
                                    }
                                    resultCallback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error),
                                            new Bundle());
                                    break;
                                } catch (Exception caught) {
                                    error = caught;
                                }
                            }
                        }
                        // This is the shared exception report, reached from every break failed and
                        // from the exception exits of nullResponseReported.
                        NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
                        short messageKey = (short) (StepSeed.value() ^ 0x2816);
                        int stepSeed = StepSeed.value();
                        short messageStep = (short) (~28307 & stepSeed | ~stepSeed & 0x6e93);
                        int[] messageChars = new int[""
                                .length()];
                        StringCursor messageCursor = new StringCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            int value = strategy.decode(ch);
                            // Each code point is raised by (position × step) XOR messageKey.
                            int product = messageLength * messageStep;
                            messageChars[messageLength] = strategy.encode(((product | messageKey) & (~product | ~messageKey)) + value);
                            messageLength = (messageLength & 1) + (messageLength | 1);
                        }
                        String exceptionPrefix = new String(messageChars, 0, messageLength);
                        // When getMessage returns null, the text "null" is appended, and the full
                        // throwable is passed along for logging.
                        ErrorLogger.reportException(tag, errorType, new StringBuilder(exceptionPrefix).append(error.getMessage()).toString(), error);
                        PointCardUpgradeCallback resultCallback = this.callback;
                        Context context = requester.context;
                        int stepSeed2 = StepSeed.value();
                        short classKey = (short) (~3688 & stepSeed2 | ~stepSeed2 & 0xe68);
                        int stepSeed3 = StepSeed.value();
                        short classStep = (short) (~8265 & stepSeed3 | ~stepSeed3 & 0x2049);
                        int[] classChars = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            int value = strategy.decode(ch);
                            short tableKey = KeyTable.keys[classLength % KeyTable.keys.length];
                            // The carry loop makes sum position × classStep + classKey, and each
                            // code point is lowered by the table entry XOR that sum.
                            int sum = classLength * classStep;
                            int carry = classKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            classChars[classLength] = strategy.encode(value - (tableKey ^ sum));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = classLength ^ increment;
                                increment = (classLength & increment) << 1;
                                classLength = partial;
                            }
                        }
                        // Any failure here, or in the reflective call that follows, escapes
                        // handleAction, so the callback is not told about the original error.
                        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int maskSeed = MaskSeed.value();
                        // -6937 is 0xffffe4e7, so this key is the seed XOR -6937, truncated to a
                        // short.
                        short methodKey = (short) ((maskSeed | 0xffffe4e7) & (~maskSeed | ~-6937));
                        int maskSeed2 = MaskSeed.value();
                        short methodStep = (short) (~-13317 & maskSeed2 | ~maskSeed2 & ~0x3404);
                        int[] methodChars = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            int value = strategy.decode(ch);
                            short tableKey = KeyTable.keys[methodLength % KeyTable.keys.length];
                            int sum = methodKey;
                            int carry = methodKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int product = methodLength * methodStep;
                            // Because + binds tighter than ^, this computes tableKey XOR (2 ×
                            // methodKey + position × step) and then adds the code point.
                            methodChars[methodLength] = strategy.encode((tableKey ^ (sum & product) + (sum | product)) + value);
                            methodLength = (methodLength & 1) + (methodLength | 1);
                        }
                        Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        // The exception path, like the other -1 failures, reports the
                        // protocol-error text with an empty Bundle.
                        resultCallback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // The original throwable propagates to the caller as is, even when it is a checked
            // exception.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onNetworkError(ApiResponse27 response) {
        // 1 % m is 1 whenever the modulus magnitude exceeds 1, so in that case network errors
        // reach case 1.
        handleAction(1, response);
    }

    @Override
    public void onResponse(ApiResponse27 response) {
        // Which branch 703542 selects depends on the runtime modulus.
        handleAction(703542, response);
    }

    @Override
    public Object invokeAction(int action, Object... args) {
        return handleAction(action, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged. The RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
