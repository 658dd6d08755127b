/*
 * Turns a point card user-status response into a callback result. onEventStart, onEventEnd and
 * dispatch all pass through the private handle method, which picks a branch from its code argument
 * and reads the ApiResponse27 from args[0]. One branch logs the response message and fails with a
 * generic error. The other branch parses the body with Gson and either passes the user status to
 * callback.onSuccess or logs the failure to ErrorLogger and then calls callback.onError. The
 * generic error text is read from a Resources object that is looked up by reflection on
 * host.context, and any Throwable that escapes handle is rethrown unchanged by rethrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardUserStatus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Each instance is bound to one request host and one result callback, and both are set only in the
 * constructor.
 */
public class PointCardHandler2 extends BaseEventHandler {
    /**
     * Supplies the Context whose resources hold the generic error text; every failure path reads
     * it as host.context.
     */
    public final PointCardRequests host;
    /**
     * Receives the outcome: onSuccess with the parsed user status, or onError with a code, a
     * message and an extras Bundle.
     */
    public final ResultCallback33 callback;

    public PointCardHandler2(PointCardRequests host, ResultCallback33 callback) {
        this.host = host;
        this.callback = callback;
    }

    // Routes the encoded call codes to the request failure and response handlers.
    private Object handle(int code, Object... args) {
        try {
            // The branch comes from the remainder of code against a divisor mixed from a constant
            // and MersenneRandom.nextInt(). Any remainder other than 1 or 2 returns null and calls
            // no callback.
            switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    {
                        // Case 1 treats the response as a failed request: it logs the response
                        // message under the point card error type, then reports a generic error
                        // with code -1.
                        ApiResponse27 response = (ApiResponse27) args[0];
                        NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
                        String prefixFailure = ByteUtils2.decodeWithShift("",
                                (short) (RegisterBank.computeIntHash() ^ 0x4ab0));
                        // If response.message is null, Java string concatenation appends the text
                        // null.
                        String failureMessage = prefixFailure + response.message;
                        // The two cached seeds are each XORed with a constant, written as
                        // and/or/not combinations, to form the two keys for the log tag.
                        int tagSeed = SeedGenerator.getCachedInt();
                        int tagSeed2 = SeedGenerator.getCachedInt();
                        ErrorLogger.reportSimple(AppUtils2.decodeWithOffset("", (short) (~1976 & tagSeed | ~tagSeed & 0x7b8),
                                (short) ((tagSeed2 | 0x6c1e) & (~tagSeed2 | ~27678))), errorType, failureMessage);
                        ResultCallback33 cb = callback;
                        Context ctx = host.context;
                        // classKey is classSeed XOR a constant and classStep is classSeed2 XOR a
                        // constant; both drive the per-character decoding of the class name below.
                        int classSeed = SeedSource.next();
                        short classKey = (short) (~15804 & classSeed | ~classSeed & 0x3dbc);
                        int classSeed2 = SeedSource.next();
                        short classStep = (short) ((classSeed2 | 0x79bc) & (~classSeed2 | ~31164));
                        int[] classChars = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        // Each output character is its measure plus (index * classStep XOR
                        // classKey). The inner loop adds by repeated XOR and shifted carry: key 5
                        // with measured 3 goes (5,3) to (6,2) to (4,4) to (0,8) to (8,0), leaving
                        // 8.
                        while (classCursor.hasNext()) {
                            int charCode = classCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
                            int measured = strategy.measure(charCode);
                            int offset = classLength * classStep;
                            int key = (offset | classKey) & (~offset | ~classKey);
                            while (measured != 0) {
                                int sum = key ^ measured;
                                measured = (key & measured) << 1;
                                key = sum;
                            }
                            // The strategy that forCode picks for this input code turns the summed
                            // value back into an output character code.
                            classChars[classLength] = strategy.transform(key);
                            classLength++;
                        }
                        // If the decoded name cannot be loaded, the exception reaches the outer
                        // catch and is rethrown unchanged.
                        Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                        Class[] noParams = new Class[0];
                        Object[] noArgs = new Object[0];
                        int methodSeed = MersenneRandom.nextInt();
                        int methodSeed2 = MersenneRandom.nextInt();
                        // getMethod finds only public methods, inherited ones included, and here
                        // only one that takes no parameters.
                        Method method = contextClass.getMethod(AppUtils2.decodeWithMask("",
                                (short) ((methodSeed | 0xffffb13a) & (~methodSeed | ~-20166)), (short) (~-1476 & methodSeed2 | ~methodSeed2 & ~0x5c3)),
                                noParams);
                        // The resources are looked up on the context by reflection.
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(ctx, noArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping makes the exception raised inside the invoked method
                            // propagate, rather than the reflection wrapper around it.
                            throw e.getCause();
                        }
                        // The cast throws ClassCastException if the invoked method returns
                        // anything other than Resources. The error code is -1 and the extras
                        // Bundle is empty.
                        cb.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                case 2:
                    {
                        // Case 2 parses the response and ends in one of several outcomes: success,
                        // request failure, non-success result code, missing data, or a null parse
                        // result. Any Exception thrown on the way is logged and turned into a
                        // generic error.
                        ApiResponse27 response = (ApiResponse27) args[0];
                        // tag labels every ErrorLogger report in this case, including the
                        // exception report that follows the labeled blocks.
                        String tag = ByteUtils2.decodeWithKey("",
                                (short) (RegisterBank.computeIntHash() ^ 0x5134), (short) (RegisterBank.computeIntHash() ^ 0x36cb));
                        int resultPrefixSeed = SeedGenerator.getCachedInt();
                        // Both prefixes are decoded before any branch runs. resultFailurePrefix
                        // goes before the body for a non-success result code, and
                        // requestFailurePrefix for an unsuccessful request.
                        String resultFailurePrefix = PayloadCodec.decodeString("",
                                (short) ((resultPrefixSeed | 0x69e1) & (~resultPrefixSeed | ~27105)));
                        short requestPrefixKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffc733);
                        int requestPrefixSeed = RandomGenerator.getSeedInt();
                        String requestFailurePrefix = StringDecoder.decodePair("",
                                requestPrefixKey, (short) (~-4377 & requestPrefixSeed | ~requestPrefixSeed & ~0x1118));
                        // Every exception caught below leaves this block and is reported after it.
                        Exception error;
                        // Each labeled break jumps to the code just after its named block, so
                        // every failure path is the code that follows its block. After
                        // failedResult come the result-failure extras, after missingData the
                        // missing-data report, after emptyResult the empty-result report, and
                        // after handling the exception report. An unlabeled break leaves the whole
                        // switch and skips all of these.
                        handling: {
                            NeloThrowableEnum emptyResultType;
                            emptyResult: {
                                NeloThrowableEnum missingDataType;
                                missingData: {
                                    ApiResponse3 result;
                                    Bundle extras;
                                    failedResult: {
                                        ResultCallback33 cb;
                                        Context ctx;
                                        // Only Exception is caught here; an Error still reaches
                                        // the outer Throwable catch and is rethrown.
                                        try {
                                            // When response.success is false, the request-failure
                                            // report runs and control falls through to the
                                            // reflective lookup after this try, which ends in
                                            // onError(-1, ...).
                                            if (response.success) {
                                                // The type token, built with this handler, gives
                                                // Gson the generic result type. Malformed JSON
                                                // throws, and the catch routes it to the exception
                                                // report through error.
                                                result = (ApiResponse3) new GsonBuilder().create()
                                                        .fromJson(response.body, new PointCardUserStatusTypeToken(this).getType());
                                                // A null parse result jumps to the empty-result
                                                // report that follows the emptyResult block.
                                                if (result == null) {
                                                    emptyResultType = NeloThrowableEnum.PAYCO_POINT_CARD;
                                                    break emptyResult;
                                                }
                                                // Only a success code with non-null data reaches
                                                // onSuccess. If data is not the user status type,
                                                // the cast throws and the catch sends that to the
                                                // exception report.
                                                if (result.isSuccessCode()) {
                                                    if (result.data == null) {
                                                        missingDataType = NeloThrowableEnum.PAYCO_POINT_CARD;
                                                        break missingData;
                                                    }
                                                    callback.onSuccess((PaycoPointCardUserStatus) result.data);
                                                    // This break leaves the switch, so none of the
                                                    // failure code after the labeled blocks runs.
                                                    break;
                                                }
                                                ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                        resultFailurePrefix + response.body);
                                                // A fresh Bundle is made here; after the
                                                // failedResult block it is filled with the result's
                                                // actionId, content and action.
                                                extras = new Bundle();
                                                break failedResult;
                                            }
                                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                    requestFailurePrefix + response.body);
                                            // The callback and context are captured inside the try
                                            // so that the reflective lookup after it can use them.
                                            cb = callback;
                                            ctx = host.context;
                                        } catch (Exception e) {
                                            error = e;
                                            break handling;
                                        }
                                        String contextClassName = NameDecoder.decode("",
                                                (short) (RegisterBank.computeIntHash() ^ 0x5b79));
                                        Class contextClass;
                                        Class[] noParams;
                                        Object[] noArgs;
                                        // Each step below has its own try, so a failure at any
                                        // point still reaches the exception report with its cause
                                        // held in error.
                                        try {
                                            contextClass = Class.forName(contextClassName);
                                            noParams = new Class[0];
                                            noArgs = new Object[0];
                                        } catch (Exception e) {
                                            error = e;
                                            break handling;
                                        }
                                        int methodSeed = SeedProvider.next();
                                        short methodKey = (short) (~26595 & methodSeed | ~methodSeed & 0x67e3);
                                        int[] methodChars = new int[""
                                                .length()];
                                        StringCursor methodCursor = new StringCursor("");
                                        int methodLength = 0;
                                        // The decoding matches case 1, except that the key is
                                        // methodKey plus the index. methodLength grows by (n & 1)
                                        // + (n | 1), which equals n + 1; for example, 2 gives 0 +
                                        // 3 = 3.
                                        while (methodCursor.hasNext()) {
                                            int charCode = methodCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
                                            int measured = strategy.measure(charCode);
                                            int key = methodKey + methodLength;
                                            while (measured != 0) {
                                                int sum = key ^ measured;
                                                measured = (key & measured) << 1;
                                                key = sum;
                                            }
                                            methodChars[methodLength] = strategy.transform(key);
                                            methodLength = (methodLength & 1) + (methodLength | 1);
                                        }
                                        String methodName = new String(methodChars, 0, methodLength);
                                        try {
                                            Method method = contextClass.getMethod(methodName, noParams);
                                            Object resources;
                                            try {
                                                method.setAccessible(true);
                                                resources = method.invoke(ctx, noArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            // Reports code -1 with the generic protocol error
                                            // text; the server body goes only to the log, never to
                                            // the callback.
                                            cb.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error),
                                                    new Bundle());
                                            break;
                                        } catch (Exception e) {
                                            error = e;
                                            break handling;
                                        }
                                    }
                                    // Reached only from the non-success result path. Each
                                    // character of the first extras key is its measure minus
                                    // (firstKeyShift + index) minus firstKeyStep.
                                    short firstKeyShift = (short) (SeedGenerator.getCachedInt() ^ 0x68b);
                                    int firstKeySeed = SeedGenerator.getCachedInt();
                                    short firstKeyStep = (short) ((firstKeySeed | 0x58eb) & (~firstKeySeed | ~22763));
                                    int[] firstChars = new int["".length()];
                                    StringCursor firstCursor = new StringCursor("");
                                    int firstLength = 0;
                                    while (firstCursor.hasNext()) {
                                        int charCode = firstCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
                                        firstChars[firstLength] = strategy.transform(strategy.measure(charCode) - (firstKeyShift + firstLength) - firstKeyStep);
                                        firstLength = (firstLength & 1) + (firstLength | 1);
                                    }
                                    String firstKey = new String(firstChars, 0, firstLength);
                                    try {
                                        // result.actionId is stored under the first key;
                                        // Bundle.putString accepts a null value.
                                        extras.putString(firstKey, result.actionId);
                                    } catch (Exception e) {
                                        error = e;
                                        break handling;
                                    }
                                    short secondKeyShift = (short) (SeedGenerator.getCachedInt() ^ 0x55c1);
                                    int[] secondChars = new int["".length()];
                                    StringCursor secondCursor = new StringCursor("");
                                    int secondLength = 0;
                                    while (secondCursor.hasNext()) {
                                        int charCode = secondCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
                                        // Each character of the second key is (secondKeyShift XOR
                                        // index) plus its measure, and the carry loop below adds
                                        // one to secondLength.
                                        secondChars[secondLength] = strategy.transform(((secondKeyShift | secondLength) & (~secondKeyShift | ~secondLength)) + strategy.measure(charCode));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = secondLength ^ carry;
                                            carry = (secondLength & carry) << 1;
                                            secondLength = sum;
                                        }
                                    }
                                    String secondKey = new String(secondChars, 0, secondLength);
                                    try {
                                        // result.content is stored under the second key and is
                                        // also passed as the onError message.
                                        extras.putString(secondKey, result.content);
                                    } catch (Exception e) {
                                        error = e;
                                        break handling;
                                    }
                                    int thirdKeySeed = PcgRandom.seedInt();
                                    String thirdKey = PayloadParser.transformString("",
                                            (short) ((thirdKeySeed | 0xffffb2dc) & (~thirdKeySeed | ~-19748)));
                                    try {
                                        // result.action must be Serializable, because
                                        // putSerializable takes a Serializable value.
                                        extras.putSerializable(thirdKey, result.action);
                                        // If Integer.valueOf throws, this onError is never reached
                                        // and the exception path reports -1 instead.
                                        callback.onError(Integer.valueOf(result.code), result.content, extras);
                                        break;
                                    } catch (Exception e) {
                                        error = e;
                                        break handling;
                                    }
                                }
                                // Missing-data path: a success code with null data is logged under
                                // missingDataType and answered with the generic -1 error.
                                int missingSeed = RandomGenerator.getSeedInt();
                                String missingDataMessage = MessageDecoder.decode("",
                                        (short) ((missingSeed | 0xfffff7ae) & (~missingSeed | ~-2130)));
                                ResultCallback33 cb;
                                Context ctx;
                                try {
                                    ErrorLogger.reportSimple(tag, missingDataType, missingDataMessage);
                                    cb = callback;
                                    ctx = host.context;
                                } catch (Exception e) {
                                    error = e;
                                    break handling;
                                }
                                int classSeed = PcgRandom.seedInt();
                                String contextClassName = PayloadParser.transformName("",
                                        (short) ((classSeed | 0xffffb8d4) & (~classSeed | ~-18220)));
                                Class contextClass;
                                Class[] noParams;
                                Object[] noArgs;
                                try {
                                    contextClass = Class.forName(contextClassName);
                                    noParams = new Class[0];
                                    noArgs = new Object[0];
                                } catch (Exception e) {
                                    error = e;
                                    break handling;
                                }
                                // methodKey and methodStep drive a decoding that subtracts (index
                                // * methodStep XOR methodKey) from each character's measure.
                                int methodSeed = PcgRandom.seedInt();
                                short methodKey = (short) (~-2897 & methodSeed | ~methodSeed & ~0xb50);
                                short methodStep = (short) (PcgRandom.seedInt() ^ 0xffffd488);
                                int[] methodChars = new int["".length()];
                                StringCursor methodCursor = new StringCursor("");
                                int methodLength = 0;
                                while (methodCursor.hasNext()) {
                                    int charCode = methodCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
                                    int measured = strategy.measure(charCode);
                                    int offset = methodLength * methodStep;
                                    methodChars[methodLength] = strategy.transform(measured - (~methodKey & offset | ~offset & methodKey));
                                    methodLength = (methodLength & 1) + (methodLength | 1);
                                }
                                String methodName = new String(methodChars, 0, methodLength);
                                try {
                                    Method method = contextClass.getMethod(methodName, noParams);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(ctx, noArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    cb.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                                    break;
                                } catch (Exception e) {
                                    error = e;
                                    break handling;
                                }
                            }
                            // Empty-result path: each character subtracts (table entry XOR
                            // (emptyKey + index)) from its measure. The table entry is picked by
                            // index modulo ShortTable.values.length, so it cycles through the
                            // table.
                            short emptyKey = (short) (MersenneRandom.nextInt() ^ 0xffffac4b);
                            int[] emptyChars = new int[""
                                    .length()];
                            StringCursor emptyCursor = new StringCursor("");
                            int emptyLength = 0;
                            while (emptyCursor.hasNext()) {
                                int charCode = emptyCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
                                int measured = strategy.measure(charCode);
                                short tableValue = ShortTable.values[emptyLength % ShortTable.values.length];
                                int key = emptyKey;
                                int addend = emptyLength;
                                while (addend != 0) {
                                    int sum = key ^ addend;
                                    addend = (key & addend) << 1;
                                    key = sum;
                                }
                                emptyChars[emptyLength] = strategy.transform(measured - ((tableValue | key) & (~tableValue | ~key)));
                                emptyLength = (emptyLength & 1) + (emptyLength | 1);
                            }
                            String emptyResultMessage = new String(emptyChars, 0, emptyLength);
                            // Failures here break out of lastAttempt rather than handling. Because
                            // handling ends right after this block, they still land on the
                            // exception report.
                            lastAttempt: {
                                ResultCallback33 cb;
                                Context ctx;
                                try {
                                    ErrorLogger.reportSimple(tag, emptyResultType, emptyResultMessage);
                                    cb = callback;
                                    ctx = host.context;
                                } catch (Exception e) {
                                    error = e;
                                    break lastAttempt;
                                }
                                int classSeed = RandomGenerator.getSeedInt();
                                int classSeed2 = RandomGenerator.getSeedInt();
                                String contextClassName = DualKeyDecoder.decode("",
                                        (short) (~-10531 & classSeed | ~classSeed & ~0x2922),
                                        (short) (~-20024 & classSeed2 | ~classSeed2 & ~0x4e37));
                                Class contextClass;
                                Class[] noParams;
                                Object[] noArgs;
                                try {
                                    contextClass = Class.forName(contextClassName);
                                    noParams = new Class[0];
                                    noArgs = new Object[0];
                                } catch (Exception e) {
                                    error = e;
                                    break lastAttempt;
                                }
                                int methodSeed = SeedProvider.next();
                                String methodName = PayloadCodec.decodeStringWithKey("",
                                        (short) ((methodSeed | 0x1143) & (~methodSeed | ~4419)));
                                try {
                                    Method method = contextClass.getMethod(methodName, noParams);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(ctx, noArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    cb.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                                    break;
                                } catch (Exception e) {
                                    // No break is needed here: leaving lastAttempt reaches the
                                    // exception report with error already set.
                                    error = e;
                                }
                            }
                        }
                        // Exception report, reached only after a catch above has set error. It
                        // logs the prefix plus error.getMessage() together with the throwable,
                        // then sends the generic -1 error.
                        NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
                        int exceptionSeed = RegisterBank.computeIntHash();
                        short exceptionKey = (short) ((exceptionSeed | 0x5892) & (~exceptionSeed | ~22674));
                        int[] exceptionChars = new int[""
                                .length()];
                        StringCursor exceptionCursor = new StringCursor("");
                        int exceptionLength = 0;
                        while (exceptionCursor.hasNext()) {
                            int charCode = exceptionCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
                            int measured = strategy.measure(charCode);
                            // The key is exceptionKey doubled through the carry loop, plus
                            // exceptionKey again using (a & b) + (a | b) == a + b, plus the index.
                            // For example, key 3 at index 1 gives 6, then 9, then 10, which is
                            // added to the measure.
                            int doubled = exceptionKey;
                            int addend = exceptionKey;
                            while (addend != 0) {
                                int sum = doubled ^ addend;
                                addend = (doubled & addend) << 1;
                                doubled = sum;
                            }
                            int key = (doubled & exceptionKey) + (doubled | exceptionKey);
                            int index = exceptionLength;
                            while (index != 0) {
                                int sum = key ^ index;
                                index = (key & index) << 1;
                                key = sum;
                            }
                            exceptionChars[exceptionLength] = strategy.transform(key + measured);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = exceptionLength ^ carry;
                                carry = (exceptionLength & carry) << 1;
                                exceptionLength = sum;
                            }
                        }
                        String exceptionPrefix = new String(exceptionChars, 0, exceptionLength);
                        // A null message from the exception is appended as the text null.
                        ErrorLogger.reportWithCause(tag, errorType, exceptionPrefix + error.getMessage(), error);
                        ResultCallback33 cb = callback;
                        Context ctx = host.context;
                        int classSeed = RandomGenerator.getSeedInt();
                        // From here on, failures are not caught locally; they go to the outer
                        // catch and are rethrown from handle.
                        Class<?> contextClass = Class.forName(AppUtils2.decodeWithOffset("",
                                (short) ((classSeed | 0xffffd809) & (~classSeed | ~-10231)), (short) (RandomGenerator.getSeedInt() ^ 0xffffc3c4)));
                        Class[] noParams = new Class[0];
                        Object[] noArgs = new Object[0];
                        int methodSeed = RandomGenerator.getSeedInt();
                        short methodKey = (short) (~-8953 & methodSeed | ~methodSeed & ~0x22f8);
                        int methodSeed2 = RandomGenerator.getSeedInt();
                        short methodStep = (short) (~-13502 & methodSeed2 | ~methodSeed2 & ~0x34bd);
                        int[] methodChars = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int charCode = methodCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
                            int measured = strategy.measure(charCode);
                            int offset = methodLength * methodStep;
                            int key = ~methodKey & offset | ~offset & methodKey;
                            // (key & measured) + (key | measured) equals key + measured, where key
                            // is index * methodStep XOR methodKey.
                            methodChars[methodLength] = strategy.transform((key & measured) + (key | measured));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = methodLength ^ carry;
                                carry = (methodLength & carry) << 1;
                                methodLength = sum;
                            }
                        }
                        Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), noParams);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(ctx, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        cb.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                default:
                    return null;
            }
            // Every completed case returns null, so handle gives its callers no result value.
            return null;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown as it is, so callers of the overrides see
            // the original exception type.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // Passes the response as the single argument that each case reads from args[0]; the return
        // value is discarded.
        handle(376031, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // Same routing as onEventStart but with a different code, so the divisor picks the branch.
        handle(982532, response);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Public entry point that lets callers supply their own code and arguments; it returns
        // whatever handle returns.
        return handle(code, args);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type lets call sites write throw rethrow(...), so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
