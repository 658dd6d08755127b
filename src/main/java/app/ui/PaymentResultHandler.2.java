/*
 * Handles the payment-history API response for the host screen. onEventStart and onEventEnd pass
 * the response to dispatch with fixed ids. One case reports a network error through
 * host.callback.onFail and logs the response body. The other parses the body into a JsonMessage
 * and calls onSuccess with its ItemList, calls onServerError for a non-success code, or calls
 * onException if handling throws. Class names, method names, log tags and prefixes are built at
 * run time from code point loops or decoder helpers, and any Throwable is rethrown unchecked
 * through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 결제내역 API 응답 처리
 */
public class PaymentResultHandler extends BaseEventHandler {
    /**
     * Supplies the callback and context that both cases use.
     */
    public final PaymentScreen host;

    public PaymentResultHandler(PaymentScreen host) {
        this.host = host;
    }

    private Object dispatch(int id, Object... args) {
        try {
            // The remainder of id modulo a value derived from MersenneRandom.nextInt() selects the
            // branch. Any other remainder returns null.
            switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        LoadCallback2<ItemList> callback = this.host.callback;
                        Context context = this.host.context;
                        // Context의 Resources를 리플렉션으로 얻음
                        Class<?> contextClass = Class.forName(PayloadCodec.decodeText("",
                                (short) (PcgRandom.seedInt() ^ 0xffff9b69)));
                        Class[] parameterTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        // The method name is rebuilt by lowering each code point by twice
                        // nameShift plus its index. For example, shift 2 at index 1 subtracts 5.
                        short nameShift = (short) (KeyTable.getIntValue() ^ 0x4f6c);
                        int[] nameCodes = new int["".length()];
                        CodePointIterator nameIterator = new CodePointIterator("");
                        int nameLength = 0;
                        while (nameIterator.hasNext()) {
                            int codePoint = nameIterator.next();
                            GlyphCodec codec = GlyphCodec.forChar(codePoint);
                            nameCodes[nameLength] = codec.fromCode(codec.toCode(codePoint) - (nameShift + nameShift + nameLength));
                            nameLength++;
                        }
                        Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, noArgs);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective failure so the outer catch rethrows the
                            // method's own exception instead of InvocationTargetException.
                            throw e.getCause();
                        }
                        // The user gets the network error text before the failure is logged.
                        callback.onFail(((Resources) resources).getString(ResourceIds.string.common_error_network));
                        NeloThrowableEnum nelo = NeloThrowableEnum.PAYMENT_ALL_LIST;
                        short prefixShift = (short) (PcgRandom.seedInt() ^ 0xffffa00e);
                        int[] prefixCodes = new int["".length()];
                        CodePointIterator prefixIterator = new CodePointIterator("");
                        int prefixLength = 0;
                        while (prefixIterator.hasNext()) {
                            int codePoint = prefixIterator.next();
                            GlyphCodec codec = GlyphCodec.forChar(codePoint);
                            int code = codec.toCode(codePoint);
                            // Here each code point is raised, not lowered, by prefixShift plus its
                            // index.
                            prefixCodes[prefixLength] = codec.fromCode(prefixShift + prefixLength + code);
                            prefixLength++;
                        }
                        String prefix = new String(prefixCodes, 0, prefixLength);
                        // The raw response body follows the decoded prefix in the log entry.
                        String logMessage = new StringBuilder(prefix).append(response.body).toString();
                        short tagShift = (short) (SeedApplier.getCurrentSeed() ^ 0xffffb1d9);
                        int[] tagCodes = new int["".length()];
                        CodePointIterator tagIterator = new CodePointIterator("");
                        int tagLength = 0;
                        while (tagIterator.hasNext()) {
                            int codePoint = tagIterator.next();
                            GlyphCodec codec = GlyphCodec.forChar(codePoint);
                            int code = codec.toCode(codePoint);
                            // Adds three times tagShift plus the index. With tagShift 1, the
                            // character at index 4 rises by 7.
                            int mix = tagShift + tagShift + tagShift + tagLength;
                            tagCodes[tagLength] = codec.fromCode(mix + code);
                            tagLength++;
                        }
                        // Reports under the decoded tag with PAYMENT_ALL_LIST as the error kind.
                        ErrorLogger.reportSimple(new String(tagCodes, 0, tagLength), nelo, logMessage);
                        break;
                    }
                case 2:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        // Two separate seed reads feed the two keys of the tag decoder.
                        int firstSeed = RandomGenerator.getSeedInt();
                        int secondSeed = RandomGenerator.getSeedInt();
                        String tag = TextDecoder.decodePair("",
                                (short) (firstSeed ^ ~0x6310), (short) (secondSeed ^ 0xffffdd6a));
                        int codeSeed = KeyTable.getIntValue();
                        String codePrefix = StringCodec.decode("",
                                (short) (codeSeed ^ 0x2cfd), (short) (KeyTable.getIntValue() ^ 0x74b9));
                        // Parsing runs before the inner try. A failure here skips onException and
                        // is rethrown through sneakyThrow.
                        JsonMessage message = (JsonMessage) JsonUtils.fromJson(response.body, new ResultTypeToken(this).getType());
                        try {
                            // A non-success code stops here. The server's code and error message
                            // go to onServerError, and only the code is logged as a warning.
                            if (!message.isSuccessCode()) {
                                this.host.callback.onServerError(message.code, message.getErrorMessage());
                                ErrorLogger.warnNelo(tag, NeloThrowableEnum.PAYMENT_ALL_LIST,
                                        new StringBuilder(codePrefix).append(message.code).toString());
                                break;
                            }
                            // The cast throws if result holds another type. That is caught below
                            // and reported through onException.
                            this.host.callback.onSuccess((ItemList) message.result);
                            break;
                        } catch (Exception e) {
                            // Any exception from the checks or callbacks above is logged first,
                            // then reported to the host with the unknown-error text.
                            ErrorLogger.logError(tag, e.getMessage(), e);
                            LoadCallback2<ItemList> callback = this.host.callback;
                            Context context = this.host.context;
                            Class<?> contextClass = Class.forName(TextDecoder.decodeShifted("",
                                    (short) (KeyTable.getIntValue() ^ 0x74da), (short) (KeyTable.getIntValue() ^ 0x19f)));
                            Class[] parameterTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            short nameShift = (short) (PcgRandom.seedInt() ^ 0xffffbf5d);
                            short nameStep = (short) (PcgRandom.seedInt() ^ 0xffff98ad);
                            int[] nameCodes = new int["".length()];
                            CodePointIterator nameIterator = new CodePointIterator("");
                            int nameLength = 0;
                            while (nameIterator.hasNext()) {
                                int codePoint = nameIterator.next();
                                GlyphCodec codec = GlyphCodec.forChar(codePoint);
                                int code = codec.toCode(codePoint);
                                // ShortTable.values is reused cyclically by the index modulo its
                                // length, so names longer than the table still get a key.
                                short tableKey = ShortTable.values[nameLength % ShortTable.values.length];
                                // The offset is twice nameShift plus index times nameStep, XORed
                                // with the table entry and then added. For example, shift 1, step
                                // 3 and index 2 give 8 before the XOR.
                                int mix = nameShift + nameShift + nameLength * nameStep;
                                nameCodes[nameLength] = codec.fromCode((tableKey ^ mix) + code);
                                nameLength++;
                            }
                            Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, noArgs);
                            } catch (InvocationTargetException invocationException) {
                                throw invocationException.getCause();
                            }
                            callback.onException(((Resources) resources).getString(ResourceIds.string.common_error_unknown), e);
                            NeloThrowableEnum nelo = NeloThrowableEnum.PAYMENT_ALL_LIST;
                            short prefixKey = (short) (SeedUtils.getRandomSeed() ^ 0x2095);
                            int[] prefixCodes = new int["".length()];
                            CodePointIterator prefixIterator = new CodePointIterator("");
                            int prefixLength = 0;
                            while (prefixIterator.hasNext()) {
                                int codePoint = prefixIterator.next();
                                GlyphCodec codec = GlyphCodec.forChar(codePoint);
                                // Subtracts prefixKey XOR the index, so index 0 uses the key as it
                                // is.
                                prefixCodes[prefixLength] = codec.fromCode(codec.toCode(codePoint) - (prefixKey ^ prefixLength));
                                prefixLength++;
                            }
                            String prefix = new String(prefixCodes, 0, prefixLength);
                            StringBuilder builder = new StringBuilder(prefix).append(e.getMessage());
                            short separatorKey = (short) (SecureSeed.randomInt() ^ 0x5de9);
                            int separatorSeed = SecureSeed.randomInt();
                            // Reports under the same tag as the error log, with PAYMENT_ALL_LIST.
                            ErrorLogger.reportSimple(tag, nelo,
                                    builder.append(LockApi.decodeString("", separatorKey, (short) (separatorSeed ^ 0x754a)))
                                    .append(e.getStackTrace().toString()).toString());
                            break;
                        }
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions from reflection, such as ClassNotFoundException or
            // NoSuchMethodException, leave the method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The response becomes args[0] of whichever branch the id selects.
        dispatch(291121, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatch(400292, response);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
