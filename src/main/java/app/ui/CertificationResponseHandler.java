/*
 * Turns a certification API response into a callback result through one private handler that picks
 * a branch from an operation code. Both event callbacks and the public dispatch method feed that
 * handler. The code is reduced modulo a value computed at call time, and only a remainder of 1 or
 * 2 does any work. Branch 1 logs the response message and reports a generic protocol error text
 * read from resources. Branch 2 parses the JSON body and reports either success with the stored
 * result key or the server's error fields. Log text and reflection names are built at run time
 * from keyed literals.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class CertificationResponseHandler extends BaseEventHandler {
    public final ResultCallback35 callback;
    /**
     * Handed back unchanged to callback.onSuccess when the parsed header reports success.
     */
    public final String resultKey;
    /**
     * Supplies the context used for the reflective resource lookup.
     */
    public final CertificationApi holder;

    public CertificationResponseHandler(CertificationApi holder, ResultCallback35 callback, String resultKey) {
        this.holder = holder;
        this.callback = callback;
        this.resultKey = resultKey;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The modulus in handle decides which branch, if any, this operation code reaches.
        handle(958271, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handle(557982, response);
    }

    private Object handle(int op, Object... args) {
        try {
            // The divisor is a constant XORed with a fresh generator value, so the branch depends
            // on that value as well as on op. A remainder matching no case returns null with no
            // callback. A zero divisor would throw ArithmeticException, which the outer catch
            // rethrows.
            switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        int seed;
                        // The log line is a decoded prefix followed by response.message. Its key
                        // is the low 16 bits of a hash XORed with 0x16a3, written as (~a & b | ~b
                        // & a).
                        ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                                new StringBuilder(ShiftDecoder.decode("",
                                (short) (~5795 & (seed = RegisterBank.computeIntHash()) | ~seed & 0x16a3))).append(response.message).toString());
                        Context context = holder.context;
                        // The short cast keeps only the low 16 bits of the XOR.
                        short key = (short) (PcgRandom.seedInt() ^ 0x5510);
                        // The array is sized by the literal's UTF-16 length, which is never less
                        // than its code point count, so every decoded code point fits.
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            // The carry loop adds key to itself, so sum ends as 2*key. The next
                            // line adds key again (a&b)+(a|b) = a+b, giving 3*key. For key 2 and
                            // index 1: sum 4, doubled 6, offset 7, and the code point is raised by
                            // 7.
                            int sum = key;
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int doubled = (sum & key) + (sum | key);
                            int offset = (doubled & index) + (doubled | index);
                            codes[index] = codec.encode((offset & value) + (offset | value));
                            // This is index + 1, written through the same identity.
                            index = (index & 1) + (index | 1);
                        }
                        // If no class has the decoded name, ClassNotFoundException escapes through
                        // the outer catch and no callback runs.
                        Class<?> contextClass = Class.forName(new String(codes, 0, index));
                        Class[] paramTypes = new Class[0];
                        Object[] callArgs = new Object[0];
                        int nameSeed = RandomGenerator.getSeedInt();
                        short nameKey = (short) (~29879 & nameSeed | ~nameSeed & 0x74b7);
                        int maskSeed = RandomGenerator.getSeedInt();
                        short nameMask = (short) (~1755 & maskSeed | ~maskSeed & 0x6db);
                        int[] nameCodes = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameIndex = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts nameKey + nameIndex from each code point, then the next
                            // line adds nameMask.
                            int shifted = codec.decode(codePoint) - ((nameKey & nameIndex) + (nameKey | nameIndex));
                            nameCodes[nameIndex] = codec.encode((shifted & nameMask) + (shifted | nameMask));
                            nameIndex = (nameIndex & 1) + (nameIndex | 1);
                        }
                        // getMethod sees only public methods, inherited ones included. The empty
                        // parameter array selects the no-argument overload.
                        Method method = contextClass.getMethod(new String(nameCodes, 0, nameIndex), paramTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, callArgs);
                        } catch (InvocationTargetException invocationError) {
                            // Unwraps the reflection wrapper so callers see the invoked method's
                            // own exception.
                            throw invocationError.getCause();
                        }
                        // The invoked method must return Resources, or a ClassCastException
                        // results. Code -1 with an empty message carries the localized
                        // network_protocol_error text in the client-message slot.
                        callback.onError(-1, "", ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                        break;
                    }
                case 2:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        short key = (short) (RandomGenerator.getSeedInt() ^ 0x4355);
                        int seed = RandomGenerator.getSeedInt();
                        // (~a & b | ~b & a) is a XOR b, so step is the seed XOR 0x4511, cut to 16
                        // bits.
                        short step = (short) (~17681 & seed | ~seed & 0x4511);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            int offset = index * step;
                            // Adds (key XOR index*step) to each code point. For key 5, step 3 and
                            // index 2: 6 XOR 5 = 3, so the code point rises by 3.
                            codes[index] = codec.encode((~key & offset | ~offset & key) + value);
                            index = (index & 1) + (index | 1);
                        }
                        // Used only as the prefix of the failure log line below.
                        String dump = new String(codes, 0, index);
                        try {
                            Gson gson = new GsonBuilder().create();
                            // The anonymous TypeToken subclass keeps the generic argument, so Gson
                            // builds an ApiResponse33<Object> rather than a raw map.
                            Type typeOf = new TypeToken<ApiResponse33<Object>>() {
                            }.getType();
                            // Gson returns null for a null or empty body. The header access that
                            // follows then throws, and the catch below handles it.
                            ApiResponse33 result = (ApiResponse33) gson.fromJson(response.body, typeOf);

                            if (result.header.getSuccessful()) {
                                callback.onSuccess(resultKey);
                            } else {
                                ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, dump + response.body);
                                // The server's result code, result message and client message are
                                // forwarded as they are.
                                callback.onError(result.header.resultCode, result.header.resultMessage, result.header.clientMessage, new Bundle());
                            }
                        } catch (Exception e) {
                            short logKey = (short) (PcgRandom.seedInt() ^ 0x7849);
                            int logSeed = PcgRandom.seedInt();
                            short logStep = (short) (~20703 & logSeed | ~logSeed & 0x50df);
                            int[] logCodes = new int["".length()];
                            CodePointReader logReader = new CodePointReader("");
                            int logIndex = 0;
                            while (logReader.hasNext()) {
                                int codePoint = logReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.decode(codePoint);
                                // The modulo wraps the table index, so literals longer than the
                                // table reuse its entries cyclically.
                                short tableKey = CipherKeys.table[logIndex % CipherKeys.table.length];
                                int offset = logIndex * logStep + logKey;
                                // Subtracts tableKey XOR (logIndex*logStep + logKey) from each
                                // code point.
                                logCodes[logIndex] = codec.encode(value - ((tableKey | offset) & (~tableKey | ~offset)));
                                // The carry loop adds 1 to logIndex.
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = logIndex ^ carry;
                                    carry = (logIndex & carry) << 1;
                                    logIndex = partial;
                                }
                            }
                            // Logs the decoded text with the caught exception attached as its
                            // cause.
                            ErrorLogger.reportWithCause(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, new String(logCodes, 0, logIndex), e);
                            Context context = holder.context;
                            int classSeed = RandomGenerator.getSeedInt();
                            short classKey = (short) (~8408 & classSeed | ~classSeed & 0x20d8);
                            int stepSeed = RandomGenerator.getSeedInt();
                            short classStep = (short) (~9711 & stepSeed | ~stepSeed & 0x25ef);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classIndex = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.decode(codePoint);
                                short tableKey = CipherKeys.table[classIndex % CipherKeys.table.length];
                                // (k & k) + (k | k) is 2k, so offset is 2*classKey +
                                // classIndex*classStep. For key 3, index 2 and step 4, that is 6 +
                                // 8 = 14.
                                int offset = (classKey & classKey) + (classKey | classKey) + classIndex * classStep;
                                // Offset XOR the table entry, which the next line adds to the code
                                // point.
                                int mixed = ~offset & tableKey | ~tableKey & offset;
                                classCodes[classIndex] = codec.encode((mixed & value) + (mixed | value));
                                classIndex = (classIndex & 1) + (classIndex | 1);
                            }
                            Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                            Class[] paramTypes = new Class[0];
                            Object[] callArgs = new Object[0];
                            int nameSeed = PcgRandom.seedInt();
                            // The method name comes from MaskDecoder, keyed by the seed XOR
                            // 0x60b1.
                            Method method = contextClass.getMethod(MaskDecoder.decode("",
                                    (short) ((nameSeed | 0x60b1) & (~nameSeed | ~24753))), paramTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, callArgs);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            // Reports the same generic protocol error as branch 1, after the
                            // failure has been logged.
                            callback.onError(-1, "", ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                        }
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked at run time, so the original throwable is thrown as it
        // is. The RuntimeException return type lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
