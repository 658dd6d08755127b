/*
 * Turns an ApiResponse27 from a point-card request into one outcome on a ResultCallback15, logging
 * every failure through ErrorLogger before reporting it. Both event hooks and dispatch feed a
 * single switch whose case is picked at runtime. Case 1 logs the raw body and reports a
 * protocol-error failure. Case 2 parses the response content with Gson and calls onSuccess,
 * onFailure with the server's code and message, or the protocol-error failure. Class names, method
 * names and log prefixes are built at runtime from keyed character loops, and each failure message
 * is read from a Resources object obtained by reflection on the stored context.
 */
package app.ui;

import pointcard.ActivityHolder2;

import app.AppResources5;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Keeps the two collaborators it was built with, and handleResponse is the only code that reads
 * them.
 */
public class ApiResponseHandler3 extends BaseEventHandler {

    /**
     * Its context field is read when a response is handled, not at construction, and becomes the
     * receiver of each reflective call.
     */
    public final ActivityHolder2 contextHolder;
    /**
     * Receives the outcome of each handled response.
     */
    public final ResultCallback15 callback;

    public ApiResponseHandler3(ActivityHolder2 contextHolder, ResultCallback15 callback) {
        this.contextHolder = contextHolder;
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The fixed selector reaches case 1, case 2 or neither only after being reduced by the
        // runtime divisor, so the match is not visible here. The return value is discarded.
        this.handleResponse(946141, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        this.handleResponse(1176612, response);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        // Forwards any selector and arguments unchanged. Cases 1 and 2 need an ApiResponse27 at
        // args[0]; anything else fails the cast or index and is rethrown unchecked at the bottom
        // of handleResponse.
        return this.handleResponse(op, args);
    }

    // Selects the branch by the selector modulo a divisor computed at runtime.
    private Object handleResponse(int op, Object... args) {
        try {
            // Java's remainder keeps the sign of op, so negative results are possible. Only
            // remainders 1 and 2 do anything; every other value returns null. A zero divisor
            // raises ArithmeticException, which is rethrown through the catch below.
            switch (op % (0x586C8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    // This case never looks at a success flag and logs response.body as it is.
                    ApiResponse27 response = (ApiResponse27) args[0];
                    NeloThrowableEnum neloError = NeloThrowableEnum.PAYCO_POINT_CARD;
                    int seed = RegisterBank.computeIntHash();
                    // The mask form (~c & s) | (~s & c) is s XOR c, so key is seed XOR 9804
                    // (0x264c), cut to 16 bits.
                    short key = (short) (~9804 & seed | ~seed & 0x264c);
                    short offset = (short) (RegisterBank.computeIntHash() ^ 0x4c5c);
                    // The output holds one code point per source character, and idx ends up as the
                    // count actually written.
                    int[] output = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int idx = 0;
                    while (cursor.hasNext()) {
                        int rawChar = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(rawChar);
                        int val = strategy.measure(rawChar);
                        // The carry loop adds key and idx without using +. Example: key 6, idx 3
                        // gives xor 5 and carry 4, then xor 1 and carry 8, then 9 with carry 0, so
                        // sum is 9.
                        int sum = key;
                        int carry = idx;
                        while (carry != 0) {
                            int xorResult = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = xorResult;
                        }
                        // The character value, minus key plus position, minus offset, is turned
                        // back into an output code point.
                        output[idx] = strategy.transform(val - sum - offset);
                        // This carry loop adds 1 to idx. Example: idx 1 gives next 0 and step 2,
                        // then next 2 and step 0, so idx becomes 2.
                        int step = 1;
                        while (step != 0) {
                            int next = idx ^ step;
                            step = (idx & step) << 1;
                            idx = next;
                        }
                    }
                    String prefix = new String(output, 0, idx);
                    // The log text is the runtime-built prefix followed directly by the response
                    // body.
                    String logMessage = new StringBuilder(prefix).append(response.body).toString();
                    int seed2 = PcgRandom.seedInt();
                    short key2 = (short) (~-2602 & seed2 | ~seed2 & ~0xa29);
                    int[] output2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int idx2 = 0;
                    while (cursor2.hasNext()) {
                        int rawChar = cursor2.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(rawChar);
                        int val = strategy.measure(rawChar);
                        int shift = key2 ^ idx2;
                        // (a & b) + (a | b) equals a + b, so this adds shift to the character
                        // value. Example: 5 and 3 give 1 + 7 = 8.
                        output2[idx2] = strategy.transform((shift & val) + (shift | val));
                        idx2++;
                    }
                    // The first argument is the runtime-built tag, and the point-card error code
                    // marks the entry.
                    ErrorLogger.reportSimple(new String(output2, 0, idx2), neloError, logMessage);
                    ResultCallback15 cb = this.callback;
                    // The context is read after logging, so it reflects the holder's state at this
                    // moment.
                    Context ctx = this.contextHolder.context;
                    int seed3 = RandomGenerator.getSeedInt();
                    short key3 = (short) ((seed3 | 0xffffbadd) & (~seed3 | ~-17699));
                    int[] output3 = new int["".length()];
                    StringCursor cursor3 = new StringCursor("");
                    int idx3 = 0;
                    while (cursor3.hasNext()) {
                        int rawChar = cursor3.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(rawChar);
                        int val = strategy.measure(rawChar);
                        // Indexing by position modulo the table length keeps every lookup in
                        // range, however long the source is.
                        short tableValue = ShortTable.values[idx3 % ShortTable.values.length];
                        // The loop below adds key3 to itself, which gives 2 * key3. Example: key3
                        // 3 gives xor 0 and carry 6, then 6 with carry 0.
                        int doubled = key3;
                        int addend = key3;
                        while (addend != 0) {
                            int xorResult = doubled ^ addend;
                            addend = (doubled & addend) << 1;
                            doubled = xorResult;
                        }
                        // Because + binds tighter than ^, this is tableValue XOR (doubled + idx3),
                        // not the XOR added to idx3.
                        int sum = tableValue ^ (doubled & idx3) + (doubled | idx3);
                        // Adds the character value to sum with the same carry loop.
                        while (val != 0) {
                            int xorResult = sum ^ val;
                            val = (sum & val) << 1;
                            sum = xorResult;
                        }
                        output3[idx3] = strategy.transform(sum);
                        // (idx3 & 1) + (idx3 | 1) equals idx3 + 1.
                        idx3 = (idx3 & 1) + (idx3 | 1);
                    }
                    // A name that matches no class throws ClassNotFoundException, which reaches
                    // the outer catch and leaves the method unchecked.
                    Class<?> clazz = Class.forName(new String(output3, 0, idx3));
                    // Empty arrays mean a public method that takes no parameters is looked up and
                    // called.
                    Class[] paramTypes = new Class[0];
                    Object[] paramValues = new Object[0];
                    int seed4 = PcgRandom.seedInt();
                    short key4 = (short) (~-4840 & seed4 | ~seed4 & ~0x12e7);
                    int[] output4 = new int["".length()];
                    StringCursor cursor4 = new StringCursor("");
                    int idx4 = 0;
                    while (cursor4.hasNext()) {
                        int rawChar = cursor4.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(rawChar);
                        int val = strategy.measure(rawChar);
                        int doubled = (key4 & key4) + (key4 | key4);
                        output4[idx4] = strategy.transform(val - ((doubled & idx4) + (doubled | idx4)));
                        idx4++;
                    }
                    // getMethod finds only public methods, including inherited ones, and throws
                    // NoSuchMethodException otherwise.
                    Method method = clazz.getMethod(new String(output4, 0, idx4), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // The stored context is the receiver. The result must be a Resources
                        // instance, or the cast on the next call fails.
                        result = method.invoke(ctx, paramValues);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so callers see the exception the invoked
                        // method actually threw.
                        throw e.getCause();
                    }
                    // Reports a fixed code of -1, the localized protocol-error text and an empty
                    // Bundle.
                    cb.onFailure(-1, ((Resources) result).getString(AppResources5.string.network_protocol_error), new Bundle());
                    // Leaves the switch and reaches the shared return null.
                    break;
                }
                case 2: {
                    // Unlike case 1, this case branches on response.success and parses
                    // response.content.
                    ApiResponse27 response = (ApiResponse27) args[0];
                    int seed = RandomGenerator.getSeedInt();
                    short key = (short) (~-28008 & seed | ~seed & ~0x6d67);
                    int[] output = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int idx = 0;
                    while (cursor.hasNext()) {
                        int rawChar = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(rawChar);
                        int val = strategy.measure(rawChar);
                        // Same a + b identity: key plus position. Example: key 5, idx 3 gives 1 +
                        // 7 = 8.
                        int sum = (key & idx) + (key | idx);
                        while (val != 0) {
                            int xorResult = sum ^ val;
                            val = (sum & val) << 1;
                            sum = xorResult;
                        }
                        output[idx] = strategy.transform(sum);
                        int step = 1;
                        while (step != 0) {
                            int next = idx ^ step;
                            step = (idx & step) << 1;
                            idx = next;
                        }
                    }
                    // The tag is the first argument of every ErrorLogger call in this case.
                    String tag = new String(output, 0, idx);
                    int seed2 = SeedGenerator.getCachedInt();
                    short key2 = (short) (~17104 & seed2 | ~seed2 & 0x42d0);
                    int[] output2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int idx2 = 0;
                    while (cursor2.hasNext()) {
                        int rawChar = cursor2.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(rawChar);
                        int val = strategy.measure(rawChar);
                        // (k & k) + (k | k) is 2k, and the loop then adds k again, so doubled ends
                        // as 3 * key2. Example: key2 4 gives 8, then 12.
                        int doubled = (key2 & key2) + (key2 | key2);
                        int addend = key2;
                        while (addend != 0) {
                            int xorResult = doubled ^ addend;
                            addend = (doubled & addend) << 1;
                            doubled = xorResult;
                        }
                        // The per-character shift is 3 * key2 + idx2, which is then added to the
                        // character value.
                        int shift = doubled + idx2;
                        output2[idx2] = strategy.transform((shift & val) + (shift | val));
                        idx2 = (idx2 & 1) + (idx2 | 1);
                    }
                    // Prefix for the log entry written when the server returns a parsed result
                    // that is not a success.
                    String failurePrefix = new String(output2, 0, idx2);
                    short key3 = (short) (PcgRandom.seedInt() ^ 0xffff8742);
                    int seed3 = PcgRandom.seedInt();
                    short key4 = (short) (~-2026 & seed3 | ~seed3 & ~0x7e9);
                    int[] output3 = new int["".length()];
                    StringCursor cursor3 = new StringCursor("");
                    int idx3 = 0;
                    while (cursor3.hasNext()) {
                        int rawChar = cursor3.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(rawChar);
                        // Subtracts key3 + idx3, and the loop then adds key4.
                        int diff = strategy.measure(rawChar) - ((key3 & idx3) + (key3 | idx3));
                        int addend = key4;
                        while (addend != 0) {
                            int xorResult = diff ^ addend;
                            addend = (diff & addend) << 1;
                            diff = xorResult;
                        }
                        output3[idx3] = strategy.transform(diff);
                        idx3 = (idx3 & 1) + (idx3 | 1);
                    }
                    // Prefix for the log entry written when response.success is false.
                    String responseErrorPrefix = new String(output3, 0, idx3);
                    Exception error;
                    // The labels sit on blocks, not loops. "break failed" jumps to the shared
                    // error tail with error set, and "break nullResult" jumps to the null-result
                    // path with neloError set. A plain break inside them leaves the whole switch.
                    failed: {
                        NeloThrowableEnum neloError;
                        nullResult: {
                            ResultCallback15 cb;
                            Context ctx;
                            try {
                                if (response.success) {
                                    // Malformed JSON makes Gson throw an unchecked exception,
                                    // which the catch below routes to the error tail.
                                    ApiResultResponse result = (ApiResultResponse) new GsonBuilder().create()
                                            .fromJson(response.content, new ResponseTypeToken(this).getType());
                                    // Gson returns null when the content holds no JSON value, and
                                    // that case has its own log-and-fail path.
                                    if (result == null) {
                                        neloError = NeloThrowableEnum.PAYCO_POINT_CARD;
                                        break nullResult;
                                    }
                                    // Only a result that reports success reaches onSuccess, and it
                                    // carries a null payload.
                                    if (result.isSuccess()) {
                                        this.callback.onSuccess(null);
                                        break;
                                    }
                                    // Logs the raw content, then passes the server's own code and
                                    // message to the callback.
                                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                            new StringBuilder(failurePrefix).append(response.content).toString());
                                    this.callback.onFailure(Integer.valueOf(result.code), result.message, new Bundle());
                                    break;
                                }
                                // Reached only when response.success is false.
                                ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                        new StringBuilder(responseErrorPrefix).append(response.content).toString());
                                // Captured inside the try so that the reflective lookup below can
                                // use them after the try has ended.
                                cb = this.callback;
                                ctx = this.contextHolder.context;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            // Control gets here only from the response.success false path. Every
                            // other outcome has already broken out.
                            int seed4 = RegisterBank.computeIntHash();
                            short key5 = (short) (~2806 & seed4 | ~seed4 & 0xaf6);
                            int[] output4 = new int["".length()];
                            StringCursor cursor4 = new StringCursor("");
                            int idx4 = 0;
                            while (cursor4.hasNext()) {
                                int rawChar = cursor4.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(rawChar);
                                // (k | i) & (~k | ~i) is k XOR i, so key5 XOR position is
                                // subtracted from each character value.
                                output4[idx4] = strategy.transform(strategy.measure(rawChar) - ((key5 | idx4) & (~key5 | ~idx4)));
                                idx4++;
                            }
                            String className = new String(output4, 0, idx4);
                            Class clazz;
                            Class[] paramTypes;
                            Object[] paramValues;
                            try {
                                clazz = Class.forName(className);
                                paramTypes = new Class[0];
                                paramValues = new Object[0];
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            short key6 = (short) (SecureSeed.randomInt() ^ 0x44f6);
                            int seed5 = SecureSeed.randomInt();
                            // The method name comes from ReflectionHelper with two runtime keys,
                            // not from an inline loop.
                            String methodName = ReflectionHelper.decodeString("", key6,
                                    (short) (~13987 & seed5 | ~seed5 & 0x36a3));
                            try {
                                Method method = clazz.getMethod(methodName, paramTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(ctx, paramValues);
                                } catch (InvocationTargetException invocationError) {
                                    // A rethrown Exception is caught just below and sent to the
                                    // error tail. An Error skips that catch and leaves through the
                                    // outer Throwable handler.
                                    throw invocationError.getCause();
                                }
                                // The same -1 protocol-error failure as case 1.
                                cb.onFailure(-1, ((Resources) result).getString(AppResources5.string.network_protocol_error),
                                        new Bundle());
                                break;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        // Reached only through "break nullResult", with neloError already set.
                        int seed6 = KeyProvider.getKey();
                        int seed7 = KeyProvider.getKey();
                        String nullResultMessage = StringDecoder.decode("",
                                (short) (~22907 & seed6 | ~seed6 & 0x597b), (short) (~21210 & seed7 | ~seed7 & 0x52da));
                        ResultCallback15 cb;
                        Context ctx;
                        try {
                            // Logs the null-result message under the same tag.
                            ErrorLogger.reportSimple(tag, neloError, nullResultMessage);
                            cb = this.callback;
                            ctx = this.contextHolder.context;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        int seed8 = PcgRandom.seedInt();
                        // The mask form reduces to seed8 XOR 0xffffc264, cut to 16 bits.
                        short key7 = (short) ((seed8 | 0xffffc264) & (~seed8 | ~-15772));
                        int seed9 = PcgRandom.seedInt();
                        short key8 = (short) ((seed9 | 0xffffeeee) & (~seed9 | ~-4370));
                        int[] output5 = new int["".length()];
                        StringCursor cursor5 = new StringCursor("");
                        int idx5 = 0;
                        while (cursor5.hasNext()) {
                            int rawChar = cursor5.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(rawChar);
                            int val = strategy.measure(rawChar);
                            short tableValue = ShortTable.values[idx5 % ShortTable.values.length];
                            // The int product wraps on overflow according to Java's arithmetic
                            // rules, and no exception is raised.
                            int shift = idx5 * key8 + key7;
                            // (~s & t) | (~t & s) is s XOR t, so shift XOR the table value is
                            // subtracted from the character value.
                            output5[idx5] = strategy.transform(val - (~shift & tableValue | ~tableValue & shift));
                            idx5 = (idx5 & 1) + (idx5 | 1);
                        }
                        String className = new String(output5, 0, idx5);
                        // Breaking this label leaves the end of the failed block, so control
                        // reaches the error tail with error set.
                        lookupFailed: {
                            Class clazz;
                            Class[] paramTypes;
                            Object[] paramValues;
                            try {
                                clazz = Class.forName(className);
                                paramTypes = new Class[0];
                                paramValues = new Object[0];
                            } catch (Exception e) {
                                error = e;
                                break lookupFailed;
                            }
                            int seed10 = PcgRandom.seedInt();
                            short key9 = (short) ((seed10 | 0xffffd41f) & (~seed10 | ~-11233));
                            int seed11 = PcgRandom.seedInt();
                            short key10 = (short) ((seed11 | 0xffffebcc) & (~seed11 | ~-5172));
                            int[] output6 = new int["".length()];
                            StringCursor cursor6 = new StringCursor("");
                            int idx6 = 0;
                            while (cursor6.hasNext()) {
                                int rawChar = cursor6.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(rawChar);
                                int val = strategy.measure(rawChar);
                                short tableValue = ShortTable.values[idx6 % ShortTable.values.length];
                                // 2 * key9, and the loop then adds idx6 * key10.
                                int shift = key9 + key9;
                                int addend = idx6 * key10;
                                while (addend != 0) {
                                    int xorResult = shift ^ addend;
                                    addend = (shift & addend) << 1;
                                    shift = xorResult;
                                }
                                // (shift XOR table value) plus the character value.
                                output6[idx6] = strategy.transform((~shift & tableValue | ~tableValue & shift) + val);
                                idx6++;
                            }
                            String methodName = new String(output6, 0, idx6);
                            try {
                                Method method = clazz.getMethod(methodName, paramTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(ctx, paramValues);
                                } catch (InvocationTargetException invocationError) {
                                    throw invocationError.getCause();
                                }
                                cb.onFailure(-1, ((Resources) result).getString(AppResources5.string.network_protocol_error),
                                        new Bundle());
                                break;
                            } catch (Exception e) {
                                // After this, control falls out of both labeled blocks into the
                                // error tail.
                                error = e;
                            }
                        }
                    }
                    // The shared error tail. Every path that reaches it has assigned error, either
                    // from a break or from a catch.
                    NeloThrowableEnum neloError = NeloThrowableEnum.PAYCO_POINT_CARD;
                    int seed12 = SecureSeed.randomInt();
                    short key11 = (short) ((seed12 | 0x6857) & (~seed12 | ~26711));
                    int[] output7 = new int["".length()];
                    StringCursor cursor7 = new StringCursor("");
                    int idx7 = 0;
                    while (cursor7.hasNext()) {
                        int rawChar = cursor7.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(rawChar);
                        // Precedence makes this the table value XOR (key11 + idx7), which is then
                        // subtracted from the character value.
                        output7[idx7] = strategy.transform(strategy.measure(rawChar) - (ShortTable.values[idx7 % ShortTable.values.length] ^ key11 + idx7));
                        idx7 = (idx7 & 1) + (idx7 | 1);
                    }
                    String exceptionPrefix = new String(output7, 0, idx7);
                    // Passes the exception itself along with the text. A null getMessage is
                    // appended as the text "null".
                    ErrorLogger.reportWithException(tag, neloError, new StringBuilder(exceptionPrefix).append(error.getMessage()).toString(), error);
                    ResultCallback15 cb = this.callback;
                    Context ctx = this.contextHolder.context;
                    short key12 = (short) (RegisterBank.computeIntHash() ^ 0x7e26);
                    short key13 = (short) (RegisterBank.computeIntHash() ^ 0x4952);
                    int[] output8 = new int["".length()];
                    StringCursor cursor8 = new StringCursor("");
                    int idx8 = 0;
                    while (cursor8.hasNext()) {
                        int rawChar = cursor8.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(rawChar);
                        int val = strategy.measure(rawChar);
                        // Adds key12 and position, then the loop adds the character value, and
                        // key13 is subtracted at the end.
                        int sum = key12 + idx8;
                        while (val != 0) {
                            int xorResult = sum ^ val;
                            val = (sum & val) << 1;
                            sum = xorResult;
                        }
                        output8[idx8] = strategy.transform(sum - key13);
                        idx8 = (idx8 & 1) + (idx8 | 1);
                    }
                    // Nothing in this case catches a failure from this point on, so lookup or
                    // invocation errors leave the method unchecked.
                    Class<?> clazz = Class.forName(new String(output8, 0, idx8));
                    Class[] paramTypes = new Class[0];
                    Object[] paramValues = new Object[0];
                    short key14 = (short) (SecureSeed.randomInt() ^ 0x2b80);
                    int[] output9 = new int["".length()];
                    StringCursor cursor9 = new StringCursor("");
                    int idx9 = 0;
                    while (cursor9.hasNext()) {
                        int rawChar = cursor9.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(rawChar);
                        // Subtracts key14 + idx9 from each character value.
                        output9[idx9] = strategy.transform(strategy.measure(rawChar) - ((key14 & idx9) + (key14 | idx9)));
                        int step = 1;
                        while (step != 0) {
                            int next = idx9 ^ step;
                            step = (idx9 & step) << 1;
                            idx9 = next;
                        }
                    }
                    Method method = clazz.getMethod(new String(output9, 0, idx9), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(ctx, paramValues);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    // The last resort reports the same -1 protocol-error failure.
                    cb.onFailure(-1, ((Resources) result).getString(AppResources5.string.network_protocol_error), new Bundle());
                    break;
                }
                default:
                    // Remainders other than 1 and 2 do nothing.
                    return null;
            }
            // Every case that completes returns null; callers get no value back.
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Its RuntimeException return type only lets this line
            // compile as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged, and
        // checked exceptions escape without a throws clause.
        throw (T) thrown;
    }
}
