/*
 * Turns a certification request's server reply into a ResultCallback35 call. One branch logs the
 * reply message under the certification error category and reports the network protocol error
 * string. The other parses the body as ApiResponse33 wrapping BringHistoryResponse and passes it
 * to onSuccess when the header is successful. Otherwise it logs the body and forwards the header's
 * code and messages, or the protocol error when both messages are empty; any exception there is
 * logged and also ends as the protocol error. Text and resources come from methods invoked
 * reflectively on the holder's context, with names built at run time.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NetworkErrorHandler3 extends BaseEventHandler {
    /**
     * Supplies the Context that each reflective call below is invoked on.
     */
    public final CertificationApi holder;
    /**
     * Receives either the parsed body or an error code with messages and a Bundle.
     */
    public final ResultCallback35 listener;

    public NetworkErrorHandler3(CertificationApi holder, ResultCallback35 listener) {
        this.holder = holder;
        this.listener = listener;
    }

    private Object handle(int op, Object... args) {
        try {
            switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    int seed;
                    int seed2;
                    // The logged text is a prefix built from two MersenneRandom seeds, followed by
                    // the response message.
                    ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                            new StringBuilder(StringDecoder2.decodeWithKeyA("",
                            (short) (~-26043 & (seed = MersenneRandom.nextInt()) | ~seed & ~0x65ba),
                            (short) (((seed2 = MersenneRandom.nextInt()) | 0xffff8a61) & (~seed2 | ~-30111)))).append(response.message).toString());
                    ResultCallback35 callback = this.listener;
                    Context context = this.holder.context;
                    int classSeed = RandomGenerator.getSeedInt();
                    short classBase = (short) (~-3754 & classSeed | ~classSeed & ~0xea9);
                    int stepSeed = RandomGenerator.getSeedInt();
                    short classStep = (short) (~-24142 & stepSeed | ~stepSeed & ~0x5e4d);
                    // decodes the obfuscated class name
                    int[] classCodes = new int["".length()];
                    CharIterator classIterator = new CharIterator("");
                    int classIndex = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Java precedence applies the XOR after the sum. Each code is lowered by
                        // the ShiftTable entry, cycled with index modulo the table length, XORed
                        // with index * classStep + classBase.
                        classCodes[classIndex] = codec.fromCode(codec.toCode(codePoint) - (ShiftTable.VALUES[classIndex % ShiftTable.VALUES.length] ^ classIndex * classStep + classBase));
                        // increments classIndex without the + operator
                        int carry = 1;
                        while (carry != 0) {
                            int sum = classIndex ^ carry;
                            carry = (classIndex & carry) << 1;
                            classIndex = sum;
                        }
                    }
                    // If the built name matches no class, Class.forName throws
                    // ClassNotFoundException, and the outer catch rethrows it unchanged.
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
                    Class[] paramTypes = new Class[0];
                    Object[] params = new Object[0];
                    int nameSeed = RandomGenerator.getSeedInt();
                    short nameBase = (short) (~-24381 & nameSeed | ~nameSeed & ~0x5f3c);
                    short nameStep = (short) (RandomGenerator.getSeedInt() ^ 0xffffc57a);
                    // decodes the obfuscated method name
                    int[] nameCodes = new int["".length()];
                    CharIterator nameIterator = new CharIterator("");
                    int nameIndex = 0;
                    while (nameIterator.hasNext()) {
                        int codePoint = nameIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.toCode(codePoint);
                        short shift = ShiftTable.VALUES[nameIndex % ShiftTable.VALUES.length];
                        int doubled = nameBase + nameBase;
                        int offset = nameIndex * nameStep;
                        // (a & b) + (a | b) equals a + b, so mask is 2 * nameBase + nameIndex *
                        // nameStep. For example, base 3, step 2 and index 1 give 6 + 2 = 8.
                        int mask = (doubled & offset) + (doubled | offset);
                        // The or/and-not pair equals shift XOR mask, and here it is added to the
                        // code rather than subtracted as in the class-name loop.
                        nameCodes[nameIndex] = codec.fromCode(((shift | mask) & (~shift | ~mask)) + code);
                        nameIndex++;
                    }
                    // getMethod with an empty parameter list finds only a public no-argument
                    // method, including inherited ones.
                    Method method = targetClass.getMethod(new String(nameCodes, 0, nameIndex), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, params);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the cause lets the method's own exception reach the outer
                        // catch instead of the reflection wrapper.
                        throw e.getCause();
                    }
                    // The invoked method's return value is cast to Resources. The listener gets
                    // code -1, an empty result message, the protocol error string and an empty
                    // Bundle.
                    callback.onError(-1, "", ((Resources) result).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                    break;
                }
                case 2: {
                    ApiResponse27 httpResponse = (ApiResponse27) args[0];
                    int prefixSeed = RandomGenerator.getSeedInt();
                    String logPrefix = MessageDecoder.decode("",
                            (short) (~-13310 & prefixSeed | ~prefixSeed & ~0x33fd));
                    Exception error;
                    // Any exception inside this labeled block jumps out of it with the exception
                    // in error and goes on to the logging path below. A plain break here leaves
                    // the whole switch instead.
                    failure: {
                        ResultCallback35 callback;
                        Context context;
                        int messageId;
                        try {
                            // The TypeToken keeps the generic argument, so Gson builds a
                            // BringHistoryResponse body. A null body string makes Gson return
                            // null, and the header access then throws into the catch.
                            ApiResponse33 apiResponse = (ApiResponse33) new GsonBuilder().create().fromJson(httpResponse.body, new TypeToken<ApiResponse33<BringHistoryResponse>>() {
                            }.getType());
                            PaymentResult7 header = apiResponse.header;
                            if (header.getSuccessful()) {
                                this.listener.onSuccess((BringHistoryResponse) apiResponse.body);
                                break;
                            }
                            ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                                    new StringBuilder(logPrefix).append(httpResponse.body).toString());
                            // Either message being non-empty is enough to pass the server's code
                            // and both messages through; only when both are empty does the code
                            // fall back to the protocol error.
                            if (!StringUtils2.isEmpty(header.resultMessage) || !StringUtils2.isEmpty(header.clientMessage)) {
                                this.listener.onError(header.resultCode, header.resultMessage, header.clientMessage, new Bundle());
                                break;
                            }
                            callback = this.listener;
                            context = this.holder.context;
                            // These values are kept past the try so that the reflective lookup
                            // below can use them.
                            messageId = ResourceIds6.string.network_protocol_error;
                        } catch (Exception e) {
                            error = e;
                            break failure;
                        }
                        int decoderSeed = SeedProviderT.getSeed();
                        String className = KeyedDecoder.decode("",
                                (short) (~-3339 & decoderSeed | ~decoderSeed & ~0xd0a), (short) (SeedProviderT.getSeed() ^ 0xffff9917));
                        Class targetClass;
                        Class[] paramTypes;
                        Object[] params;
                        try {
                            targetClass = Class.forName(className);
                            // The looked-up method takes one int, the resource id, and its result
                            // is cast to String.
                            paramTypes = new Class[]{int.class};
                            params = new Object[]{messageId};
                        } catch (Exception e) {
                            error = e;
                            break failure;
                        }
                        String methodName = PayloadParser.decodeString("", (short) (MaskSeed.current() ^ 0x3567));
                        try {
                            Method method = targetClass.getMethod(methodName, paramTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(context, params);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // Here the message comes straight from the invoked call rather than
                            // from a Resources lookup.
                            callback.onError(-1, "", (String) result, new Bundle());
                            break;
                        } catch (Exception e) {
                            // Failures in the lookup, the invocation, the cast or the onError call
                            // itself all fall through to the logging below.
                            error = e;
                        }
                    }
                    String tag = CertificationApi.logTag;
                    NeloThrowableEnum category = NeloThrowableEnum.CERTIFICATION;
                    int messageSeed = MersenneRandom.nextInt();
                    short messageBase = (short) (~-12554 & messageSeed | ~messageSeed & ~0x3109);
                    short messageOffset = (short) (MersenneRandom.nextInt() ^ 0xffffbca1);
                    // decodes the obfuscated log message
                    int[] messageCodes = new int["".length()];
                    CharIterator messageIterator = new CharIterator("");
                    int messageIndex = 0;
                    while (messageIterator.hasNext()) {
                        int codePoint = messageIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.toCode(codePoint);
                        // adds messageIndex to messageBase without the + operator
                        int sum = messageBase;
                        int carry = messageIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The loop above adds messageIndex to messageBase, and each code becomes
                        // sum + code - messageOffset. For example, base 5, index 2, code 100 and
                        // offset 7 give 100.
                        messageCodes[messageIndex] = codec.fromCode(sum + code - messageOffset);
                        messageIndex++;
                    }
                    // The caught exception is logged as the cause before the listener is told.
                    ErrorLogger.reportWithCause(tag, category, new String(messageCodes, 0, messageIndex), error);
                    ResultCallback35 callback = this.listener;
                    Context context = this.holder.context;
                    int classSeed = CipherSeed.current();
                    short classKey = (short) (~3509 & classSeed | ~classSeed & 0xdb5);
                    // decodes the obfuscated class name
                    int[] classCodes = new int["".length()];
                    CharIterator classIterator = new CharIterator("");
                    int classIndex = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code is shifted down by classKey + index, so a key of 4 at index 3
                        // lowers it by 7.
                        classCodes[classIndex] = codec.fromCode(codec.toCode(codePoint) - (classKey + classIndex));
                        classIndex++;
                    }
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
                    Class[] paramTypes = new Class[0];
                    Object[] params = new Object[0];
                    int methodSeed = PcgRandom.seedInt();
                    Method method = targetClass.getMethod(PayloadParser.transformString("", (short) (~-31002 & methodSeed | ~methodSeed & ~0x7919)),
                            paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, params);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Parse and lookup failures end with the same protocol error string as the
                    // first branch, fetched through Resources.
                    callback.onError(-1, "", ((Resources) result).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions from reflection or unwrapped causes leave handle() as they are,
            // without being declared or wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 httpResponse) {
        handle(181951, httpResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 httpResponse) {
        handle(885492, httpResponse);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
