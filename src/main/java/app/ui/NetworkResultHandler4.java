/*
 * Handles the result of the meal-ticket merchant list request for a MealTicketMerchantsHolder. One
 * case treats the response as failed: it gives merchantsLoader a localized network-error string
 * and reports the response body to ErrorLogger. The other case parses the body into a merchant
 * list, stores it on the holder and notifies the loader, or it reports a server error or a parse
 * exception. onEventStart, onEventEnd and dispatch all pass a selector to handle, whose remainder
 * against a value mixed with MersenneRandom.nextInt() picks the case. Any Throwable raised inside
 * is rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NetworkResultHandler4 extends BaseEventHandler {
    public final MealTicketMerchantsHolder source;
    public final Context context;

    public NetworkResultHandler4(MealTicketMerchantsHolder merchantsHolder, Context context) {
        this.source = merchantsHolder;
        this.context = context;
    }

    /**
     * Reflection and the loader callbacks can throw checked exceptions, so the whole body sits in
     * one try that turns every Throwable into an undeclared throw.
     */
    private Object handle(int opcode, Object... args) {
        try {
            switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 network = (ApiResponse27) args[0];
                    // The loader is optional, and the failure is logged whether or not one is
                    // attached.
                    if (source.merchantsLoader != null) {
                        // resources are looked up reflectively through obfuscated names
                        Class<?> targetClass = Class.forName(TextDecoder.decode("",
                                (short) (HashSeed.value() ^ 0x6fc2)));
                        // Two masks are read separately, one for each key argument passed to
                        // StringUnmasker.
                        int firstMask = MaskSeed.value();
                        int secondMask = MaskSeed.value();
                        Method method = targetClass.getMethod(StringUnmasker.decode("",
                                (short) (firstMask ^ -30659), (short) (secondMask ^ -6183)), new Class[0]);
                        Object result;
                        try {
                            // The resolved method takes no arguments and is called on context, and
                            // its result is used as a Resources object.
                            method.setAccessible(true);
                            result = method.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e) {
                            // Rethrowing the cause passes on the real error from the called method
                            // instead of the reflection wrapper, and the outer catch lets it
                            // through.
                            throw e.getCause();
                        }
                        source.merchantsLoader.onFail(
                                ((Resources) result).getString(ResourceIds6.string.common_error_network));
                    }
                    NeloThrowableEnum failure = NeloThrowableEnum.MEAL_TICKET_MERCHANT_LIST_REQUEST_FAIL;
                    int seed = ShiftSeed.value();
                    String prefix = StringUnscrambler.decode("",
                            (short) (seed ^ 0x42d0), (short) (ShiftSeed.value() ^ 0x437e));
                    // The logged detail is the decoded prefix followed by the raw response body.
                    String detail = prefix + network.body;
                    short key = (short) (MaskSeed.value() ^ 0xffffe5a5);
                    // The array is sized from the source literal. Each code point is turned into a
                    // GlyphCodec index, shifted by key XOR its position, and turned back, and
                    // index ends as the number of code points written.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        codes[index] = codec.fromIndex((key ^ index) + codec.toIndex(codePoint));
                        index++;
                    }
                    ErrorLogger.reportSimple(new String(codes, 0, index), failure, detail);
                    return null;
                }
                case 2: {
                    ApiResponse27 network = (ApiResponse27) args[0];
                    short tagKey = (short) (ShiftSeed.value() ^ 0x7c8a);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toIndex(codePoint);
                        // The table key cycles through CipherKeys.table, using the position modulo
                        // the table length.
                        short tableKey = CipherKeys.table[tagLength % CipherKeys.table.length];
                        // The mask is twice tagKey plus the position, and it is XORed with the
                        // table entry before being added to the index.
                        int mask = tagKey + tagKey + tagLength;
                        tagCodes[tagLength] = codec.fromIndex((tableKey ^ mask) + value);
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short detailKey = (short) (ShiftSeed.value() ^ 0x3da9);
                    int[] detailCodes = new int["".length()];
                    CodePointReader detailReader = new CodePointReader("");
                    int detailLength = 0;
                    while (detailReader.hasNext()) {
                        int codePoint = detailReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toIndex(codePoint);
                        // This loop subtracts twice detailKey plus the position, where the tag
                        // loop adds.
                        detailCodes[detailLength] = codec.fromIndex(value - (detailKey + detailKey + detailLength));
                        detailLength++;
                    }
                    String tagDetail = new String(detailCodes, 0, detailLength);
                    try {
                        // The type token supplies the generic response type, so result can be cast
                        // to MerchantListResponse2.
                        ApiResponse3 response = (ApiResponse3) JsonUtils3.fromJson12(
                                network.body, new MerchantListTypeToken(this).getType());
                        if (response.isSuccessful()) {
                            // The merchants are stored before the loader is told, so onSuccess
                            // already sees the holder updated.
                            source.merchants = ((MerchantListResponse2) response.result).merchants;
                            if (source.merchantsLoader != null) {
                                source.merchantsLoader.onSuccess((MerchantListResponse2) response.result);
                            }
                            return null;
                        }
                        if (source.merchantsLoader != null) {
                            // A parsed but unsuccessful response goes to the loader as a server
                            // error, and it is also logged with errorCode appended to the detail
                            // text.
                            source.merchantsLoader.onServerError(response.errorCode, response.getErrorMessage());
                        }
                        ErrorLogger.warnNelo(
                                tag,
                                NeloThrowableEnum.MEAL_TICKET_MERCHANT_LIST_REQUEST_FAIL,
                                tagDetail + response.errorCode);
                        return null;
                    } catch (Exception e) {
                        if (source.merchantsLoader != null) {
                            // The class name and method name are rebuilt with different key
                            // schemes: the class adds one key plus the position, and the method
                            // adds three times its key plus the position.
                            short classKey = (short) (OffsetSeed.value() ^ 0xffffa8a7);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                int value = codec.toIndex(codePoint);
                                classCodes[classLength] = codec.fromIndex(classKey + classLength + value);
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            short methodKey = (short) (SaltSeed.value() ^ 0xffff87b4);
                            int[] methodCodes = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                int value = codec.toIndex(codePoint);
                                methodCodes[methodLength] = codec.fromIndex(
                                        methodKey + methodKey + methodKey + methodLength + value);
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), new Class[0]);
                            Object result;
                            try {
                                method.setAccessible(true);
                                // As in the failure case, the no-argument method is called on
                                // context and its result is used as Resources.
                                result = method.invoke(context, new Object[0]);
                            } catch (InvocationTargetException e1) {
                                throw e1.getCause();
                            }
                            // The loader gets the unknown-error text together with the original
                            // exception.
                            source.merchantsLoader.onException(
                                    ((Resources) result).getString(ResourceIds6.string.common_error_unknown), e);
                        }
                        // The error is logged first and then reported with a prefix, the exception
                        // message, a decoded suffix and the stack trace text.
                        ErrorLogger.logError(tag, e.getMessage(), e);
                        NeloThrowableEnum failure = NeloThrowableEnum.MEAL_TICKET_MERCHANT_LIST_REQUEST_FAIL;
                        short offsetKey = (short) (SaltSeed.value() ^ 0xffffe7de);
                        short addKey = (short) (SaltSeed.value() ^ 0xffff85c5);
                        int[] errorCodes = new int["".length()];
                        CodePointReader errorReader = new CodePointReader("");
                        int errorLength = 0;
                        while (errorReader.hasNext()) {
                            int codePoint = errorReader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            // Each index has offsetKey plus the position subtracted, then addKey
                            // added, before it is turned back into a code point.
                            int shifted = codec.toIndex(codePoint) - (offsetKey + errorLength);
                            errorCodes[errorLength] = codec.fromIndex(shifted + addKey);
                            errorLength++;
                        }
                        String errorPrefix = new String(errorCodes, 0, errorLength);
                        StringBuilder builder = new StringBuilder(errorPrefix).append(e.getMessage());
                        short firstKey = (short) (ShiftSeed.value() ^ 0x25ad);
                        int seed = ShiftSeed.value();
                        ErrorLogger.reportSimple(
                                tag,
                                failure,
                                builder.append(StringRestorer.decode("", firstKey, (short) (seed ^ 0x4609)))
                                        .append(e.getStackTrace().toString()).toString());
                        return null;
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without wrapping it, so callers see
            // the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 network) {
        handle(885491, network);
    }

    @Override
    public void onEventEnd(ApiResponse27 network) {
        handle(169822, network);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable at runtime, so the original object is thrown. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
