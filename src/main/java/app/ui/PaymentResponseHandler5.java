/*
 * Turns a point-card API response into a call on ResultCallback15. Both event callbacks and
 * dispatch enter handle, and the run-time remainder of the operation number picks a branch. One
 * branch logs the response message and reports a network protocol error. The other parses a
 * successful response with Gson: it passes the payload to onSuccess on a success code, and
 * otherwise passes the server code, message and an optional title/detail Bundle to onFailure. A
 * null parse, a non-success transport flag or an exception each lead to a logged protocol error.
 * The localized error text comes from an object fetched by reflection from the holder's context.
 * Throwables escape through rethrow without being wrapped.
 */
package app.ui;

import pointcard.ActivityHolder2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PaymentResponseHandler5 extends BaseEventHandler {
    /**
     * Its context is the receiver of every reflective call, and the Resources it returns supply
     * the error string.
     */
    public final ActivityHolder2 contextHolder;
    /**
     * Each branch that finishes normally reports exactly once, through onSuccess or through
     * onFailure.
     */
    public final ResultCallback15 callback;

    public PaymentResponseHandler5(ActivityHolder2 holder, ResultCallback15 resultCallback) {
        contextHolder = holder;
        callback = resultCallback;
    }

    // Operation codes are reduced modulo a runtime key before being dispatched.
    private Object handle(int operation, Object... args) {
        // The outer catch hands every throwable to rethrow, so checked reflection exceptions leave
        // handle undeclared.
        try {
            switch (operation % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    {
                        // The first argument must be an ApiResponse27, or the cast throws
                        // ClassCastException.
                        ApiResponse27 response = (ApiResponse27) args[0];
                        NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                        // The logged text is a decoded prefix followed by the transport message of
                        // the response.
                        String logMessage = new StringBuilder(ReflectionHelper.decodeString("",
                                (short) (RandomGenerator.getSeedInt() ^ 0xffffdca2), (short) (RandomGenerator.getSeedInt() ^ 0xffff8e28)))
                                .append(response.message).toString();
                        int tagSeed = SeedProviderT.getSeed();
                        ErrorLogger.reportSimple(TextDecoder.decode("",
                                (short) (~-23334 & tagSeed | ~tagSeed & ~0x5b25)), throwableEnum, logMessage);
                        ResultCallback15 resultCallback = this.callback;
                        Context context = contextHolder.context;
                        // The class name is decoded with two seed-derived keys; if no such class
                        // exists, ClassNotFoundException escapes through rethrow.
                        Class<?> contextClass = Class.forName(StringDecoder2.decodeWithKeyB("",
                                (short) (SeedProviderT.getSeed() ^ 0xffffa37e), (short) (SeedProviderT.getSeed() ^ 0xffffa027)));
                        // Empty arrays select a method with no parameters and call it with no
                        // arguments.
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method method = contextClass.getMethod(CertificateUtil.decodeStringB("", (short) (SecureSeed.randomInt() ^ 0x2e0f)), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwrapping lets callers see the invoked method's own exception
                            // instead of the reflection wrapper.
                            throw e.getCause();
                        }
                        // Code -1 with an empty Bundle marks a local failure that has no server
                        // title or detail.
                        resultCallback.onFailure(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                        break;
                    }
                case 2:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        int tagSeed = KeyTable.getIntValue();
                        short tagKey = (short) (~26188 & tagSeed | ~tagSeed & 0x664c);
                        int[] tagChars = new int["".length()];
                        CharIterator tagIterator = new CharIterator("");
                        int tagLength = 0;
                        while (tagIterator.hasNext()) {
                            int codePoint = tagIterator.next();
                            CharTable table = CharTable.forChar(codePoint);
                            int index = table.indexOf(codePoint);
                            int doubledKey = tagKey + tagKey;
                            // doubledKey is 2k, and (2k & k) + (2k | k) is 3k, so the index moves
                            // back by 3k plus the position; k = 4 gives 0 + 12 = 12.
                            tagChars[tagLength] = table.charAt(index - ((doubledKey & tagKey) + (doubledKey | tagKey) + tagLength));
                            int carry = 1;
                            // This loop adds one with XOR and carry: 3 becomes 2 with carry 2,
                            // then 0 with carry 4, then 4.
                            while (carry != 0) {
                                int sum = tagLength ^ carry;
                                carry = (tagLength & carry) << 1;
                                tagLength = sum;
                            }
                        }
                        String tag = new String(tagChars, 0, tagLength);
                        // Both prefixes are decoded before the try so the server-failure log and
                        // the transport-failure log can use them.
                        int failureSeed = SecureSeed.randomInt();
                        String failurePrefix = PayloadCodec.decodeString("",
                                (short) ((failureSeed | 0x4917) & (~failureSeed | ~18711)));
                        int transportSeed = SeedGenerator.getCachedInt();
                        String transportPrefix = ApkCertLoader.decodeStringWithKey("",
                                (short) ((transportSeed | 0xc86) & (~transportSeed | ~3206)), (short) (SeedGenerator.getCachedInt() ^ 0x5d55));

                        try {
                            // When the transport flag is false, the parse is skipped and the
                            // transport-failure path below logs the raw body.
                            if (response.success) {
                                // The type token supplies the generic ApiResult type that Gson
                                // needs, and Gson yields null for a null or empty body.
                                ApiResult result = (ApiResult) new GsonBuilder().create()
                                        .fromJson(response.body, new PointCardResultTypeToken(this).getType());
                                if (result == null) {
                                    NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                                    String emptyMessage = ByteDecoder.decodeStringWithKey("",
                                            (short) (RandomGenerator.getSeedInt() ^ 0xffff9a6c), (short) (RandomGenerator.getSeedInt() ^ 0xffff86e9));
                                    // A null parse is logged with a fixed decoded message and then
                                    // reported to the caller as a protocol error.
                                    ErrorLogger.reportSimple(tag, throwableEnum, emptyMessage);
                                    ResultCallback15 resultCallback = this.callback;
                                    Context context = contextHolder.context;
                                    short classKey = (short) (SeedProvider3.computeIntHash() ^ 0x7e31);
                                    int[] classChars = new int["".length()];
                                    CharIterator classIterator = new CharIterator("");
                                    int classLength = 0;
                                    while (classIterator.hasNext()) {
                                        int codePoint = classIterator.next();
                                        CharTable table = CharTable.forChar(codePoint);
                                        int index = table.indexOf(codePoint);
                                        // classKey XOR position, added to the index in the next
                                        // step through the identity (a & b) + (a | b) = a + b.
                                        int mixed = classKey ^ classLength;
                                        classChars[classLength] = table.charAt((mixed & index) + (mixed | index));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = classLength ^ carry;
                                            carry = (classLength & carry) << 1;
                                            classLength = sum;
                                        }
                                    }
                                    String className = new String(classChars, 0, classLength);
                                    Class<?> contextClass = Class.forName(className);
                                    Class[] parameterTypes = new Class[0];
                                    Object[] arguments = new Object[0];
                                    short methodKey = (short) (MersenneRandom.nextInt() ^ 0xffffc529);
                                    int[] methodChars = new int["".length()];
                                    CharIterator methodIterator = new CharIterator("");
                                    int methodLength = 0;
                                    while (methodIterator.hasNext()) {
                                        int codePoint = methodIterator.next();
                                        CharTable table = CharTable.forChar(codePoint);
                                        int index = table.indexOf(codePoint);
                                        // The mask cycles through XorTable.keys by position; with
                                        // three keys, position 4 uses keys[1].
                                        short mask = XorTable.keys[methodLength % XorTable.keys.length];
                                        // (k & k) + (k | k) is 2k, and the next line adds the
                                        // position to it.
                                        int doubledKey = (methodKey & methodKey) + (methodKey | methodKey);
                                        int shift = (doubledKey & methodLength) + (doubledKey | methodLength);
                                        // This is shift XOR mask, written with AND, OR and NOT.
                                        int mixed = ~shift & mask | ~mask & shift;
                                        methodChars[methodLength] = table.charAt((mixed & index) + (mixed | index));
                                        methodLength++;
                                    }
                                    String methodName = new String(methodChars, 0, methodLength);
                                    Method method = contextClass.getMethod(methodName, parameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(context, arguments);
                                    } catch (InvocationTargetException invocationError) {
                                        throw invocationError.getCause();
                                    }
                                    resultCallback.onFailure(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error),
                                            new Bundle());
                                    break;
                                }
                                // Only a success code reaches onSuccess; any other parsed code is
                                // treated as a server-side failure.
                                if (result.isSuccessCode()) {
                                    // Only the result payload is passed on; the wrapper's code and
                                    // message are dropped.
                                    callback.onSuccess(result.result);
                                    break;
                                }

                                // The server failure is logged with the full body before the
                                // Bundle is built.
                                ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, new StringBuilder(failurePrefix).append(response.body).toString());
                                Bundle bundle = new Bundle();
                                // The title goes into the Bundle only when it is non-empty, under
                                // a decoded key, so callers must check whether it is present.
                                if (!StringUtils2.isEmpty(result.title)) {
                                    int titleSeed = KeyTable.getIntValue();
                                    String titleKey = ApkCertLoader.decodeString("", (short) (~30388 & titleSeed | ~titleSeed & 0x76b4));
                                    bundle.putString(titleKey, result.title);
                                }
                                if (!StringUtils2.isEmpty(result.detail)) {
                                    int detailSeed = RandomGenerator.getSeedInt();
                                    short detailKey = (short) (~-11934 & detailSeed | ~detailSeed & ~0x2e9d);
                                    int[] detailChars = new int["".length()];
                                    CharIterator detailIterator = new CharIterator("");
                                    int detailLength = 0;
                                    while (detailIterator.hasNext()) {
                                        int codePoint = detailIterator.next();
                                        CharTable table = CharTable.forChar(codePoint);
                                        int index = table.indexOf(codePoint);
                                        // (a & b) + (a | b) is a + b, so the shift is key plus
                                        // position, and the next step adds it to the index.
                                        int shift = (detailKey & detailLength) + (detailKey | detailLength);
                                        detailChars[detailLength] = table.charAt((shift & index) + (shift | index));
                                        detailLength++;
                                    }
                                    String detailKeyName = new String(detailChars, 0, detailLength);
                                    bundle.putString(detailKeyName, result.detail);
                                }
                                // The server's code and message go to the caller; the Bundle may
                                // be empty when neither title nor detail was set.
                                callback.onFailure(Integer.valueOf(result.code), result.message, bundle);
                                break;
                            }

                            // The transport-level failure is logged with the raw body and then
                            // reported as a protocol error.
                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, new StringBuilder(transportPrefix).append(response.body).toString());
                            ResultCallback15 resultCallback = this.callback;
                            Context context = contextHolder.context;
                            int classSeed = SecureSeed.randomInt();
                            short classKey = (short) ((classSeed | 0x1262) & (~classSeed | ~4706));
                            int[] classChars = new int["".length()];
                            CharIterator classIterator = new CharIterator("");
                            int classLength = 0;
                            while (classIterator.hasNext()) {
                                int codePoint = classIterator.next();
                                CharTable table = CharTable.forChar(codePoint);
                                int index = table.indexOf(codePoint);
                                // shift starts at 2k and the carry loop adds k, giving 3k; k = 5
                                // gives 10 + 5 = 15 with no carry.
                                int shift = classKey + classKey;
                                int addend = classKey;
                                while (addend != 0) {
                                    int sum = shift ^ addend;
                                    addend = (shift & addend) << 1;
                                    shift = sum;
                                }
                                // The table index is 3k plus the position plus the character's own
                                // index.
                                classChars[classLength] = table.charAt(shift + classLength + index);
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = classLength ^ carry;
                                    carry = (classLength & carry) << 1;
                                    classLength = sum;
                                }
                            }
                            String className = new String(classChars, 0, classLength);
                            Class<?> contextClass = Class.forName(className);
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            int methodSeed = KeyTable.getIntValue();
                            short methodOffset = (short) (~5669 & methodSeed | ~methodSeed & 0x1625);
                            short methodKey = (short) (KeyTable.getIntValue() ^ 0x2bdc);
                            int[] methodChars = new int["".length()];
                            CharIterator methodIterator = new CharIterator("");
                            int methodLength = 0;
                            while (methodIterator.hasNext()) {
                                int codePoint = methodIterator.next();
                                CharTable table = CharTable.forChar(codePoint);
                                // The offset plus the position is subtracted first, and the next
                                // step adds methodKey through (a & b) + (a | b) = a + b.
                                int shifted = table.indexOf(codePoint) - (methodOffset + methodLength);
                                methodChars[methodLength] = table.charAt((shifted & methodKey) + (shifted | methodKey));
                                methodLength++;
                            }
                            String methodName = new String(methodChars, 0, methodLength);
                            Method method = contextClass.getMethod(methodName, parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, arguments);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            resultCallback.onFailure(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error),
                                    new Bundle());
                            break;
                        } catch (Exception e) {
                            int errorSeed = RandomGenerator.getSeedInt();
                            ErrorLogger.reportWithCause(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                    new StringBuilder(StringDecoder2.decodeWithKeyA("",
                                    (short) ((errorSeed | 0xffffe2ae) & (~errorSeed | ~-7506)),
                                    (short) (RandomGenerator.getSeedInt() ^ 0xffffbdc6))).append(e.getMessage()).toString(), e);
                            ResultCallback15 resultCallback = this.callback;
                            Context context = contextHolder.context;
                            int classSeed = KeyTable.getIntValue();
                            // (s | c) & (~s | ~c) is s XOR c, so the key and the step are both the
                            // seed mixed with a constant.
                            short classKey = (short) ((classSeed | 0x499a) & (~classSeed | ~18842));
                            short classStep = (short) (KeyTable.getIntValue() ^ 0x5919);
                            int[] classChars = new int["".length()];
                            CharIterator classIterator = new CharIterator("");
                            int classLength = 0;
                            while (classIterator.hasNext()) {
                                int codePoint = classIterator.next();
                                CharTable table = CharTable.forChar(codePoint);
                                int index = table.indexOf(codePoint);
                                short mask = XorTable.keys[classLength % XorTable.keys.length];
                                int shift = classLength * classStep;
                                int addend = classKey;
                                while (addend != 0) {
                                    int sum = shift ^ addend;
                                    addend = (shift & addend) << 1;
                                    shift = sum;
                                }
                                // shift is position × step + key; it is XORed with the cycling
                                // mask and subtracted from the index.
                                classChars[classLength] = table.charAt(index - (mask ^ shift));
                                classLength++;
                            }
                            Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            int firstKeySeed = SeedGenerator.getCachedInt();
                            int secondKeySeed = SeedGenerator.getCachedInt();
                            Method method = contextClass.getMethod(KeyedDecoder.decode("",
                                    (short) ((firstKeySeed | 0xaa4) & (~firstKeySeed | ~2724)), (short) ((secondKeySeed | 0x4adc) & (~secondKeySeed | ~19164))),
                                    parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, arguments);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            resultCallback.onFailure(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                        }
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions from Class.forName, getMethod or invoke pass through unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The constant is reduced at run time inside handle, so which branch runs is decided
        // there.
        handle(946141, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handle(339642, response);
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return handle(operation, args);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked throwable is thrown as-is; the
        // method never returns normally.
        throw (T) thrown;
    }
}
