/*
 * Handles one coupon category request for a TargetCouponLoader and keeps the action name and
 * request parameters for error reports. onEventStart gives the owner's listener a message, fetched
 * by reflection with the empty_error resource id, through onFail, then reports the action,
 * response message and params. onEventEnd parses the body into a TargetCouponCategoryResponse. An
 * available result is stored and passed to onSuccess; an unavailable one goes to onServerError and
 * is reported; a parse error goes to onException and to two reporters. Any throwable is rethrown
 * unchecked through sneakyThrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

public class CouponApiCallback extends BaseEventHandler {
    public final TargetCouponLoader owner;
    /**
     * Action name included in every report.
     */
    public final String action;
    /**
     * Raw request parameter map, passed unchanged into the report text.
     */
    public final Map params;

    public CouponApiCallback(TargetCouponLoader targetCouponLoader, String str, Map map) {
        this.owner = targetCouponLoader;
        this.action = str;
        this.params = map;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        try {
            // The listener is optional; without one, only the report below is sent.
            if (this.owner.responseHolder != null) {
                ResultListener<TargetCouponCategoryResponse> holder = this.owner.responseHolder;
                Context appContext = this.owner.appContext;
                int emptyError = R.string.empty_error;
                // Rebuilds the encoded class name character by character
                int seed1 = SeedProviderT.nextValue();
                // ~-2728 is 2727 (0xaa7), so the key is ~(seed1 XOR 0xaa7), truncated to a short.
                short key = (short) (~-2728 & seed1 | ~seed1 & ~0xaa7);
                int seed2 = SeedProviderT.nextValue();
                // offset is seed2 XOR -5490 (0xffffea8e), truncated to a short.
                short offset = (short) ((seed2 | 0xffffea8e) & (~seed2 | ~-5490));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shifted = sum + measured;
                    // (s & o) + (s | o) is s + o, so each code is key + index + measured + offset.
                    codes[index] = strategy.transform((shifted & offset) + (shifted | offset));
                    int step = 1;
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                // Loads the class named by the built string and looks up its method that takes one
                // int. That method is then called on the app context with the resource id, and the
                // result is cast to String.
                Class<?> targetClass = Class.forName(new String(codes, 0, index));
                Class[] parameterTypes = {int.class};
                Object[] arguments = {emptyError};
                int seed3 = KeyTable.getIntValue();
                Method method = targetClass.getMethod(TextDecoder.decodeSymbol("",
                        (short) (~18351 & seed3 | ~seed3 & 0x47af)), parameterTypes);
                Object message;
                try {
                    method.setAccessible(true);
                    message = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper so the method's own exception propagates; the
                    // outer catch rethrows it.
                    throw e.getCause();
                }
                holder.onFail((String) message);
            }
            NeloThrowableEnum throwableType = NeloThrowableEnum.PAYCO_COUPON_HOME;
            int seed1 = SeedProviderT.nextValue();
            int seed2 = SeedProviderT.nextValue();
            // The format text is filled with the action, the response message and the params map.
            String format = ErrorLogger.formatFieldsMap(StringDecoder3.decodeWithKeyA("",
                    (short) (~-20978 & seed1 | ~seed1 & ~0x51f1), (short) ((seed2 | 0xffff8149) & (~seed2 | ~-32439))),
                    this.action, response.message, this.params);
            // Rebuilds the encoded report tag character by character
            short key = (short) (SeedProviderT.nextValue() ^ 0xffff810a);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                int measured = strategy.measure(ch);
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Each code is measured - (key + index).
                codes[index] = strategy.transform(measured - sum);
                int step = 1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            ErrorLogger.reportSimple(new String(codes, 0, index), throwableType, format);
        } catch (Throwable t) {
            // Lets checked throwables from Class.forName, getMethod or the invoked method leave
            // this method, which declares none.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        try {
            int seed = SecureSeed.randomInt();
            String format = TextDecoder.decodeText("",
                    (short) ((seed | 0xffffba68) & (~seed | ~-17816)));
            // Rebuilds the encoded report tag character by character
            short key = (short) (RandomGenerator.getSeedInt() ^ 0x35a6);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                int measured = strategy.measure(ch);
                // sum starts as twice the key; index and then measured are added to it.
                int sum = key + key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                while (measured != 0) {
                    int partial = sum ^ measured;
                    measured = (sum & measured) << 1;
                    sum = partial;
                }
                codes[index] = strategy.transform(sum);
                index = (index & 1) + (index | 1);
            }
            String tag = new String(codes, 0, index);
            try {
                // TargetCouponTypeToken supplies the full generic type for parsing, and the cast
                // relies on fromJson12 returning that type.
                Type targetCouponCategoryResponseType = new TargetCouponTypeToken(this).getType();
                TargetCouponCategoryResponse result = (TargetCouponCategoryResponse) JsonUtils3.fromJson12(response.body, targetCouponCategoryResponseType);
                // Only an available result is stored on the owner, and the stored reference is
                // what onSuccess receives.
                if (result.isAvailable()) {
                    this.owner.categoryResponse = result;
                    if (this.owner.responseHolder != null) {
                        this.owner.responseHolder.onSuccess(this.owner.categoryResponse);
                    }
                    // Returning here skips the error report, so successes are never reported.
                    return;
                }
                if (this.owner.responseHolder != null) {
                    // An unavailable result passes its header code and body to the listener and is
                    // then reported with the raw response body.
                    this.owner.responseHolder.onServerError(result.header.code, result.header.body);
                }
                ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_COUPON_HOME, ErrorLogger.formatFieldsMap(format, this.action, response.body, this.params));
            } catch (Exception e) {
                if (this.owner.responseHolder != null) {
                    ResultListener<TargetCouponCategoryResponse> holder = this.owner.responseHolder;
                    Context appContext = this.owner.appContext;
                    int emptyError = R.string.empty_error;
                    // Rebuilds the encoded class name character by character
                    int seed1 = MersenneRandom.nextInt();
                    // base is seed1 XOR -14337 and factor is seed2 XOR -13736, each truncated to a
                    // short.
                    short base = (short) ((seed1 | 0xffffc7ff) & (~seed1 | ~-14337));
                    int seed2 = MersenneRandom.nextInt();
                    short factor = (short) ((seed2 | 0xffffca58) & (~seed2 | ~-13736));
                    int[] nameCodes = new int["".length()];
                    StringCursor nameCursor = new StringCursor("");
                    int nameIndex = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // Each code is measured - ((nameIndex * factor) XOR base); * binds tighter
                        // than ^ in Java.
                        nameCodes[nameIndex] = strategy.transform(strategy.measure(ch) - (nameIndex * factor ^ base));
                        int step = 1;
                        while (step != 0) {
                            int partial = nameIndex ^ step;
                            step = (nameIndex & step) << 1;
                            nameIndex = partial;
                        }
                    }
                    Class<?> targetClass = Class.forName(new String(nameCodes, 0, nameIndex));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {emptyError};
                    Method method = targetClass.getMethod(PairKeyDecoder.decode("",
                            (short) (MersenneRandom.nextInt() ^ 0xffffff55), (short) (MersenneRandom.nextInt() ^ 0xffffcf8d)), parameterTypes);
                    Object message;
                    try {
                        method.setAccessible(true);
                        message = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException invocationException) {
                        throw invocationException.getCause();
                    }
                    holder.onException((String) message, e);
                }
                // Reports the exception message, then passes the exception and the full response
                // to a second reporter under TARGET_PROMOTION_ERROR.
                ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_COUPON_HOME, ErrorLogger.formatFieldsMap(format, this.action, e.getMessage(), this.params));
                ErrorReporter4.logRequest(tag, NeloThrowableEnum.TARGET_PROMOTION_ERROR, e, response);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t); the method
        // never returns.
        throw (T) thrown;
    }
}
