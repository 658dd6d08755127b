/*
 * Reports the outcome of a request for a barcode result to the requester's optional callback
 * holder, and logs failures under MEAL_OTC_RESULT_REQUEST_FAIL. onEventStart takes the failure
 * path: it passes an error text to onFail and logs the tag, r.message and params. onEventEnd
 * parses r.body into a BarcodeResult and stores it on the requester. It then reports success, a
 * server error or a parse exception to the holder, and logs every outcome except success. Error
 * texts come from a string accessor that is looked up by reflection and invoked on the requester's
 * Context with R.string.empty_error.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

public class ApiResponseHandler8 extends BaseEventHandler {
    /**
     * Requester that is shared with the caller: its couponInfoHolder and context are read here,
     * and its couponInfo is written on success.
     */
    public final CouponRequester requestContext;
    /**
     * The tag and params are added to every logged message so a failure can be matched to its
     * request.
     */
    public final String requestTag;
    public final Map params;

    public ApiResponseHandler8(CouponRequester requester, String tag, Map paramMap) {
        this.requestContext = requester;
        this.requestTag = tag;
        this.params = paramMap;
    }

    @Override
    public void onEventStart(ApiResponse27 r) {
        // The try and rethrow pair lets checked exceptions from Class.forName and getMethod escape
        // unwrapped without being declared.
        try {
            // The holder is optional; when it is null, only the logging below runs.
            if (this.requestContext.couponInfoHolder != null) {
                LoadCallback2<BarcodeResult> loadCallback2 = this.requestContext.couponInfoHolder;
                Context context = this.requestContext.context;
                Class<?> resourceOwner = Class.forName(decodeResourceClassName());
                short nameKey = (short) (SaltSource.value() ^ 0x6aec);
                short nameStep = (short) (SaltSource.value() ^ 0x308e);
                // The accessor is found by a name decoded from two values derived from SaltSource,
                // and it must take a single int parameter.
                Method getString = resourceOwner.getMethod(StringObfuscator.decode("", nameKey, nameStep), int.class);
                // If the reflected lookup or the call fails, the throwable leaves the method
                // before the log call below runs.
                loadCallback2.onFail((String) invokeResource(getString, context));
            }
            // The template is filled with the request tag, the failure message r.message and the
            // params.
            String message = MemberSelectionController.formatWithMapArgs(
                    StringScrambler.decode("", (short) (MaskSource.value() ^ 0xffffe384)),
                    this.requestTag, r.message, this.params);
            short tagKey = (short) (SaltSource.value() ^ 0x2bb8);
            short tagStep = (short) (SaltSource.value() ^ 0x33f6);
            // This is logged whether or not a holder was notified.
            ErrorLogger.reportSimple(StringMasker.decode("", tagKey, tagStep),
                    NeloThrowableEnum.MEAL_OTC_RESULT_REQUEST_FAIL, message);
        } catch (Throwable thrown) {
            // This rethrows the original throwable without wrapping it, so callers see its real
            // type.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventEnd(ApiResponse27 r) {
        try {
            // The template and tag are decoded before parsing so that both the else branch and the
            // catch branch can use them.
            String template = StringShifter.decode("", (short) (ShiftSource.value() ^ 0x67b8));
            String tag = decodeLogTag();
            try {
                // DtoTypeToken(this) supplies the Type that JsonParser2 uses to read the body as a
                // BarcodeResult.
                Type type = new DtoTypeToken(this).getType();
                BarcodeResult barcodeResult = (BarcodeResult) JsonParser2.fromJson12(r.body, type);
                BarcodeResult t = barcodeResult;
                // If parsing yields null, this call throws NullPointerException, which the catch
                // below turns into onException.
                if (barcodeResult.isSuccess()) {
                    // couponInfo is stored before the holder check, so the requester keeps the
                    // result even when no holder is set; the success path logs nothing.
                    this.requestContext.couponInfo = t;
                    if (this.requestContext.couponInfoHolder != null) {
                        this.requestContext.couponInfoHolder.onSuccess(this.requestContext.couponInfo);
                        return;
                    }
                } else {
                    if (this.requestContext.couponInfoHolder != null) {
                        // A resultCode that is null or not numeric makes parseInt throw. The
                        // holder then gets onException from the catch instead of onServerError.
                        this.requestContext.couponInfoHolder.onServerError(Integer.parseInt(t.resultCode), t.resultMessage);
                    }
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.MEAL_OTC_RESULT_REQUEST_FAIL,
                            MemberSelectionController.formatWithMapArgs(template, this.requestTag, r.body, this.params));
                }
            } catch (Exception e) {
                if (this.requestContext.couponInfoHolder != null) {
                    LoadCallback2<BarcodeResult> loadCallback2 = this.requestContext.couponInfoHolder;
                    Context context = this.requestContext.context;
                    // The class and method names come from separate decoders. They are resolved
                    // the same way as in onEventStart, and invokeResource supplies the same
                    // resource id.
                    Class<?> resourceOwner = Class.forName(decodeFallbackClassName());
                    Method getString = resourceOwner.getMethod(decodeFallbackMethodName(), int.class);
                    loadCallback2.onException((String) invokeResource(getString, context), e);
                }
                // Unlike the server-error log, this message also includes the exception's message.
                ErrorLogger.reportSimple(tag, NeloThrowableEnum.MEAL_OTC_RESULT_REQUEST_FAIL,
                        MemberSelectionController.formatWithParams(template, this.requestTag, r.body, e.getMessage(), this.params));
                // A second report carries the exception object and the whole response r.
                ErrorReporter4.logRequest(tag, NeloThrowableEnum.MEAL_OTC_RESULT_REQUEST_FAIL, e, r);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Looks up the empty_error text through the reflected accessor and unwraps its failure.
    private static Object invokeResource(Method method, Context context) throws Throwable {
        try {
            method.setAccessible(true);
            return method.invoke(context, R.string.empty_error);
        } catch (InvocationTargetException e) {
            // The wrapper is unwrapped so the caller sees the exception thrown by the accessor
            // itself.
            throw e.getCause();
        }
    }

    /**
     * Each code point is mapped to its index in its GlyphMapper and moved back by
     * KeyTable.values[index % length] ^ (index * step + base), then mapped back. At index 2, for
     * example, the amount subtracted is KeyTable.values[2 % length] ^ (2 * step + base). The array
     * is sized by the source's char count, and the String uses only the index entries that were
     * filled.
     */
    private static String decodeResourceClassName() {
        short base = (short) (KeySource.value() ^ 0xffffdff9);
        short step = (short) (KeySource.value() ^ 0xffff8fb1);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            short key = KeyTable.values[index % KeyTable.values.length];
            codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key ^ (index * step + base)));
            index++;
        }
        return new String(codePoints, 0, index);
    }

    /**
     * Each mapped index is moved forward by base - offset + index, so the shift grows by one per
     * position; at index 3 it is base - offset + 3.
     */
    private static String decodeLogTag() {
        short base = (short) (SaltSource.value() ^ 0x6717);
        short offset = (short) (SaltSource.value() ^ 0x6f04);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) + base + index - offset);
            index++;
        }
        return new String(codePoints, 0, index);
    }

    /**
     * Each mapped index is moved back by key + index; at index 4 the amount is key + 4.
     */
    private static String decodeFallbackClassName() {
        short key = (short) (OffsetSource.value() ^ 0xffffdb75);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + index));
            index++;
        }
        return new String(codePoints, 0, index);
    }

    /**
     * Each mapped index is moved back by three times key plus index; at index 0 that is 3 * key.
     * The short operands are promoted to int, so the sum is not cut to 16 bits.
     */
    private static String decodeFallbackMethodName() {
        short key = (short) (OffsetSource.value() ^ 0xffffc7ab);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + key + index));
            index++;
        }
        return new String(codePoints, 0, index);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
