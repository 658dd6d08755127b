/*
 * Handles the outcomes of a coupon delivery request for CouponDeliveryRequester, sending results
 * to its couponsLiveData and logging failures. Case 1 reports a failure using the empty_error
 * text. Case 2 parses the response body into CouponDeliveryInfo and delivers the coupon list, a
 * server error or an exception. Both cases put the request name and parameters kept from
 * construction into their log fields. Checked exceptions from reflection are rethrown unchanged
 * through sneakyThrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ResultHolder2 extends BaseEventHandler {

    /**
     * Source of the live data, the context and the coupons list; the success path replaces
     * requester.coupons.
     */
    public final CouponDeliveryRequester requester;

    public final String requestName;

    /**
     * Used only to build log fields; the map is kept by reference, not copied.
     */
    public final Map requestParams;

    public ResultHolder2(CouponDeliveryRequester requester, String requestName, Map requestParams) {
        this.requester = requester;
        this.requestName = requestName;
        this.requestParams = requestParams;
    }

    private Object dispatchInternal(int i, Object... args) {
        // Wraps every case so checked exceptions, including rethrown invocation causes, can leave
        // this method through sneakyThrow.
        try {
            switch (i % (MersenneRandom.nextInt() ^ 0x586c8949)) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // With no live data nobody is notified, but the failure below is still logged.
                    if (this.requester.couponsLiveData != null) {
                        ResultLiveData<List<CouponDeliveryItem>> liveData = this.requester.couponsLiveData;
                        Context context = this.requester.context;
                        int emptyError = R.string.empty_error;
                        int maskSeed = MaskSeed.value();
                        // The class is found by a name decoded at run time with a key from
                        // MaskSeed; context is later the receiver of the call, so it has to be an
                        // instance of that class.
                        Class<?> contextClass = Class.forName(StringCipher.decodeWithKey("",
                                (short) (~11223 & maskSeed | ~maskSeed & 0x2bd7)));
                        // The looked-up method takes a single int, and the argument given is the
                        // resource id R.string.empty_error.
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {emptyError};
                        short firstKey = (short) (SaltSeed.value() ^ 0x76b9);
                        int saltSeed = SaltSeed.value();
                        short secondKey = (short) ((saltSeed | 0x7cf8) & (~saltSeed | ~31992));
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.toOffset(codePoint);
                            // Each character's offset gets firstKey plus its index and then
                            // secondKey added; (a & b) + (a | b) equals a + b, so both steps are
                            // plain additions.
                            int base = firstKey + index;
                            int sum = (base & offset) + (base | offset);
                            codePoints[index] = codec.fromOffset((sum & secondKey) + (sum | secondKey));
                            // Carry loop that adds one to index, leaving index as the decoded
                            // length.
                            int increment = 1;
                            while (increment != 0) {
                                int next = index ^ increment;
                                increment = (index & increment) << 1;
                                index = next;
                            }
                        }
                        // Resolves the error text through the context by reflection.
                        Method method = contextClass.getMethod(new String(codePoints, 0, index), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The resolved text becomes the failure message; a result that is not a
                        // String would fail this cast.
                        liveData.onFail((String) result);
                    }
                    NeloThrowableEnum errorType = NeloThrowableEnum.TARGET_PROMOTION_LOCATION_DELIVERY_ERROR;
                    String requestName = this.requestName;
                    String message = response.message;
                    Map requestParams = this.requestParams;
                    int formatSeed = SaltSeed.value();
                    // Log fields join a format decoded at run time with the request name, the
                    // response message and the request parameters.
                    String fields = ErrorLogger.formatFieldsMap(StringUnmasker.unmask("",
                            (short) (~12799 & formatSeed | ~formatSeed & 0x31ff)), requestName, message, requestParams);
                    int tagSeed = SaltSeed.value();
                    // Tag decoding: the character at position n is shifted by tagKey plus n, minus
                    // tagOffset.
                    short tagKey = (short) ((tagSeed | 0x1d2c) & (~tagSeed | ~7468));
                    short tagOffset = (short) (SaltSeed.value() ^ 0x19fd);
                    int[] tagCodePoints = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        int sum = tagKey;
                        int addend = tagLength;
                        // Carry-add loop, so sum ends as tagKey plus tagLength.
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        tagCodePoints[tagLength] = codec.fromOffset(sum + offset - tagOffset);
                        int increment = 1;
                        while (increment != 0) {
                            int next = tagLength ^ increment;
                            increment = (tagLength & increment) << 1;
                            tagLength = next;
                        }
                    }
                    // Logged with the TARGET_PROMOTION_LOCATION_DELIVERY_ERROR type after the live
                    // data has been told.
                    ErrorLogger.reportSimple(new String(tagCodePoints, 0, tagLength), errorType, fields);
                    // Leaves the switch for the shared null return after it.
                    break;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    int keySeed = KeySeed.value();
                    // Decoded once and used by both the server-error and the exception branches.
                    String format = StringCipher.decodeWithMask("",
                            (short) ((keySeed | 0xffffa1b0) & (~keySeed | ~-24144)));
                    short tagKey = (short) (OffsetSeed.value() ^ 0x25c9);
                    int[] tagCodePoints = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        // (a & a) + (a | a) is 2a, so doubled is 2 * tagKey and shift is 3 *
                        // tagKey; after the loop, character n is shifted back by 3 * tagKey + n,
                        // for example 17 for tagKey 5 and n 2.
                        int doubled = (tagKey & tagKey) + (tagKey | tagKey);
                        int shift = (doubled & tagKey) + (doubled | tagKey);
                        int addend = tagLength;
                        while (addend != 0) {
                            int partial = shift ^ addend;
                            addend = (shift & addend) << 1;
                            shift = partial;
                        }
                        tagCodePoints[tagLength] = codec.fromOffset(offset - shift);
                        // A plain increment that does the same job as the carry loops elsewhere.
                        tagLength++;
                    }
                    String tag = new String(tagCodePoints, 0, tagLength);
                    try {
                        // ResultTypeToken10 supplies the generic target type for
                        // JsonUtils3.fromJson12.
                        Type type = new ResultTypeToken10(this).getType();
                        // If parsing throws, or returns null so that isHeaderOk throws, control
                        // goes to the exception branch below.
                        CouponDeliveryInfo couponDeliveryInfo = (CouponDeliveryInfo) JsonUtils3.fromJson12(response.body, type);
                        if (couponDeliveryInfo.isHeaderOk()) {
                            // A new list replaces the old one, so earlier coupons are dropped, not
                            // merged; a null deliveryList makes addAll throw after coupons is
                            // already the empty list.
                            this.requester.coupons = new ArrayList<>();
                            this.requester.coupons.addAll(couponDeliveryInfo.deliveryList);
                            if (this.requester.couponsLiveData != null) {
                                // The live data gets the requester's own list, not a copy.
                                this.requester.couponsLiveData.onSuccess(this.requester.coupons);
                            }
                            // The success path logs nothing.
                            break;
                        }
                        if (this.requester.couponsLiveData != null) {
                            // Passes the header code and body from the parsed reply as the server
                            // error.
                            this.requester.couponsLiveData.onServerError(couponDeliveryInfo.header.code, couponDeliveryInfo.header.body);
                        }
                        // This log uses the raw response body as its message field.
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.TARGET_PROMOTION_LOCATION_DELIVERY_ERROR,
                                ErrorLogger.formatFieldsMap(format, this.requestName, response.body, this.requestParams));
                        break;
                    } catch (Exception e) {
                        // Like case 1, resolves a text for empty_error by reflection on context,
                        // here with keys from MersenneRandom and ShiftSeed.
                        if (this.requester.couponsLiveData != null) {
                            ResultLiveData<List<CouponDeliveryItem>> liveData = this.requester.couponsLiveData;
                            Context context = this.requester.context;
                            int emptyError = R.string.empty_error;
                            int classSeed = MersenneRandom.nextInt();
                            Class<?> contextClass = Class.forName(StringScrambler.unscramble("",
                                    (short) (~-24293 & classSeed | ~classSeed & ~0x5ee4)));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {emptyError};
                            short baseKey = (short) (ShiftSeed.value() ^ 0xffffcd67);
                            int shiftSeed = ShiftSeed.value();
                            short stepKey = (short) (~-24264 & shiftSeed | ~shiftSeed & ~0x5ec7);
                            int[] codePoints = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int offset = codec.toOffset(codePoint);
                                // Character n is shifted back by baseKey XOR n * stepKey, since
                                // (~a & b | ~b & a) is a ^ b.
                                int step = index * stepKey;
                                codePoints[index] = codec.fromOffset(offset - (~baseKey & step | ~step & baseKey));
                                index++;
                            }
                            Method method = contextClass.getMethod(new String(codePoints, 0, index), parameterTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(context, arguments);
                            } catch (InvocationTargetException invocationException) {
                                throw invocationException.getCause();
                            }
                            // onException receives both the resolved text and the original
                            // exception.
                            liveData.onException((String) result, e);
                        }
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.TARGET_PROMOTION_LOCATION_DELIVERY_ERROR,
                                ErrorLogger.formatFieldsMap(format, this.requestName, e.getMessage(), this.requestParams));
                        // Also logs the exception together with the response through
                        // ErrorReporter4.
                        ErrorReporter4.logWithContext(tag, NeloThrowableEnum.TARGET_PROMOTION_LOCATION_DELIVERY_ERROR, e, response);
                        break;
                    }
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw statement is there only to satisfy Java's rule
            // that the method must return or throw.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends code 351771; onEventEnd sends 351772, and the case each reaches depends on the divisor
     * inside dispatchInternal.
     */
    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        dispatchInternal(351771, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        dispatchInternal(351772, apiResponse27);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is,
        // checked or not.
        throw (T) thrown;
    }
}
