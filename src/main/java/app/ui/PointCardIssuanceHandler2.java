/*
 * Turns point card API responses into callback results. Both event methods hand the response to
 * handle, which branches by a remainder computed against a runtime value. One branch logs the
 * response error and reports a protocol failure. The other parses the JSON body into an ApiResult
 * and calls onSuccess with the user status, or onFailure with the server's code, message and
 * extras. Every failure report without server details uses code -1, the network protocol error
 * string read from Resources obtained by reflection on the host context, and an empty Bundle;
 * exceptions caught in the parsing branch are logged and end in that same report.
 */
package app.ui;

import pointcard.ActivityHolder2;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardUserStatus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PointCardIssuanceHandler2 extends BaseEventHandler {

    /**
     * Receives the outcome of a handled response: onSuccess with the parsed user status, or
     * onFailure with a code, a message and a Bundle of extras.
     */
    public final ResultCallback15 result;

    /**
     * Only its context is read, as the receiver of the reflective call that yields the Resources
     * for the error string.
     */
    public final ActivityHolder2 host;

    public PointCardIssuanceHandler2(ActivityHolder2 host, ResultCallback15 result) {
        this.host = host;
        this.result = result;
    }

    /**
     * Every checked exception raised inside, such as from Class.forName or getMethod, is caught by
     * the outer catch and rethrown unchecked, so handle declares no throws clause.
     */
    private Object handle(int id, Object... args) {
        try {
            // The divisor is a constant XORed with the next MersenneRandom value, so which case
            // runs depends on that value at call time; ids that land elsewhere return null.
            switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    {
                        // Request failed: log it and report a protocol error
                        ApiResponse27 response = (ApiResponse27) args[0];
                        NeloThrowableEnum throwableType = NeloThrowableEnum.PAYCO_POINT_CARD;
                        int seed;
                        // The log message is a decoded prefix followed by response.error; the key
                        // is the cached seed XORed with a constant, written as (~k & s) | (~s &
                        // k).
                        String message = new StringBuilder(TextDecoder.decode("",
                                (short) (~10127 & (seed = SeedGenerator.getCachedInt()) | ~seed & 0x278f))).append(response.error).toString();
                        int tagSeed1 = SaltProvider.current();
                        int tagSeed2 = SaltProvider.current();
                        // The tag's two keys are each a seed XORed with a constant: (s | k) & (~s
                        // | ~k) equals s ^ k, for example s = 6 and k = 3 give 7 & -3 = 5.
                        NeloLogger.logError(PairKeyDecoder.decode("",
                                (short) ((tagSeed1 | 0x33db) & (~tagSeed1 | ~13275)), (short) ((tagSeed2 | 0x55ff) & (~tagSeed2 | ~22015))),
                                throwableType, message);
                        ResultCallback15 callback = this.result;
                        // invoke throws IllegalArgumentException unless this context is an
                        // instance of the class loaded next.
                        Context context = host.context;
                        int classSeed = HashSeed.current();
                        // The class name is decoded at run time and loaded by name; a missing
                        // class raises an exception that the outer catch rethrows.
                        Class<?> contextClass = Class.forName(PayloadParser.transformStringWithTable("",
                                (short) (~14115 & classSeed | ~classSeed & 0x3723)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        // The key and offset used below come from successive SeedProviderT values,
                        // so the order of these calls matters.
                        short key = (short) (SeedProviderT.nextValue() ^ 0xffffdcc3);
                        int keySeed = SeedProviderT.nextValue();
                        short offset = (short) (~-3405 & keySeed | ~keySeed & ~0xd4c);
                        int[] codePoints = new int["".length()];
                        CodePointCursor cursor = new CodePointCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            Reflect glyph = Reflect.of(c);
                            // Each code point becomes key + index + its value - offset, since (a &
                            // b) + (a | b) equals a + b: with key 6 and index 3, 2 + 7 = 9.
                            codePoints[index] = glyph.fromValue((key & index) + (key | index) + glyph.toValue(c) - offset);
                            index++;
                        }
                        // The decoded name must match a public no-argument method of the class, or
                        // getMethod throws NoSuchMethodException.
                        Method method = contextClass.getMethod(new String(codePoints, 0, index), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException invocationError) {
                            // Unwrapping the cause makes an exception thrown by the invoked method
                            // propagate as itself rather than as an InvocationTargetException.
                            throw invocationError.getCause();
                        }
                        // The reflective result is cast to Resources to read the network protocol
                        // error string; code -1 with an empty Bundle marks a failure that carries
                        // no server details.
                        callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                case 2:
                    {
                        // Response received: parse the point card user status
                        ApiResponse27 response = (ApiResponse27) args[0];
                        int tagSeed = MaskProvider.current();
                        short tagKey = (short) (~-3115 & tagSeed | ~tagSeed & ~0xc2a);
                        int[] tagChars = new int[""
                                .length()];
                        CodePointCursor tagCursor = new CodePointCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int c = tagCursor.nextChar();
                            Reflect glyph = Reflect.of(c);
                            int value = glyph.toValue(c);
                            int sum = tagKey;
                            int addend = tagLength;
                            // This loop adds tagLength to tagKey without using +: XOR gives the
                            // sum without carries and the shifted AND gives the carries, so 5 + 3
                            // runs 6 carry 2, 4 carry 4, 0 carry 8, then 8 carry 0, ending at 8.
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            // So each tag code point is its value minus (tagKey + index).
                            tagChars[tagLength] = glyph.fromValue(value - sum);
                            tagLength++;
                        }
                        // The tag, rejected prefix and failed prefix are all decoded before the
                        // response is examined, so every path below logs under the same tag.
                        String tag = new String(tagChars, 0, tagLength);
                        int rejectedSeed = OffsetProvider.current();
                        short rejectedKey = (short) ((rejectedSeed | 0x7479) & (~rejectedSeed | ~29817));
                        int[] rejectedChars = new int[""
                                .length()];
                        CodePointCursor rejectedCursor = new CodePointCursor("");
                        int rejectedLength = 0;
                        while (rejectedCursor.hasNext()) {
                            int c = rejectedCursor.nextChar();
                            Reflect glyph = Reflect.of(c);
                            int value = glyph.toValue(c);
                            int sum = rejectedKey;
                            // Starting both operands at rejectedKey makes the loop double it, so
                            // each code point below loses 3 × rejectedKey + index; with key 2 and
                            // index 1 that is 0 + 6 + 1 = 7.
                            int addend = rejectedKey;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            rejectedChars[rejectedLength] = glyph.fromValue(value - ((sum & rejectedKey) + (sum | rejectedKey) + rejectedLength));
                            // (n & 1) + (n | 1) is n + 1 for any n, for example 4 gives 0 + 5 = 5,
                            // so the index advances by one per code point.
                            rejectedLength = (rejectedLength & 1) + (rejectedLength | 1);
                        }
                        String rejectedPrefix = new String(rejectedChars, 0, rejectedLength);
                        int failedSeed = SeedGenerator.getCachedInt();
                        short failedKey = (short) ((failedSeed | 0x4a5e) & (~failedSeed | ~19038));
                        int[] failedChars = new int[""
                                .length()];
                        CodePointCursor failedCursor = new CodePointCursor("");
                        int failedLength = 0;
                        while (failedCursor.hasNext()) {
                            int c = failedCursor.nextChar();
                            Reflect glyph = Reflect.of(c);
                            int value = glyph.toValue(c);
                            int sum = failedKey;
                            int addend = failedKey;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            // Here the doubled failedKey plus the index is added to the code point
                            // value by the same carry loop, instead of subtracted.
                            int total = (sum & failedLength) + (sum | failedLength);
                            while (value != 0) {
                                int partial = total ^ value;
                                value = (total & value) << 1;
                                total = partial;
                            }
                            failedChars[failedLength] = glyph.fromValue(total);
                            failedLength = (failedLength & 1) + (failedLength | 1);
                        }
                        String failedPrefix = new String(failedChars, 0, failedLength);
                        Exception failure;
                        // The nested labeled blocks act as jumps: breaking out of rejected,
                        // missingData, emptyResult or failed runs the code placed right after that
                        // block, while a plain break leaves the whole switch. A server rejection
                        // continues after rejected, a null data field after missingData, a null
                        // parse result after emptyResult, and any caught exception after failed.
                        failed: {
                            NeloThrowableEnum emptyType;
                            emptyResult: {
                                NeloThrowableEnum missingType;
                                missingData: {
                                    ApiResult apiResult;
                                    Bundle extras;
                                    rejected: {
                                        ResultCallback15 callback;
                                        Context context;
                                        try {
                                            // A response without success skips parsing: it logs
                                            // the body and reports the protocol failure further
                                            // down.
                                            if (response.success) {
                                                // Gson turns the body into an ApiResult of the
                                                // generic type the token reports; malformed JSON
                                                // throws and is caught into the failed path.
                                                apiResult = (ApiResult) new GsonBuilder().create()
                                                        .fromJson(response.body, new ApiResultTypeToken(this).getType());
                                                // Gson returns null for an empty body, so that case
                                                // is routed to the empty-result report rather than
                                                // dereferenced.
                                                if (apiResult == null) {
                                                    emptyType = NeloThrowableEnum.PAYCO_POINT_CARD;
                                                    break emptyResult;
                                                }
                                                if (apiResult.isSuccessful()) {
                                                    // A successful result without data goes to the
                                                    // missing-data report, since onSuccess needs a
                                                    // status object.
                                                    if (apiResult.data == null) {
                                                        missingType = NeloThrowableEnum.PAYCO_POINT_CARD;
                                                        break missingData;
                                                    }
                                                    this.result.onSuccess((PaycoPointCardUserStatus) apiResult.data);
                                                    // This plain break exits the switch, not a labeled
                                                    // block, so handle returns null after the success
                                                    // callback.
                                                    break;
                                                }
                                                // A result the server marked unsuccessful is logged
                                                // with the decoded prefix and raw body, then a fresh
                                                // Bundle is filled after the rejected block.
                                                NeloLogger.logError(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                        new StringBuilder(rejectedPrefix).append(response.body).toString());
                                                extras = new Bundle();
                                                break rejected;
                                            }
                                            NeloLogger.logError(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                    new StringBuilder(failedPrefix).append(response.body).toString());
                                            // Callback and context are read inside the try so a
                                            // failure reading them is still routed to the failed
                                            // path.
                                            callback = this.result;
                                            context = host.context;
                                        } catch (Exception caught) {
                                            failure = caught;
                                            break failed;
                                        }
                                        // Two successive MaskProvider values feed the two decoder
                                        // keys, so swapping these calls changes the decoded class
                                        // name.
                                        int classSeed1 = MaskProvider.current();
                                        int classSeed2 = MaskProvider.current();
                                        // Decoded outside any try, so an exception from this
                                        // decoder escapes to the outer catch instead of the failed
                                        // path.
                                        String className = KeyedDecoder.decodeWithKeys("",
                                                (short) ((classSeed1 | 0xffffd5d8) & (~classSeed1 | ~-10792)),
                                                (short) ((classSeed2 | 0xffffa0a4) & (~classSeed2 | ~-24412)));
                                        Class contextClass;
                                        Class[] parameterTypes;
                                        Object[] arguments;
                                        try {
                                            contextClass = Class.forName(className);
                                            parameterTypes = new Class[0];
                                            arguments = new Object[0];
                                        } catch (Exception caught) {
                                            failure = caught;
                                            break failed;
                                        }
                                        int keySeed = SeedProviderT.nextValue();
                                        // Key and step come from two successive SeedProviderT
                                        // values; step scales with the position of each code
                                        // point.
                                        short key = (short) (~-17719 & keySeed | ~keySeed & ~0x4536);
                                        int stepSeed = SeedProviderT.nextValue();
                                        short step = (short) (~-11021 & stepSeed | ~stepSeed & ~0x2b0c);
                                        int[] nameChars = new int["".length()];
                                        CodePointCursor nameCursor = new CodePointCursor("");
                                        int nameLength = 0;
                                        while (nameCursor.hasNext()) {
                                            int c = nameCursor.nextChar();
                                            Reflect glyph = Reflect.of(c);
                                            int value = glyph.toValue(c);
                                            // Indexing with nameLength modulo the table length
                                            // keeps every position inside CipherTable.values
                                            // however long the name is.
                                            short tableValue = CipherTable.values[nameLength % CipherTable.values.length];
                                            int doubled = (key & key) + (key | key);
                                            int product = nameLength * step;
                                            // Since + binds tighter than ^, the table entry is
                                            // XORed with 2 × key + nameLength × step, and the code
                                            // point value is then added by the carry loop.
                                            int total = tableValue ^ (doubled & product) + (doubled | product);
                                            while (value != 0) {
                                                int partial = total ^ value;
                                                value = (total & value) << 1;
                                                total = partial;
                                            }
                                            nameChars[nameLength] = glyph.fromValue(total);
                                            nameLength = (nameLength & 1) + (nameLength | 1);
                                        }
                                        String methodName = new String(nameChars, 0, nameLength);
                                        try {
                                            Method method = contextClass.getMethod(methodName, parameterTypes);
                                            Object resources;
                                            try {
                                                method.setAccessible(true);
                                                resources = method.invoke(context, arguments);
                                            } catch (InvocationTargetException invocationError) {
                                                throw invocationError.getCause();
                                            }
                                            // Same -1 protocol-error report as the other paths
                                            // without server details.
                                            callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error),
                                                    new Bundle());
                                            break;
                                        } catch (Exception caught) {
                                            failure = caught;
                                            break failed;
                                        }
                                    }
                                    // The detail, message and extra go into the Bundle under
                                    // decoded keys; apiResult and extras are always set here
                                    // because only the rejected break reaches this code.
                                    String detailKey = ShiftDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x313b));
                                    try {
                                        extras.putString(detailKey, apiResult.detail);
                                    } catch (Exception caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                    int messageSeed1 = SaltProvider.current();
                                    int messageSeed2 = SaltProvider.current();
                                    String messageKey = KeyedDecoder.decodeMixed("",
                                            (short) ((messageSeed1 | 0x799d) & (~messageSeed1 | ~31133)),
                                            (short) (~26567 & messageSeed2 | ~messageSeed2 & 0x67c7));
                                    try {
                                        extras.putString(messageKey, apiResult.message);
                                    } catch (Exception caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                    int extraSeed = MersenneRandom.nextInt();
                                    // Both keys take a MersenneRandom value combined with a
                                    // constant, the second by plain XOR.
                                    String extraKey = DualKeyDecoder.decode("", (short) (~-30727 & extraSeed | ~extraSeed & ~0x7806),
                                            (short) (MersenneRandom.nextInt() ^ 0xffffbc7a));
                                    try {
                                        extras.putSerializable(extraKey, apiResult.extra);
                                        // Integer.valueOf converts the server code for the
                                        // callback; if it throws, the exception is caught below
                                        // and reported through the failed path instead.
                                        this.result.onFailure(Integer.valueOf(apiResult.code), apiResult.message, extras);
                                        break;
                                    } catch (Exception caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                }
                                int missingSeed = MersenneRandom.nextInt();
                                // Reached only by break missingData, when the server reported
                                // success but sent no data.
                                short missingKey = (short) (~-10158 & missingSeed | ~missingSeed & ~0x27ad);
                                int[] missingChars = new int[""
                                        .length()];
                                CodePointCursor missingCursor = new CodePointCursor("");
                                int missingLength = 0;
                                while (missingCursor.hasNext()) {
                                    int c = missingCursor.nextChar();
                                    Reflect glyph = Reflect.of(c);
                                    int value = glyph.toValue(c);
                                    short tableValue = CipherTable.values[missingLength % CipherTable.values.length];
                                    int sum = missingKey;
                                    int addend = missingKey;
                                    while (addend != 0) {
                                        int partial = sum ^ addend;
                                        addend = (sum & addend) << 1;
                                        sum = partial;
                                    }
                                    int total = (sum & missingLength) + (sum | missingLength);
                                    // (a | b) & (~a | ~b) is a ^ b, so the table entry is XORed
                                    // with 2 × missingKey + index before the code point value is
                                    // added.
                                    int mixed = (tableValue | total) & (~tableValue | ~total);
                                    missingChars[missingLength] = glyph.fromValue((mixed & value) + (mixed | value));
                                    missingLength = (missingLength & 1) + (missingLength | 1);
                                }
                                String missingMessage = new String(missingChars, 0, missingLength);
                                ResultCallback15 callback;
                                Context context;
                                try {
                                    // Logged with the error type chosen at the missingData break.
                                    NeloLogger.logError(tag, missingType, missingMessage);
                                    callback = this.result;
                                    context = host.context;
                                } catch (Exception caught) {
                                    failure = caught;
                                    break failed;
                                }
                                int classSeed = SeedProviderT.nextValue();
                                String className = OffsetDecoder.decode("",
                                        (short) (~-20974 & classSeed | ~classSeed & ~0x51ed));
                                Class contextClass;
                                Class[] parameterTypes;
                                Object[] arguments;
                                try {
                                    // A failed class load here is caught into failed, unlike the
                                    // class name decoding just above, which runs outside any try.
                                    contextClass = Class.forName(className);
                                    parameterTypes = new Class[0];
                                    arguments = new Object[0];
                                } catch (Exception caught) {
                                    failure = caught;
                                    break failed;
                                }
                                // The key is the current salt XORed with a constant.
                                short key = (short) (SaltProvider.current() ^ 0x2070);
                                int[] nameChars = new int["".length()];
                                CodePointCursor nameCursor = new CodePointCursor("");
                                int nameLength = 0;
                                while (nameCursor.hasNext()) {
                                    int c = nameCursor.nextChar();
                                    Reflect glyph = Reflect.of(c);
                                    int value = glyph.toValue(c);
                                    // Each name code point gets key + nameLength added, using the
                                    // (a & b) + (a | b) identity twice.
                                    int total = (key & nameLength) + (key | nameLength);
                                    nameChars[nameLength] = glyph.fromValue((total & value) + (total | value));
                                    // Adding a carry of 1 by the XOR-and-shift loop increments
                                    // nameLength, for example 3 runs 2 carry 2, then 0 carry 4,
                                    // then 4.
                                    int carry = 1;
                                    while (carry != 0) {
                                        int partial = nameLength ^ carry;
                                        carry = (nameLength & carry) << 1;
                                        nameLength = partial;
                                    }
                                }
                                String methodName = new String(nameChars, 0, nameLength);
                                try {
                                    Method method = contextClass.getMethod(methodName, parameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(context, arguments);
                                    } catch (InvocationTargetException invocationError) {
                                        throw invocationError.getCause();
                                    }
                                    callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error),
                                            new Bundle());
                                    break;
                                } catch (Exception caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            // Reached only by break emptyResult, when Gson returned null for the
                            // body.
                            short key = (short) (SaltProvider.current() ^ 0x33c6);
                            int stepSeed = SaltProvider.current();
                            short step = (short) (~2614 & stepSeed | ~stepSeed & 0xa36);
                            int[] emptyChars = new int[""
                                    .length()];
                            CodePointCursor emptyCursor = new CodePointCursor("");
                            int emptyLength = 0;
                            while (emptyCursor.hasNext()) {
                                int c = emptyCursor.nextChar();
                                Reflect glyph = Reflect.of(c);
                                int value = glyph.toValue(c);
                                int product = emptyLength * step;
                                // (~k & p) | (~p & k) is k ^ p, so each code point loses key XOR
                                // index × step; with key 5, index 2 and step 3 that is 5 ^ 6 = 3.
                                emptyChars[emptyLength] = glyph.fromValue(value - (~key & product | ~product & key));
                                emptyLength = (emptyLength & 1) + (emptyLength | 1);
                            }
                            String emptyMessage = new String(emptyChars, 0, emptyLength);
                            // Breaking out of reportEmpty, or catching at its end, falls through
                            // to the end of failed, so any exception here is logged and reported
                            // by the code after failed.
                            reportEmpty: {
                                ResultCallback15 callback;
                                Context context;
                                try {
                                    NeloLogger.logError(tag, emptyType, emptyMessage);
                                    callback = this.result;
                                    context = host.context;
                                } catch (Exception caught) {
                                    failure = caught;
                                    break reportEmpty;
                                }
                                // Both decoder keys are MaskProvider values XORed with constants.
                                String className = MixDecoder.decode("", (short) (MaskProvider.current() ^ 0xfffff78f),
                                        (short) (MaskProvider.current() ^ 0xffffa1f3));
                                Class contextClass;
                                Class[] parameterTypes;
                                Object[] arguments;
                                try {
                                    contextClass = Class.forName(className);
                                    parameterTypes = new Class[0];
                                    arguments = new Object[0];
                                } catch (Exception caught) {
                                    failure = caught;
                                    break reportEmpty;
                                }
                                int keySeed = ShiftProvider.current();
                                short nameKey = (short) (~-3883 & keySeed | ~keySeed & ~0xf2a);
                                int[] nameChars = new int["".length()];
                                CodePointCursor nameCursor = new CodePointCursor("");
                                int nameLength = 0;
                                while (nameCursor.hasNext()) {
                                    int c = nameCursor.nextChar();
                                    Reflect glyph = Reflect.of(c);
                                    int value = glyph.toValue(c);
                                    // The index XOR nameKey is added to each code point value by
                                    // the carry loop.
                                    int total = ~nameLength & nameKey | ~nameKey & nameLength;
                                    while (value != 0) {
                                        int partial = total ^ value;
                                        value = (total & value) << 1;
                                        total = partial;
                                    }
                                    nameChars[nameLength] = glyph.fromValue(total);
                                    nameLength = (nameLength & 1) + (nameLength | 1);
                                }
                                String methodName = new String(nameChars, 0, nameLength);
                                try {
                                    Method method = contextClass.getMethod(methodName, parameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(context, arguments);
                                    } catch (InvocationTargetException invocationError) {
                                        throw invocationError.getCause();
                                    }
                                    callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error),
                                            new Bundle());
                                    break;
                                } catch (Exception caught) {
                                    // No break is needed: the catch is the last statement of
                                    // reportEmpty, so control continues to the code after failed.
                                    failure = caught;
                                }
                            }
                        }
                        // Reached with failure holding the caught exception; its message, which
                        // may be null and then appends as the text null, is logged together with
                        // the throwable itself.
                        int prefixSeed;
                        NeloLogger.logException(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                new StringBuilder(TextDecoder.decode("",
                                (short) (((prefixSeed = MaskProvider.current()) | 0xfffffe65) & (~prefixSeed | ~-411)))).append(failure.getMessage())
                                .toString(), failure);
                        // The last fallback repeats the reflective Resources lookup without local
                        // catches, so an exception here leaves handle through the outer catch and
                        // no callback runs.
                        ResultCallback15 callback = this.result;
                        Context context = host.context;
                        short classKey = (short) (HashSeed.current() ^ 0x951);
                        int classSeed = HashSeed.current();
                        // Class name and method name are decoded inline here with keys from
                        // successive HashSeed values.
                        Class<?> contextClass = Class.forName(PairKeyDecoder.decode("", classKey,
                                (short) ((classSeed | 0x263e) & (~classSeed | ~9790))));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int nameSeed = HashSeed.current();
                        Method method = contextClass.getMethod(PayloadParser.transformStringWithTable("",
                                (short) ((nameSeed | 0x4abd) & (~nameSeed | ~19133))), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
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
        // Both event methods pass the response as the single argument that each case reads from
        // args[0].
        handle(909751, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // Uses a different fixed id, so it can land on a different case than onEventStart.
        handle(1176612, response);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Lets callers pick the case by id directly; the args array is forwarded as it is.
        return handle(id, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates; the method never returns
        // normally, and the RuntimeException return type only lets callers write throw before the
        // call.
        throw (T) thrown;
    }
}
