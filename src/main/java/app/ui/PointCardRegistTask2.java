/*
 * Handles the two events of a point-card registration request and reports the outcome to a
 * ResultCallback33. onEventStart and onEventEnd each pass a fixed code and the ApiResponse27 to
 * execute. execute picks a branch from that code modulo a value mixed from
 * MersenneRandom.nextInt(). One branch logs response.error and reports a protocol error. The other
 * parses response.body with Gson and calls onSuccess with the parsed result, or onError with a
 * code and message. Each protocol-error text is read from the host context's Resources, which are
 * obtained reflectively through class and method names built at runtime from keyed code-point
 * shifts.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.point.card.regist.PaycoPointCardUseRegistInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PointCardRegistTask2 extends BaseEventHandler {

    /**
     * Supplies the Context whose Resources give the error text; every error path reads it.
     */
    public final PointCardRequests host;
    /**
     * Every path through the branches below ends in a call on this callback: onSuccess with the
     * parsed result, or onError with a code, a message and an empty Bundle.
     */
    public final ResultCallback33 callback;

    public PointCardRegistTask2(PointCardRequests host, ResultCallback33 callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        execute(339641, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        execute(218342, response);
    }

    /**
     * Java's % keeps the sign of id, and a zero divisor throws ArithmeticException, which the
     * outer catch rethrows unchanged. Any Throwable, including checked exceptions from reflection,
     * leaves through sneakyThrow without wrapping.
     */
    private Object execute(int id, Object... args) {
        try {
            switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    // args[0] must be an ApiResponse27; a missing or other-typed argument fails
                    // here before anything is logged.
                    ApiResponse27 response = (ApiResponse27) args[0];
                    NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                    int seed;
                    // The message is a computed prefix followed by response.error; a null error
                    // appends the text null.
                    String errorMessage = new StringBuilder(PairKeyDecoder.decode("",
                            (short) (SeedTable.value() ^ 0x485b), (short) (((seed = SeedTable.value()) | 0x956) & (~seed | ~2390))))
                            .append(response.error).toString();
                    // Logs under a computed tag with the point-card error kind before the callback
                    // is told.
                    ErrorLogger.reportSimple(StringDecoder2.decode("",
                            (short) (RegisterBank.computeIntHash() ^ 0x72c4), (short) (RegisterBank.computeIntHash() ^ 0x5c8b)), throwableEnum, errorMessage);
                    Context context = host.context;
                    int keyValue = KeyTable.getIntValue();
                    // The class whose getter yields Resources is loaded by a name computed at
                    // runtime. A ClassNotFoundException here is not caught inside the case, so it
                    // leaves execute through sneakyThrow.
                    Class<?> contextClass = Class.forName(StringDecoderR.decodeSeeded("",
                            (short) ((keyValue | 0xffffd75a) & (~keyValue | ~-10406))));
                    // Empty type and argument arrays select and call a no-argument method.
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int hash = RegisterBank.computeIntHash();
                    short nameKey = (short) (~7373 & hash | ~hash & 0x1ccd);
                    int[] nameCodes = new int["".length()];
                    CodePointIterator nameReader = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        int key = mapper.toKey(codePoint);
                        short shift = ShiftTable.values[nameLength % ShiftTable.values.length];
                        // Adding nameKey to itself both ways gives 2 * nameKey. Because + binds
                        // tighter than ^, the mask is the shift-table entry XOR (2 * nameKey +
                        // index).
                        int doubled = (nameKey & nameKey) + (nameKey | nameKey);
                        int mask = shift ^ (doubled & nameLength) + (doubled | nameLength);
                        nameCodes[nameLength] = mapper.fromKey((mask & key) + (mask | key));
                        // This carry loop computes nameLength + 1; for 3 it runs 3^1=2 carry 2,
                        // 2^2=0 carry 4, then 0^4=4 carry 0.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = nameLength ^ carry;
                            carry = (nameLength & carry) << 1;
                            nameLength = partial;
                        }
                    }
                    // obtains the context's Resources reflectively
                    Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                    Object resources;
                    try {
                        // setAccessible(true) turns off Java access checks for this Method before
                        // invoke.
                        method.setAccessible(true);
                        resources = method.invoke(context, arguments);
                    } catch (InvocationTargetException invocationException) {
                        // Unwraps the exception thrown by the called method, so its own type
                        // propagates instead of InvocationTargetException.
                        throw invocationException.getCause();
                    }
                    // Reports code -1 with the network_protocol_error string and an empty Bundle.
                    // The cast fails if the reflective call returns anything other than Resources.
                    callback.onError(-1, ((Resources) resources).getString(
                            ResourceIds6.string.network_protocol_error), new Bundle());
                    break;
                }
                case 2: {
                    // The log tag and the two message prefixes are computed before parsing, so the
                    // try below only parses, branches and reports.
                    ApiResponse27 response = (ApiResponse27) args[0];
                    short tagKey = (short) (MersenneRandom.nextInt() ^ 0xffff83db);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagReader = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        // (k & k) + (k | k) is 2 * tagKey, so each key drops by 2 * tagKey +
                        // index.
                        tagCodes[tagLength] = mapper.fromKey(mapper.toKey(codePoint) - ((tagKey & tagKey) + (tagKey | tagKey) + tagLength));
                        tagLength++;
                    }
                    String logTag = new String(tagCodes, 0, tagLength);
                    int keyValue = KeyTable.getIntValue();
                    String failureMessagePrefix = StringDecoderR.decodeText("",
                            (short) ((keyValue | 0xfffff4fc) & (~keyValue | ~-2820)));
                    int seedValue = SeedTable.value();
                    short prefixKey = (short) (~12935 & seedValue | ~seedValue & 0x3287);
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixReader = new CodePointIterator("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        int key = mapper.toKey(codePoint);
                        // sum starts at 3 * prefixKey + index, and the carry loop adds the mapper
                        // key to it.
                        int sum = prefixKey + prefixKey + prefixKey + prefixLength;
                        while (key != 0) {
                            int partial = sum ^ key;
                            key = (sum & key) << 1;
                            sum = partial;
                        }
                        prefixCodes[prefixLength] = mapper.fromKey(sum);
                        prefixLength++;
                    }
                    String networkErrorPrefix = new String(prefixCodes, 0, prefixLength);
                    try {
                        // When response.success is false, none of this block runs and control
                        // falls to the network-error log after it.
                        if (response.success) {
                            // A new Gson is built per response. The TypeToken subclass carries the
                            // full generic ApiResponse3 type, which fromJson needs in order to
                            // fill result with the info class.
                            Gson gson = new GsonBuilder().create();
                            ApiResponse3<PaycoPointCardUseRegistInfo> paycoPointCardUseRegistInfoResponse = gson
                                    .fromJson(response.body,
                                            new PaycoPointCardTypeToken(this).getType());
                            if (paycoPointCardUseRegistInfoResponse == null) {
                                int hashValue = RegisterBank.computeIntHash();
                                String mNeloMessage = StringDecoderN.decodeWithOffset("",
                                        (short) (~4197 & hashValue | ~hashValue & 0x1065), (short) (RegisterBank.computeIntHash() ^ 0x70df));
                                ErrorLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_POINT_CARD, mNeloMessage);
                                Context context = host.context;
                                int classSeed = SeedTable.value();
                                // Both the class key and its per-index step are a SeedTable value
                                // XOR a fixed constant, truncated to short.
                                short classKey = (short) ((classSeed | 0x6686) & (~classSeed | ~26246));
                                int classStepSeed = SeedTable.value();
                                short classStep = (short) ((classStepSeed | 0x7af4) & (~classStepSeed | ~31476));
                                int[] classCodes = new int["".length()];
                                CodePointIterator classReader = new CodePointIterator("");
                                int classLength = 0;
                                while (classReader.hasNext()) {
                                    int codePoint = classReader.next();
                                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                                    int key = mapper.toKey(codePoint);
                                    int step = classLength * classStep;
                                    // ~a & b | ~b & a is a ^ b, so each key gets classKey ^ (index
                                    // * classStep) added by the carry loop.
                                    int sum = ~classKey & step | ~step & classKey;
                                    while (key != 0) {
                                        int partial = sum ^ key;
                                        key = (sum & key) << 1;
                                        sum = partial;
                                    }
                                    classCodes[classLength] = mapper.fromKey(sum);
                                    classLength++;
                                }
                                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                                Class[] parameterTypes = new Class[0];
                                Object[] arguments = new Object[0];
                                int nameSeed = SeedTable.value();
                                short nameKey = (short) (~8872 & nameSeed | ~nameSeed & 0x22a8);
                                short nameStep = (short) (SeedTable.value() ^ 0x1685);
                                int[] nameCodes = new int["".length()];
                                CodePointIterator nameReader = new CodePointIterator("");
                                int nameLength = 0;
                                while (nameReader.hasNext()) {
                                    int codePoint = nameReader.next();
                                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                                    int key = mapper.toKey(codePoint);
                                    short shift = ShiftTable.values[nameLength % ShiftTable.values.length];
                                    int offset = nameLength * nameStep + nameKey;
                                    // (s | o) & (~s | ~o) is s ^ o, so each key drops by the shift
                                    // entry XOR (index * nameStep + nameKey).
                                    nameCodes[nameLength] = mapper.fromKey(key - ((shift | offset) & (~shift | ~offset)));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int partial = nameLength ^ carry;
                                        carry = (nameLength & carry) << 1;
                                        nameLength = partial;
                                    }
                                }
                                Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(context, arguments);
                                } catch (InvocationTargetException invocationException) {
                                    throw invocationException.getCause();
                                }
                                callback.onError(-1, ((Resources) resources).getString(
                                        ResourceIds6.string.network_protocol_error), new Bundle());
                                // break leaves the whole switch, so none of the later reporting
                                // runs and execute returns null.
                                break;
                            }

                            // This second check reads the parsed envelope, not response.success.
                            if (paycoPointCardUseRegistInfoResponse.isSuccess()) {
                                PaycoPointCardUseRegistInfo paycoPointCardUseRegistInfo = paycoPointCardUseRegistInfoResponse.result;
                                // A success envelope with no result is reported as a protocol
                                // error, so onSuccess never receives null.
                                if (paycoPointCardUseRegistInfo == null) {
                                    int keyValue1 = KeyTable.getIntValue();
                                    int keyValue2 = KeyTable.getIntValue();
                                    String serverMessageMeta = ByteUtils2.decodeWithKey("",
                                            (short) ((keyValue1 | 0xffffb6b5) & (~keyValue1 | ~-18763)),
                                            (short) (~-7684 & keyValue2 | ~keyValue2 & ~0x1e03));
                                    ErrorLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_POINT_CARD, serverMessageMeta);
                                    Context context = host.context;
                                    int keyValue3 = KeyTable.getIntValue();
                                    short classKey = (short) (~-16551 & keyValue3 | ~keyValue3 & ~0x40a6);
                                    int[] classCodes = new int["".length()];
                                    CodePointIterator classReader = new CodePointIterator("");
                                    int classLength = 0;
                                    while (classReader.hasNext()) {
                                        int codePoint = classReader.next();
                                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                                        // Subtracts classKey XOR index from each mapper key; the
                                        // update below adds 1 to the index.
                                        classCodes[classLength] = mapper.fromKey(mapper.toKey(codePoint) - ((classKey | classLength) & (~classKey | ~classLength)));
                                        classLength = (classLength & 1) + (classLength | 1);
                                    }
                                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                                    Class[] parameterTypes = new Class[0];
                                    Object[] arguments = new Object[0];
                                    int hashSeed = HashSeed.value();
                                    short nameKey = (short) (~-20147 & hashSeed | ~hashSeed & ~0x4eb2);
                                    int hashSeed1 = HashSeed.value();
                                    short nameOffset = (short) ((hashSeed1 | 0xffffabca) & (~hashSeed1 | ~-21558));
                                    int[] nameCodes = new int["".length()];
                                    CodePointIterator nameReader = new CodePointIterator("");
                                    int nameLength = 0;
                                    while (nameReader.hasNext()) {
                                        int codePoint = nameReader.next();
                                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                                        int key = mapper.toKey(codePoint);
                                        // (k & n) + (k | n) is nameKey + index. The carry loop
                                        // adds the mapper key, and nameOffset is added last.
                                        int sum = (nameKey & nameLength) + (nameKey | nameLength);
                                        while (key != 0) {
                                            int partial = sum ^ key;
                                            key = (sum & key) << 1;
                                            sum = partial;
                                        }
                                        nameCodes[nameLength] = mapper.fromKey(sum + nameOffset);
                                        nameLength = (nameLength & 1) + (nameLength | 1);
                                    }
                                    Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(context, arguments);
                                    } catch (InvocationTargetException invocationException) {
                                        throw invocationException.getCause();
                                    }
                                    callback.onError(-1, ((Resources) resources).getString(
                                            ResourceIds6.string.network_protocol_error), new Bundle());
                                    break;
                                }
                                // This is the only onSuccess call; every other path reports an
                                // error.
                                callback.onSuccess(paycoPointCardUseRegistInfo);
                                break;
                            }
                            //paycoPointCardUseRegistInfoResponse 의 결과가 정상이지만 isSuccess가 false일 경우 입니다.
                            ErrorLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_POINT_CARD, new StringBuilder(failureMessagePrefix).append(response.body).toString());
                            callback.onError(paycoPointCardUseRegistInfoResponse.code, paycoPointCardUseRegistInfoResponse.message, new Bundle());
                            break;
                        }
                        //네트워크 오류
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_POINT_CARD, new StringBuilder(networkErrorPrefix).append(response.body).toString());
                        Context context = host.context;
                        int randomValue = MersenneRandom.nextInt();
                        short classKey = (short) (~-15084 & randomValue | ~randomValue & ~0x3aeb);
                        int[] classCodes = new int["".length()];
                        CodePointIterator classReader = new CodePointIterator("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CodePointMapper mapper = CodePointMapper.of(codePoint);
                            int key = mapper.toKey(codePoint);
                            short shift = ShiftTable.values[classLength % ShiftTable.values.length];
                            // sum is classKey + index, and each key drops by sum XOR the
                            // shift-table entry.
                            int sum = (classKey & classLength) + (classKey | classLength);
                            classCodes[classLength] = mapper.fromKey(key - (~sum & shift | ~shift & sum));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = classLength ^ carry;
                                carry = (classLength & carry) << 1;
                                classLength = partial;
                            }
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int hashSeed = HashSeed.value();
                        int hashSeed1 = HashSeed.value();
                        // Here the no-argument method name comes from StringDecoder2 with two keys
                        // from HashSeed, not from an inline loop.
                        String methodName = StringDecoder2.decode("", (short) ((hashSeed | 0xffff9abb) & (~hashSeed | ~-25925)),
                                (short) (~-29792 & hashSeed1 | ~hashSeed1 & ~0x745f));
                        Method method = contextClass.getMethod(methodName, parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException invocationException) {
                            throw invocationException.getCause();
                        }
                        callback.onError(-1, ((Resources) resources).getString(
                                ResourceIds6.string.network_protocol_error), new Bundle());
                    } catch (Exception e) {
                        int intSeed;
                        // Logs with the exception attached and its message after a computed
                        // prefix; a null getMessage appends null.
                        ErrorLogger.reportWithCause(logTag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                new StringBuilder(StringDecoderM.decodeStringB("",
                                        (short) (((intSeed = IntSeed.value()) | 0xffffe864) & (~intSeed | ~-6044))))
                                        .append(e.getMessage()).toString(), e);
                        Context context = host.context;
                        short classKey = (short) (MaskSeed.value() ^ 0x203d);
                        int[] classCodes = new int["".length()];
                        CodePointIterator classReader = new CodePointIterator("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CodePointMapper mapper = CodePointMapper.of(codePoint);
                            int key = mapper.toKey(codePoint);
                            // The carry loop doubles classKey, so each key drops by 3 * classKey +
                            // index.
                            int sum = classKey;
                            int addend = classKey;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            classCodes[classLength] = mapper.fromKey(key - (sum + classKey + classLength));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = classLength ^ carry;
                                carry = (classLength & carry) << 1;
                                classLength = partial;
                            }
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        // SingleKeyDecoder supplies the method name from one RegisterBank-derived
                        // key.
                        Method method = contextClass.getMethod(SingleKeyDecoder.decode("",
                                (short) (RegisterBank.computeIntHash() ^ 0x166f)), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException invocationException) {
                            // Exceptions thrown inside this catch block are outside the inner try,
                            // so they reach the outer catch and are rethrown unchanged.
                            throw invocationException.getCause();
                        }
                        callback.onError(-1, ((Resources) resources).getString(
                                ResourceIds6.string.network_protocol_error), new Bundle());
                    }
                    // Every path through case 2 ends at this break unless an exception escapes the
                    // catch above.
                    break;
                }
                default:
                    // Unmatched remainders do nothing and return null.
                    return null;
            }
            return null;
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw is never reached. It only lets the compiler
            // treat the catch as ending the method.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object dispatch(int actionCode, Object... args) {
        return this.execute(actionCode, args);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // Throwable is thrown as it is.
        throw (T) thrown;
    }

}
