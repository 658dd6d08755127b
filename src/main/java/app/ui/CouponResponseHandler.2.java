/*
 * Turns a network response into a callback outcome for the point-card request. onEventStart,
 * onEventEnd and dispatch all forward to route, which picks a case from a runtime-reduced
 * selector. Case 1 logs the response message and reports a generic protocol error. Case 2 parses a
 * successful body with Gson and calls onSuccess or onFailure by its code. Each failure path builds
 * log text from decoded strings, gets Resources through reflection on host.context, and passes the
 * network_protocol_error string to callback.onFailure with an empty Bundle.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CouponResponseHandler extends BaseEventHandler {
    /**
     * Holder whose context is the receiver of the reflected resource lookup in every failure path.
     */
    public final ActivityHolder2 host;
    /**
     * Gets exactly one onSuccess or onFailure from each route case that completes normally.
     */
    public final ResultCallback15 callback;

    public CouponResponseHandler(ActivityHolder2 host, ResultCallback15 callback) {
        this.host = host;
        this.callback = callback;
    }

    private Object route(int i, Object... objArr) {
        try {
            // The selector is reduced by a runtime modulus to pick the handler.
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                // Case 1 ignores the response body and fails with code -1, logging only the
                // response message after a decoded prefix.
                case 1: {
                    ApiResponse27 apiResponse = (ApiResponse27) objArr[0];
                    NeloThrowableEnum payco_point_card = NeloThrowableEnum.PAYCO_POINT_CARD;
                    String decodeStringA = CertificateUtil.decodeStringA("", (short) (RegisterBank.computeIntHash() ^ 0x634a));
                    StringBuilder stringBuilder = new StringBuilder(decodeStringA);
                    stringBuilder.append(apiResponse.message);
                    // The casts keep only the low 16 bits of each XOR, so a key can be negative;
                    // the later sums run in int arithmetic.
                    short tagKey = (short) (KeyTable.getIntValue() ^ 0x7f2e);
                    short tagSalt = (short) (KeyTable.getIntValue() ^ 0x7ab9);
                    // Decode the masked text one code point at a time.
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharTransform transform = CharTransform.forCodePoint(codePoint);
                        int offset = transform.toOffset(codePoint);
                        // Each output code point is fromOffset(tagKey + index + offset + tagSalt),
                        // so the key grows with position; for index 2 with offset 5 the value
                        // passed is tagKey + 7 + tagSalt.
                        tagCodes[tagIndex] = transform.fromOffset(tagKey + tagIndex + offset + tagSalt);
                        tagIndex++;
                    }
                    // The decoded tag and the PAYCO_POINT_CARD category label the log entry, whose
                    // text is the prefix plus the server message.
                    NeloLogger.log(new String(tagCodes, 0, tagIndex), payco_point_card, stringBuilder.toString());
                    // The class and method names are decoded at runtime, and the no-argument
                    // method found is called on host.context; its result must be a Resources or
                    // the cast below throws ClassCastException.
                    Class<?> resourcesOwner = Class.forName(PayloadCodec.transformStringWithTable("", (short) (RandomGenerator.getSeedInt() ^ 0xffffa664)));
                    Method method = resourcesOwner.getMethod(StringDecoder2.decodeWithKeyB("", (short) (PcgRandom.seedInt() ^ 0xffffdbad), (short) (PcgRandom.seedInt() ^ 0xffff97e0)), new Class[0]);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(this.host.context, new Object[0]);
                    } catch (InvocationTargetException invocationException) {
                        // Unwrapping the cause makes the lookup's real exception propagate instead
                        // of the reflection wrapper; in case 1 nothing here catches it, so it
                        // reaches rethrow.
                        throw invocationException.getCause();
                    }
                    this.callback.onFailure(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                    break;
                }
                // Case 2 decodes a log tag, an error-text prefix and a failure prefix before the
                // try, so all three branches and the catch share them.
                case 2: {
                    ApiResponse27 apiResponse2 = (ApiResponse27) objArr[0];
                    String decodeStringB = CertificateUtil.decodeStringB("", (short) (PcgRandom.seedInt() ^ 0xffffcf52));
                    String decodeStringWithKey = PayloadCodec.decodeStringWithKey("", (short) (SecureSeed.randomInt() ^ 0x72f9));
                    short prefixKey = (short) (RegisterBank.computeIntHash() ^ 0x32be);
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixIndex = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharTransform transform = CharTransform.forCodePoint(codePoint);
                        int offset = transform.toOffset(codePoint);
                        // Unlike the other loops, this one adds the key twice: fromOffset(2 *
                        // prefixKey + index + offset).
                        prefixCodes[prefixIndex] = transform.fromOffset(prefixKey + prefixKey + prefixIndex + offset);
                        prefixIndex++;
                    }
                    String str = new String(prefixCodes, 0, prefixIndex);
                    try {
                        if (apiResponse2.success) {
                            // A body that fails to parse, or data that is not a PaymentMethod,
                            // throws inside this try and is handled by the catch below rather than
                            // reaching the caller.
                            ResponseTemplate responseTemplate = (ResponseTemplate) new GsonBuilder().create().fromJson(apiResponse2.body, new ResponseTypeToken111(this).getType());
                            // A parse that yields no template is treated like a protocol error,
                            // logged with its own decoded message.
                            if (responseTemplate == null) {
                                NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                                String decodeStringWithKey2 = ApkCertLoader.decodeStringWithKey("", (short) (RandomGenerator.getSeedInt() ^ 0xffffec53), (short) (RandomGenerator.getSeedInt() ^ 0xfffff736));
                                NeloLogger.log(decodeStringB, neloThrowableEnum, decodeStringWithKey2);
                                Class<?> resourcesOwner = Class.forName(Sha256Util.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xfffffeaa), (short) (MersenneRandom.nextInt() ^ 0xffffa7e8)));
                                short nameKey = (short) (SecureSeed.randomInt() ^ 0x609a);
                                int[] nameCodes = new int["".length()];
                                CodePointReader nameReader = new CodePointReader("");
                                int nameIndex = 0;
                                while (nameReader.hasNext()) {
                                    int codePoint = nameReader.next();
                                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                                    int offset = transform.toOffset(codePoint);
                                    // Here the key is XORed with the position instead of added:
                                    // fromOffset((nameKey ^ index) + offset).
                                    nameCodes[nameIndex] = transform.fromOffset((nameKey ^ nameIndex) + offset);
                                    nameIndex++;
                                }
                                Method method = resourcesOwner.getMethod(new String(nameCodes, 0, nameIndex), new Class[0]);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(this.host.context, new Object[0]);
                                } catch (InvocationTargetException invocationException) {
                                    throw invocationException.getCause();
                                }
                                // Any Exception thrown by this reflected lookup also falls into
                                // the catch below, which logs it and repeats the lookup once.
                                this.callback.onFailure(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                            } else if (responseTemplate.code == 0) {
                                this.callback.onSuccess((PaymentMethod) responseTemplate.data);
                            } else {
                                // A non-zero code logs the raw body after the decoded prefix
                                // before reporting the failure.
                                NeloLogger.log(decodeStringB, NeloThrowableEnum.PAYCO_POINT_CARD, new StringBuilder(decodeStringWithKey).append(apiResponse2.body).toString());
                                this.callback.onFailure(Integer.valueOf(responseTemplate.code), responseTemplate.message, new Bundle());
                            }
                        } else {
                            // An unsuccessful response logs its body after the prefix decoded
                            // before the try, then reports the generic protocol error with code
                            // -1.
                            NeloLogger.log(decodeStringB, NeloThrowableEnum.PAYCO_POINT_CARD, new StringBuilder(str).append(apiResponse2.body).toString());
                            Class<?> resourcesOwner = Class.forName(StringUnmasker.unmask("", (short) (SeedProvider.getSeed() ^ 0xffffc100)));
                            Method method = resourcesOwner.getMethod(ApkCertLoader.decodeString("", (short) (KeyTable.getIntValue() ^ 0x52c0)), new Class[0]);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(this.host.context, new Object[0]);
                            } catch (InvocationTargetException invocationException) {
                                throw invocationException.getCause();
                            }
                            this.callback.onFailure(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                        }
                    } catch (Exception e) {
                        NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                        short messageKey = (short) (MersenneRandom.nextInt() ^ 0xffffec4c);
                        int[] messageCodes = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageIndex = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            CharTransform transform = CharTransform.forCodePoint(codePoint);
                            int offset = transform.toOffset(codePoint);
                            // Key plus position plus offset, without a salt, gives each code point
                            // of the exception-log prefix.
                            messageCodes[messageIndex] = transform.fromOffset(messageKey + messageIndex + offset);
                            messageIndex++;
                        }
                        String str2 = new String(messageCodes, 0, messageIndex);
                        StringBuilder stringBuilder2 = new StringBuilder(str2);
                        stringBuilder2.append(e.getMessage());
                        // logException records the throwable itself in addition to the prefixed
                        // message.
                        NeloLogger.logException(decodeStringB, neloThrowableEnum, stringBuilder2.toString(), e);
                        Class<?> resourcesOwner = Class.forName(LookupDecoder.decode("", (short) (PcgRandom.seedInt() ^ 0xffffadb2)));
                        Method method = resourcesOwner.getMethod(ShuffleUtil.decodeWithKey("", (short) (SeedProvider.getSeed() ^ 0xffffabdf), (short) (SeedProvider.getSeed() ^ 0xffffc001)), new Class[0]);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(this.host.context, new Object[0]);
                        } catch (InvocationTargetException invocationException) {
                            throw invocationException.getCause();
                        }
                        // If this second lookup throws, nothing inside the case catches it, so it
                        // leaves through rethrow and no callback is made.
                        this.callback.onFailure(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                    }
                    break;
                }
                default:
                    // Any other remainder does nothing and returns null.
                    return null;
            }
            return null;
        } catch (Throwable undeclared) {
            // Checked exceptions from Class.forName, getMethod, invoke or an unwrapped cause leave
            // route unchanged and unwrapped, although route declares none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        // The start and end events pass different selectors, so which case runs depends on the
        // runtime modulus.
        route(582241, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        route(291122, apiResponse);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Exposes route for callers that pass a selector and arguments directly; case 1 and case 2
        // read objArr[0] as an ApiResponse27.
        return route(i, objArr);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept a checked throwable; the method never
        // returns, and its RuntimeException return type only allows the caller to write throw.
        throw (T) thrown;
    }
}
