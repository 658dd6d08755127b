/*
 * Turns point-card issue responses into callback results. onEventStart and onEventEnd both route
 * into handle, whose selector picks one of two cases. Case 1 logs the response message and reports
 * a generic network protocol error; case 2 parses the body with Gson and calls onSuccess or
 * onError on the callback. The generic error text comes from a string resource, reached through a
 * no-argument method that reflection finds on the screen's context. Inside case 2, failures are
 * funnelled through labeled blocks into one logged exception path, and any Throwable escaping
 * handle is rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssueCardResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds the screen whose context supplies resources and the callback that receives the outcome;
 * both are fixed at construction.
 */
public class PointCardIssueHandler extends BaseEventHandler {
    public final PointCardRequests screen;
    public final IssueCardCallback callback;

    public PointCardIssueHandler(PointCardRequests pointCardRequests, IssueCardCallback issueCardCallback) {
        this.screen = pointCardRequests;
        this.callback = issueCardCallback;
    }

    /**
     * Both event hooks pass the response as the only argument; which case runs is decided inside
     * handle from the selector, not from which hook was called.
     */
    @Override
    public void onEventStart(ApiResponse27 response) {
        handle(873361, response);
    }

    /**
     * Uses a different selector value than onEventStart, but the case taken still depends on the
     * modulus computed in handle.
     */
    @Override
    public void onEventEnd(ApiResponse27 response) {
        handle(897622, response);
    }

    // Resolves Context#getResources by reflection and reports errors as a network protocol error.
    private Object handle(int i, Object... args) {
        // Any Throwable from either case reaches the catch at the end and is rethrown without
        // wrapping, including checked reflection exceptions and causes unwrapped from
        // InvocationTargetException.
        try {
            // The case is the remainder of i modulo a constant XORed with
            // MersenneRandom.nextInt(). A remainder other than 1 or 2 returns null with no
            // callback, and a zero divisor raises ArithmeticException, which the outer catch
            // rethrows.
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                // Case 1 never parses the body: it logs the response message and ends in onError
                // with code -1, unless the reflective lookup throws first.
                case 1: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                    int prefixSeed = SeedGenerator.getCachedInt();
                    // (s | m) & (~s | ~m) equals s ^ m, so the key is the seed XORed with a fixed
                    // mask, truncated to 16 bits; for example s = 6 and m = 3 give 7 & ~2 = 5 = 6
                    // ^ 3.
                    short prefixKey = (short) ((prefixSeed | 0x4c24) & (~prefixSeed | ~19492));
                    // The output buffer has one slot per char of the source; code points never
                    // outnumber chars, so prefixLength cannot overrun it.
                    int[] prefixChars = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        // Each code point is mapped back by its ShiftStrategy, shifted, then
                        // re-encoded by the same strategy, so the result stays in that strategy's
                        // range.
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int decoded = strategy.unApply(codePoint);
                        // (k & k) + (k | k) is k + k, so the base shift is twice the key.
                        int shift = (prefixKey & prefixKey) + (prefixKey | prefixKey);
                        int carry = prefixLength;
                        // This carry loop is plain addition done bitwise, adding the position to
                        // the shift; shift 5 and carry 3 step through (6, 2), (4, 4), (0, 8), (8,
                        // 0) and end at 8.
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        prefixChars[prefixLength] = strategy.apply(shift + decoded);
                        prefixLength++;
                    }
                    // Only the first prefixLength entries are used, so the string holds exactly
                    // the code points produced.
                    String prefix = new String(prefixChars, 0, prefixLength);
                    // The logged message is the built prefix followed by response.message;
                    // StringBuilder appends a null message as the text null.
                    String message = new StringBuilder(prefix).append(response.message).toString();
                    int tagSeed = RandomGenerator.getSeedInt();
                    short tagKey = (short) ((tagSeed | 0xffffd197) & (~tagSeed | ~-11881));
                    int tagStepSeed = RandomGenerator.getSeedInt();
                    short tagStep = (short) ((tagStepSeed | 0xffffc1dd) & (~tagStepSeed | ~-15907));
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int decoded = strategy.unApply(codePoint);
                        int offset = tagLength * tagStep;
                        // The subtracted amount is (offset | key) & (~offset | ~key), which is
                        // offset ^ key, so each position uses a different amount stepping by
                        // tagStep.
                        tagChars[tagLength] = strategy.apply(decoded - ((offset | tagKey) & (~offset | ~tagKey)));
                        // (n & 1) + (n | 1) is n + 1: n = 4 gives 0 + 5, and n = 5 gives 1 + 5.
                        tagLength = (tagLength & 1) + (tagLength | 1);
                    }
                    // The report is sent before the callback, so the log entry exists even if the
                    // reflective lookup below throws.
                    ErrorLogger.report(new String(tagChars, 0, tagLength), throwableEnum, message);
                    IssueCardCallback target = callback;
                    Context context = this.screen.context;
                    int classSeed = RandomGenerator.getSeedInt();
                    short classKey = (short) (~-23399 & classSeed | ~classSeed & ~0x5b66);
                    int classStepSeed = RandomGenerator.getSeedInt();
                    short classStep = (short) (~-29163 & classStepSeed | ~classStepSeed & ~0x71ea);
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int decoded = strategy.unApply(codePoint);
                        int shift = classKey;
                        int carry = classLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // Each character has the key plus its position subtracted, then the fixed
                        // step.
                        classChars[classLength] = strategy.apply(decoded - shift - classStep);
                        classLength++;
                    }
                    // Class.forName and getMethod can throw checked exceptions; here nothing
                    // catches them locally, so they go straight to the outer catch.
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    // An empty parameter-type array means getMethod matches only a public
                    // no-argument method.
                    Method method = contextClass.getMethod(TextDecoder.decode("",
                            (short) (SeedGenerator.getCachedInt() ^ 0x7835)), parameterTypes);
                    Object resources;
                    try {
                        // setAccessible comes before invoke; invoke uses the screen's context as
                        // the receiver and passes no arguments.
                        method.setAccessible(true);
                        resources = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The result is cast to Resources to read network_protocol_error; code -1 and
                    // an empty Bundle mark a locally detected failure rather than a server code.
                    target.onError(-1, ((Resources) resources).getString(ResourceIds.string.network_protocol_error), new Bundle());
                    break;
                }
                // Case 2 shares one error variable across nested labeled blocks. break
                // emptyResponse runs the empty-body report, and break missingResult runs the
                // missing-result report. break failure jumps to the exception report after all
                // blocks, while a plain break leaves the switch once a callback has been made.
                case 2: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    int tagSeed = RandomGenerator.getSeedInt();
                    short tagKey = (short) ((tagSeed | 0xffffaf7b) & (~tagSeed | ~-20613));
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int decoded = strategy.unApply(codePoint);
                        // The table key cycles through ShortTable.values by position; an empty
                        // table would make the modulo throw ArithmeticException.
                        short tableKey = ShortTable.values[tagLength % ShortTable.values.length];
                        int shift = (tagKey & tagKey) + (tagKey | tagKey);
                        int carry = tagLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // (~s & t | ~t & s) is s ^ t, so the table key is XORed into twice the key
                        // plus the position, and then the code point is added.
                        tagChars[tagLength] = strategy.apply((~shift & tableKey | ~tableKey & shift) + decoded);
                        tagLength++;
                    }
                    // The log tag is built once and used by every report in this case.
                    String logTag = new String(tagChars, 0, tagLength);
                    // Both prefixes are built before the response is inspected, so either branch
                    // below can use them.
                    int resultSeed = RandomGenerator.getSeedInt();
                    String resultFailedPrefix = StringDecoder.decodeBase("",
                            (short) ((resultSeed | 0xffffd4d0) & (~resultSeed | ~-11056)));
                    int responseSeed = SeedProvider.computeBoolSeed();
                    String responseFailedPrefix = TextDecoder.decodeText("",
                            (short) (~545 & responseSeed | ~responseSeed & 0x221));
                    Exception error;
                    failure: {
                        NeloThrowableEnum emptyResponseEnum;
                        emptyResponse: {
                            NeloThrowableEnum missingResultEnum;
                            missingResult: {
                                IssueCardCallback target;
                                Context context;
                                try {
                                    // An unsuccessful response skips parsing: it logs the body
                                    // with the response-failed prefix and continues to the
                                    // reflective onError below the try.
                                    if (response.successful) {
                                        // Gson parses the body into ServerResponse using the type
                                        // from IssueCardResponseType; Gson returns null for an
                                        // empty body, and that null goes to the empty-response
                                        // report.
                                        ServerResponse serverResponse = (ServerResponse) new GsonBuilder().create()
                                                .fromJson(response.body, new IssueCardResponseType(this).getType());
                                        if (serverResponse == null) {
                                            emptyResponseEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                                            break emptyResponse;
                                        }
                                        // A successful server response still needs a result;
                                        // without one, control goes to the missing-result report
                                        // instead of onSuccess.
                                        if (serverResponse.isSuccess()) {
                                            if (serverResponse.result == null) {
                                                missingResultEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                                                break missingResult;
                                            }
                                            // The unlabeled break leaves the switch, so handle
                                            // returns null after onSuccess. An exception thrown by
                                            // onSuccess is caught below and leads to the failure
                                            // path, which then calls onError.
                                            callback.onSuccess((PaycoPointCardIssueCardResult) serverResponse.result);
                                            break;
                                        }
                                        // A server-reported failure logs the full body and passes
                                        // the server's own code and message to onError, not the
                                        // generic resource text.
                                        ErrorLogger.report(logTag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                new StringBuilder(resultFailedPrefix).append(response.body).toString());
                                        callback.onError(Integer.valueOf(serverResponse.code), serverResponse.message, new Bundle());
                                        break;
                                    }
                                    ErrorLogger.report(logTag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                            new StringBuilder(responseFailedPrefix).append(response.body).toString());
                                    target = callback;
                                    context = this.screen.context;
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                                int classSeed = DispatchSeed.get();
                                short classKey = (short) (~12435 & classSeed | ~classSeed & 0x3093);
                                int classStepSeed = DispatchSeed.get();
                                short classStep = (short) (~4450 & classStepSeed | ~classStepSeed & 0x1162);
                                int[] classChars = new int["".length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classLength = 0;
                                while (classReader.hasNext()) {
                                    int codePoint = classReader.next();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                    int decoded = strategy.unApply(codePoint);
                                    // The shift starts at key plus position, and the loop then
                                    // adds the unmapped code point bitwise.
                                    int shift = classKey + classLength;
                                    while (decoded != 0) {
                                        int sum = shift ^ decoded;
                                        decoded = (shift & decoded) << 1;
                                        shift = sum;
                                    }
                                    // (shift & step) + (shift | step) equals shift + step; for
                                    // example 6 and 3 give 2 + 7 = 9.
                                    classChars[classLength] = strategy.apply((shift & classStep) + (shift | classStep));
                                    classLength++;
                                }
                                String className = new String(classChars, 0, classLength);
                                Class contextClass;
                                Class[] parameterTypes;
                                Object[] arguments;
                                // A class that cannot be loaded becomes the shared error and jumps
                                // to the failure report instead of escaping handle.
                                try {
                                    contextClass = Class.forName(className);
                                    parameterTypes = new Class[0];
                                    arguments = new Object[0];
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                                String methodName = KeyedStringDecoder.decode("", (short) (SecureSeed.randomInt() ^ 0xffffbdc3));
                                try {
                                    // Exceptions from getMethod, from the invoked method through
                                    // its unwrapped cause, or from onError go to the failure
                                    // report. A cause that is an Error rather than an Exception
                                    // skips these catches and reaches the outer catch.
                                    Method method = contextClass.getMethod(methodName, parameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(context, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    target.onError(-1, ((Resources) resources).getString(ResourceIds.string.network_protocol_error),
                                            new Bundle());
                                    break;
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                            }
                            // Missing-result path: reached only by break missingResult, with
                            // missingResultEnum set. It logs with that category and then reports
                            // the generic network protocol error.
                            int messageSeed = DispatchSeed.get();
                            short messageKey = (short) ((messageSeed | 0x469d) & (~messageSeed | ~18077));
                            int messageStepSeed = DispatchSeed.get();
                            short messageStep = (short) ((messageStepSeed | 0x19f4) & (~messageStepSeed | ~6644));
                            int[] messageChars = new int["".length()];
                            CodePointReader messageReader = new CodePointReader("");
                            int messageLength = 0;
                            while (messageReader.hasNext()) {
                                int codePoint = messageReader.next();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                int decoded = strategy.unApply(codePoint);
                                short tableKey = ShortTable.values[messageLength % ShortTable.values.length];
                                // Each position subtracts tableKey XOR (position times step plus
                                // key), since (t | o) & (~t | ~o) is t ^ o.
                                int offset = messageLength * messageStep + messageKey;
                                messageChars[messageLength] = strategy.apply(decoded - ((tableKey | offset) & (~tableKey | ~offset)));
                                // This loop adds 1 to messageLength bitwise, moving to the next
                                // slot.
                                int increment = 1;
                                while (increment != 0) {
                                    int sum = messageLength ^ increment;
                                    increment = (messageLength & increment) << 1;
                                    messageLength = sum;
                                }
                            }
                            String missingResultMessage = new String(messageChars, 0, messageLength);
                            IssueCardCallback target;
                            Context context;
                            try {
                                // If the report itself throws, the shared error is set and the
                                // failure report runs instead of the onError below.
                                ErrorLogger.report(logTag, missingResultEnum, missingResultMessage);
                                target = callback;
                                context = this.screen.context;
                            } catch (Exception e) {
                                error = e;
                                break failure;
                            }
                            int classSeed = RandomGenerator.getSeedInt();
                            short classKey = (short) ((classSeed | 0xffffe718) & (~classSeed | ~-6376));
                            short classStep = (short) (RandomGenerator.getSeedInt() ^ 0xffffa953);
                            int[] classChars = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                int decoded = strategy.unApply(codePoint);
                                short tableKey = ShortTable.values[classLength % ShortTable.values.length];
                                int shift = classKey;
                                // Starting both shift and carry at the key makes the sum twice the
                                // key; the position times the step is then added.
                                int carry = classKey;
                                while (carry != 0) {
                                    int sum = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = sum;
                                }
                                int offset = shift + classLength * classStep;
                                int mask = (tableKey | offset) & (~tableKey | ~offset);
                                // The mask is tableKey XOR offset, and (mask & d) + (mask | d)
                                // adds it to the code point.
                                classChars[classLength] = strategy.apply((mask & decoded) + (mask | decoded));
                                classLength++;
                            }
                            String className = new String(classChars, 0, classLength);
                            Class contextClass;
                            Class[] parameterTypes;
                            Object[] arguments;
                            try {
                                contextClass = Class.forName(className);
                                parameterTypes = new Class[0];
                                arguments = new Object[0];
                            } catch (Exception e) {
                                error = e;
                                break failure;
                            }
                            int methodSeed = SeedProvider.computeBoolSeed();
                            String methodName = ShortKeyDecoder.decode("", (short) ((methodSeed | 0x2daa) & (~methodSeed | ~11690)));
                            try {
                                Method method = contextClass.getMethod(methodName, parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // Uses the same code -1, resource string and empty Bundle as the
                                // other locally detected failures.
                                target.onError(-1, ((Resources) resources).getString(ResourceIds.string.network_protocol_error), new Bundle());
                                break;
                            } catch (Exception e) {
                                error = e;
                                break failure;
                            }
                        }
                        // Empty-response path: reached only by break emptyResponse after Gson
                        // returned null. It logs with emptyResponseEnum and then reports the
                        // generic error.
                        int messageSeed = SecureSeed.randomInt();
                        short messageKey = (short) (~-31967 & messageSeed | ~messageSeed & ~0x7cde);
                        int[] messageChars = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageLength = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int decoded = strategy.unApply(codePoint);
                            // The shift is key + key + key, and bitwise carry loops then add the
                            // position and the unmapped code point; key 2, position 1 and code
                            // point 100 give 6 + 1 + 100 = 107.
                            int shift = messageKey + messageKey;
                            int carry = messageKey;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            int offset = messageLength;
                            while (offset != 0) {
                                int sum = shift ^ offset;
                                offset = (shift & offset) << 1;
                                shift = sum;
                            }
                            while (decoded != 0) {
                                int sum = shift ^ decoded;
                                decoded = (shift & decoded) << 1;
                                shift = sum;
                            }
                            messageChars[messageLength] = strategy.apply(shift);
                            int increment = 1;
                            while (increment != 0) {
                                int sum = messageLength ^ increment;
                                increment = (messageLength & increment) << 1;
                                messageLength = sum;
                            }
                        }
                        String emptyResponseMessage = new String(messageChars, 0, messageLength);
                        // Any exception in this block breaks to its end, which is also the end of
                        // the failure block, so it reaches the same exception report; success
                        // breaks out of the switch.
                        fallback: {
                            IssueCardCallback target;
                            Context context;
                            try {
                                ErrorLogger.report(logTag, emptyResponseEnum, emptyResponseMessage);
                                target = callback;
                                context = this.screen.context;
                            } catch (Exception e) {
                                error = e;
                                break fallback;
                            }
                            int classSeed = RandomGenerator.getSeedInt();
                            short classKey = (short) (~-1886 & classSeed | ~classSeed & ~0x75d);
                            int classStepSeed = RandomGenerator.getSeedInt();
                            short classStep = (short) ((classStepSeed | 0xffffb200) & (~classStepSeed | ~-19968));
                            int[] classChars = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                // Each code point loses key plus position, written as (k & n) + (k
                                // | n), and then gains the step.
                                int shifted = strategy.unApply(codePoint) - ((classKey & classLength) + (classKey | classLength));
                                classChars[classLength] = strategy.apply((shifted & classStep) + (shifted | classStep));
                                classLength = (classLength & 1) + (classLength | 1);
                            }
                            String className = new String(classChars, 0, classLength);
                            Class contextClass;
                            Class[] parameterTypes;
                            Object[] arguments;
                            try {
                                contextClass = Class.forName(className);
                                parameterTypes = new Class[0];
                                arguments = new Object[0];
                            } catch (Exception e) {
                                error = e;
                                break fallback;
                            }
                            short methodKey = (short) (SecureSeed.randomInt() ^ 0xffffa62f);
                            int methodSeed = SecureSeed.randomInt();
                            String methodName = DualKeyDecoder.decode("", methodKey,
                                    (short) (~-12495 & methodSeed | ~methodSeed & ~0x30ce));
                            try {
                                Method method = contextClass.getMethod(methodName, parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                target.onError(-1, ((Resources) resources).getString(ResourceIds.string.network_protocol_error), new Bundle());
                                break;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                    }
                    // Exception report: every route here assigns error first. StringBuilder
                    // appends a null exception message as the text null.
                    NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                    short prefixKey = (short) (SeedGenerator.getCachedInt() ^ 0x4dd4);
                    int prefixSeed = SeedGenerator.getCachedInt();
                    String exceptionPrefix = DualKeyDecoder.decodeText("",
                            prefixKey, (short) (~20307 & prefixSeed | ~prefixSeed & 0x4f53));
                    // reportWithCause passes the exception itself, so the log keeps it alongside
                    // the prefixed message.
                    ErrorLogger.reportWithCause(logTag, throwableEnum, new StringBuilder(exceptionPrefix).append(error.getMessage()).toString(), error);
                    // From here on nothing in the case catches exceptions; they reach the outer
                    // catch and leave handle unchecked, and the callback then gets no onError.
                    IssueCardCallback target = callback;
                    Context context = this.screen.context;
                    int classSeed = SeedGenerator.getCachedInt();
                    short classKey = (short) ((classSeed | 0x1a8f) & (~classSeed | ~6799));
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int decoded = strategy.unApply(codePoint);
                        int shift = classKey;
                        int carry = classLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        classChars[classLength] = strategy.apply(decoded - shift);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = classLength ^ increment;
                            increment = (classLength & increment) << 1;
                            classLength = sum;
                        }
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int methodSeed = SeedGenerator.getCachedInt();
                    short methodKey = (short) ((methodSeed | 0x5ccc) & (~methodSeed | ~23756));
                    int[] methodChars = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Each code point loses three times the key plus its position: (k & k) +
                        // (k | k) is 2k, then k and the index are added.
                        methodChars[methodLength] = strategy.apply(strategy.unApply(codePoint)
                                - ((methodKey & methodKey) + (methodKey | methodKey) + methodKey + methodLength));
                        methodLength = (methodLength & 1) + (methodLength | 1);
                    }
                    Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Final onError after the exception is logged; like the other local failures
                    // it uses code -1 and the resource string.
                    target.onError(-1, ((Resources) resources).getString(ResourceIds.string.network_protocol_error), new Bundle());
                    break;
                }
                // Remainders with no case return null and touch neither the logger nor the
                // callback.
                default:
                    return null;
            }
            return null;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Exposes handle directly, so callers choose the selector and arguments. Each case reads
     * args[0] as an ApiResponse27; a wrong type or an empty array fails with ClassCastException or
     * ArrayIndexOutOfBoundsException, which is rethrown unchecked.
     */
    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
