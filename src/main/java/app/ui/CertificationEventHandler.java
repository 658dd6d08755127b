/*
 * Turns a certification API response into a call on CertificationCallback. route has two response
 * cases. One logs the response code and reports a generic protocol error. The other parses the
 * JSON body and forwards success or the server's error, and otherwise falls back to the
 * protocol-error message. Log prefixes, class names and method names are rebuilt at runtime from
 * code points and seed values. Android resources are fetched by reflection from
 * certificationApi.context, and any throwable leaves route unchanged through sneakyThrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CertificationEventHandler extends BaseEventHandler {

    /**
     * Supplies the log tag and the Context whose resources hold the fallback error text.
     */
    public final CertificationApi certificationApi;

    /**
     * Receives exactly one onSuccess or onError for each response a case handles.
     */
    public final CertificationCallback callback;

    public CertificationEventHandler(CertificationApi certificationApi, CertificationCallback resultCallback) {
        this.certificationApi = certificationApi;

        this.callback = resultCallback;
    }

    // Runs the operation selected by the given id.
    private Object route(int id, Object... args) {
        try {
            switch (id % (0x586c8949 ^ DispatchSeed.get())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    String logTag = CertificationApi.logTag;
                    NeloThrowableEnum category = NeloThrowableEnum.CERTIFICATION;
                    // key is CipherSeed.get() XOR 0x133, cut to 16 bits.
                    short key = (short) (CipherSeed.get() ^ 0x133);
                    int seed = CipherSeed.get();
                    // (s | c) & (~s | ~c) equals s XOR c, so step is seed XOR 0x620, cut to 16
                    // bits.
                    short step = (short) ((seed | 0x620) & (~seed | ~1568));
                    // The buffer holds one slot per char of the source text; since a code point
                    // never takes fewer chars than it counts, the loop never overruns it.
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        // Each position gets its own offset: with step 3, position 2 uses 6.
                        int offset = count * step;
                        // (~key & offset | ~offset & key) is key XOR offset, added to the mapped
                        // value before mapping back.
                        codes[count] = mapper.fromValue((~key & offset | ~offset & key) + value);
                        // (count & 1) + (count | 1) is always count + 1: for 2 it gives 0 + 3 = 3,
                        // for 3 it gives 1 + 3 = 4.
                        count = (count & 1) + (count | 1);
                    }
                    // Only the first count slots are used, so surplus slots from surrogate pairs
                    // are dropped.
                    String prefix = new String(codes, 0, count);
                    // The response code is appended to the rebuilt prefix and logged under the
                    // certification category.
                    ErrorLogger.reportSimple(logTag, category, new StringBuilder(prefix).append(response.responseCode).toString());
                    CertificationCallback target = this.callback;
                    Context context = this.certificationApi.context;
                    short saltKey = (short) (CipherSalt.get() ^ 0x6e8b);
                    short saltStep = (short) (CipherSalt.get() ^ 0x4dca);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        // CipherTable.values is indexed cyclically, so names longer than the table
                        // reuse its entries.
                        short tableValue = CipherTable.values[classLength % CipherTable.values.length];
                        int sum = classLength * saltStep;
                        int carry = saltKey;
                        // The carry loop adds saltKey to classLength * saltStep using only XOR,
                        // AND and shift; the result matches ordinary int addition.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each char is recovered by subtracting the table entry XORed with the
                        // position-based sum.
                        classCodes[classLength] = mapper.fromValue(value - (tableValue ^ sum));
                        classLength = (classLength & 1) + (classLength | 1);
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    short nameKey = (short) (CipherSeed.get() ^ 0x577c);
                    int nameSeed = CipherSeed.get();
                    // nameSeed is combined with 0x4ab9 by XOR, by the same identity as step.
                    Method method = contextClass.getMethod(StringDecoder.decode("", nameKey,
                            (short) ((nameSeed | 0x4ab9) & (~nameSeed | ~19129))), parameterTypes);
                    Object result;
                    try {
                        // setAccessible is set before invoke, so the looked-up method can be
                        // called even if Java access checks would block it.
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwrapping makes the invoked method's own exception reach the outer
                        // catch instead of the reflection wrapper.
                        throw e.getCause();
                    }
                    // The reflective result is cast to Resources, so the looked-up method must
                    // return the context's Resources.
                    target.onError(-1, "", ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                    break;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    int seed = DispatchSeed.get();
                    // 0xfffff02d is -4051 as an int, so the key is seed XOR -4051, cut to 16 bits.
                    short key = (short) ((seed | 0xfffff02d) & (~seed | ~-4051));
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // (~count & key | ~key & count) is count XOR key, so each char is shifted
                        // down by a value that changes with its position.
                        codes[count] = mapper.fromValue(mapper.toValue(codePoint) - (~count & key | ~key & count));
                        count++;
                    }
                    String prefix = new String(codes, 0, count);
                    Exception error;
                    parse: {
                        CertificationCallback target;
                        Context context;
                        int messageId;
                        try {
                            // A malformed body or a failed cast throws here, and the catch at the
                            // end of this try sends it to the logged fallback below.
                            SignHistoryResponse r = (SignHistoryResponse) new GsonBuilder().create().fromJson(response.body, new BannerListTypeToken(this).getType());

                            // This break leaves the whole switch, not just the parse block, so a
                            // cancelled-header response reports success and nothing else.
                            if (r.header.cancelled) {
                                this.callback.onSuccess((CertificationResult) r.body);
                                break;
                            }
                            ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                                    new StringBuilder(prefix).append(response.body).toString());

                            // A server-supplied body or message is forwarded with its own code,
                            // and no reflection is needed.
                            if (!StringUtils.isEmpty(r.header.body) || !StringUtils.isEmpty(r.header.message)) {
                                this.callback.onError(r.header.code, r.header.body, r.header.message, new Bundle());
                                break;
                            }
                            // These three values are captured only when the header carries no
                            // text, for the reflective lookup that follows.
                            target = this.callback;
                            context = this.certificationApi.context;
                            messageId = R.string.network_protocol_error;
                        } catch (Exception e) {
                            error = e;
                            break parse;
                        }
                        int classSeed = CipherSeed.get();
                        // classKey is classSeed XOR 0x3e8a, and classStep is stepSeed XOR 0x3227,
                        // each cut to 16 bits.
                        short classKey = (short) ((classSeed | 0x3e8a) & (~classSeed | ~16010));
                        int stepSeed = CipherSeed.get();
                        short classStep = (short) ((stepSeed | 0x3227) & (~stepSeed | ~12839));
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            // The first carry loop gives classKey + classLength, and the second
                            // adds value and classStep, so each char is value + key + position +
                            // step.
                            int sum = classKey;
                            int carry = classLength;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int total = sum + value;
                            int addend = classStep;
                            while (addend != 0) {
                                int partial = total ^ addend;
                                addend = (total & addend) << 1;
                                total = partial;
                            }
                            classCodes[classLength] = mapper.fromValue(total);
                            // The loop adds one to classLength bit by bit; for 3 it clears bits 0
                            // and 1 and sets bit 2, giving 4.
                            int increment = 1;
                            while (increment != 0) {
                                int partial = classLength ^ increment;
                                increment = (classLength & increment) << 1;
                                classLength = partial;
                            }
                        }
                        String className = new String(classCodes, 0, classLength);
                        lookup: {
                            Class contextClass;
                            Class[] parameterTypes;
                            Object[] arguments;
                            try {
                                contextClass = Class.forName(className);
                                // The method found here takes a single int, which is the string
                                // resource id.
                                parameterTypes = new Class[]{int.class};
                                arguments = new Object[]{messageId};
                            } catch (Exception e) {
                                error = e;
                                break lookup;
                            }
                            int nameSeed = CipherMask.get();
                            // The method name is decoded with CipherMask.get() XOR 0x182d.
                            String methodName = TextDecoder.decode("", (short) (~6189 & nameSeed | ~nameSeed & 0x182d));
                            try {
                                Method method = contextClass.getMethod(methodName, parameterTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    // A cause that is not an Exception skips the catch below and
                                    // leaves through the outer Throwable handler.
                                    throw e.getCause();
                                }
                                // The reflective result is used directly as the message text, so
                                // the method must return a String.
                                target.onError(-1, "", (String) result, new Bundle());
                                break;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                    }
                    // This is reached only from one of the catch blocks above, each of which sets
                    // error, and the failure is logged with that cause.
                    String logTag = CertificationApi.logTag;
                    NeloThrowableEnum category = NeloThrowableEnum.CERTIFICATION;
                    short logKey = (short) (CipherMask.get() ^ 0x41e3);
                    int logSeed = CipherMask.get();
                    ErrorLogger.reportWithCause(logTag, category,
                            KeyedDecoder.decode("", logKey,
                            (short) (~20222 & logSeed | ~logSeed & 0x4efe)), error);
                    CertificationCallback target = this.callback;
                    Context context = this.certificationApi.context;
                    int offsetSeed = CipherOffset.get();
                    // offsetKey is offsetSeed XOR 0x70b3; each char is then lowered by offsetKey
                    // plus its position.
                    short offsetKey = (short) (~28851 & offsetSeed | ~offsetSeed & 0x70b3);
                    int[] classCodes = new int[""
                            .length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        classCodes[classLength] = mapper.fromValue(mapper.toValue(codePoint) - (offsetKey + classLength));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int shiftSeed = CipherShift.get();
                    // ~0x318e is -12687, so the expression is shiftSeed XOR -12687.
                    Method method = contextClass.getMethod(TextDecoder.unscramble("", (short) (~-12687 & shiftSeed | ~shiftSeed & ~0x318e)),
                            parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // This ends the same way as the first case, with the generic protocol-error
                    // text taken from Resources.
                    target.onError(-1, "", ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Every failure in route, checked or not, is rethrown as-is without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        route(145561, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        route(691412, response);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and any checked throwable passes
        // undeclared; the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }

}
