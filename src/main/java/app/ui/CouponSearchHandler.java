/*
 * Handles the two events of a coupon search request and reports the outcome to the manager's
 * callback and to the error log. One branch covers failure: it passes a context-derived message to
 * onFail and logs the origin URL, the response message and the params. The other branch parses the
 * response body. A failed or empty result goes to onServerError, a usable result is stored on the
 * manager, turned into items and passed to onSuccess, and any exception goes to onException and
 * two log calls. Both branches read and write the shared CouponSearchManager state.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchResult;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemBase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class CouponSearchHandler extends BaseEventHandler {
    public final Map params;
    /**
     * Shared state: callback, context, searchResult and searchItems are read and written on this
     * manager, so each handled response can replace what an earlier one stored.
     */
    public final CouponSearchManager manager;
    /**
     * In the shown code the origin URL captured at bind time only goes into error log fields.
     */
    public final String webViewOriginUrlWhenBind;

    public CouponSearchHandler(CouponSearchManager couponSearchManager, String str, Map map) {
        super();
        this.manager = couponSearchManager;
        this.webViewOriginUrlWhenBind = str;
        this.params = map;
    }

    // The branch is chosen by the call key modulo a value derived at runtime.
    private Object execute(int i, Object... objArr) {
        try {
            switch (i % (0x586c8949 ^ DispatchSeed.getSeedValue())) {
                // Failure path: no body is parsed, and the report below is logged whether or not a
                // callback is set.
                case 1:
                    {
                        ApiResponse27 response = (ApiResponse27) objArr[0];
                        if (this.manager.callback != null) {
                            ResultCallback<List<PaycoCouponSearchItemBase>> callback = this.manager.callback;
                            Context context = this.manager.context;
                            int emptyError = ResourceIds6.string.empty_error;
                            int classSeed = CipherSeed.getSeedValue();
                            // The context method is found by a decoded class and method name and
                            // is called with the empty_error resource id, so onFail receives
                            // whatever that call returns, cast to String.
                            Class<?> contextClass = Class.forName(StringCodec.decode("",
                                    (short) (~8009 & classSeed | ~classSeed & 0x1f49)));
                            Class[] paramTypes = {int.class};
                            Object[] args = {emptyError};
                            short methodKey = (short) (MaskSeed.getSeedValue() ^ 0x4082);
                            int[] chars = new int["".length()];
                            Bytecode reader = new Bytecode("");
                            int index = 0;
                            while (reader.hasRemaining()) {
                                int code = reader.next();
                                BytecodeTemplate template = BytecodeTemplate.backlog(code);
                                chars[index] = template.essay(methodKey + methodKey + index + template.context(code));
                                // (index & 1) + (index | 1) equals index + 1, because a & b plus a
                                // | b is a + b; for example index 2 gives 0 + 3 = 3.
                                index = (index & 1) + (index | 1);
                            }
                            Method method = contextClass.getMethod(new String(chars, 0, index), paramTypes);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(context, args);
                            } catch (InvocationTargetException e) {
                                // Unwraps the reflective wrapper so the real exception from the
                                // invoked method reaches the outer catch and leaves unchanged.
                                throw e.getCause();
                            }
                            callback.onFail((String) message);
                        }
                        int shiftSeed = ShiftSeed.getSeedValue();
                        // (s | 0xffffa9f4) & (~s | ~-22028) equals s ^ 0xffffa9f4, because that
                        // literal is -22028; only the low 16 bits are kept.
                        short mask = (short) ((shiftSeed | 0xffffa9f4) & (~shiftSeed | ~-22028));
                        short step = (short) (ShiftSeed.getSeedValue() ^ 0xffffce85);
                        int[] chars = new int["".length()];
                        Bytecode reader = new Bytecode("");
                        int index = 0;
                        while (reader.hasRemaining()) {
                            int code = reader.next();
                            BytecodeTemplate template = BytecodeTemplate.backlog(code);
                            // * binds tighter than ^, so each char subtracts (index * step) ^
                            // mask; at index 0 this subtracts mask alone.
                            chars[index] = template.essay(template.context(code) - (index * step ^ mask));
                            index = (index & 1) + (index | 1);
                        }
                        String fields = ErrorLogger.formatFieldsMap(new String(chars, 0, index),
                                this.webViewOriginUrlWhenBind, response.message, this.params);
                        int tagSeed = MaskSeed.getSeedValue();
                        ErrorLogger.reportSimple(DualKeyCodec.decode("",
                                (short) ((tagSeed | 0x5e) & (~tagSeed | ~94)), (short) (MaskSeed.getSeedValue() ^ 0x1f6c)),
                                NeloThrowableEnum.PAYCO_COUPON_SEARCH, fields);
                        break;
                    }
                case 2:
                    {
                        ApiResponse27 response = (ApiResponse27) objArr[0];
                        int formatSeed = MaskSeed.getSeedValue();
                        String format = TextCodec.decode("",
                                (short) ((formatSeed | 0x4d11) & (~formatSeed | ~19729)));
                        String logTag = LabelCodec.decode("",
                                (short) (DispatchSeed.getSeedValue() ^ 0xffffa53d));
                        Exception error;
                        // Labeled block: break failure, and falling out of the second catch, both
                        // land after the block with error set, while a plain break leaves the
                        // whole switch case and skips the exception handling.
                        failure: {
                            try {
                                // CouponSearchResultType supplies the generic Type that the JSON
                                // parser uses to type the response and its result.
                                Type type = new CouponSearchResultType(this).getType();
                                ApiResponse3 apiResponse = (ApiResponse3) JsonUtils3.fromJson(response.body, type);
                                // On a non-success response the server code and message are
                                // reported and the raw body is logged, then the case ends; if
                                // either call throws, control goes to the catch below.
                                if (!apiResponse.isSuccess()) {
                                    if (this.manager.callback != null) {
                                        this.manager.callback.onServerError(apiResponse.code, apiResponse.getMessage());
                                    }
                                    ErrorLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_COUPON_SEARCH, ErrorLogger.formatFieldsMap(format, this.webViewOriginUrlWhenBind, response.body, this.params));
                                    break;
                                }
                                // The parsed result is stored before the null check, so a null
                                // result also replaces an earlier stored one.
                                this.manager.searchResult = (PaycoCouponSearchResult) apiResponse.result;
                                if (this.manager.searchResult != null) {
                                    CouponSearchManager couponSearchManager = this.manager;
                                    // Items are rebuilt from the stored result and kept on the
                                    // manager before onSuccess; an exception from building or from
                                    // onSuccess goes to the exception path.
                                    couponSearchManager.searchItems = couponSearchManager.buildCouponItems(couponSearchManager.searchResult);
                                    if (this.manager.callback != null) {
                                        this.manager.callback.onSuccess(this.manager.searchItems);
                                    }
                                    break;
                                }
                                if (this.manager.callback != null) {
                                    // A success with a null result still reports a server error,
                                    // with the response code and an empty message, and then falls
                                    // through to the logging below.
                                    this.manager.callback.onServerError(apiResponse.code, "");
                                }
                            } catch (Exception e) {
                                error = e;
                                break failure;
                            }
                            int offsetSeed = OffsetSeed.getSeedValue();
                            // This is offset = s ^ 10779 in 16 bits; the loop below subtracts 2 *
                            // offset + index, because (x & x) + (x | x) is 2x.
                            short offset = (short) ((offsetSeed | 0x2a1b) & (~offsetSeed | ~10779));
                            int[] chars = new int["".length()];
                            Bytecode reader = new Bytecode("");
                            int index = 0;
                            while (reader.hasRemaining()) {
                                int code = reader.next();
                                BytecodeTemplate template = BytecodeTemplate.backlog(code);
                                chars[index] = template.essay(template.context(code) - ((offset & offset) + (offset | offset) + index));
                                index++;
                            }
                            String emptyFormat = new String(chars, 0, index);
                            try {
                                // If this report throws, the catch keeps that exception and
                                // control falls out of the block into the exception path;
                                // otherwise break ends the case.
                                ErrorLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_COUPON_SEARCH, ErrorLogger.formatFieldsMap(emptyFormat, this.webViewOriginUrlWhenBind, response.body, this.params));
                                break;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                        // Exception path: error is set here by one of the two catches, and the
                        // callback gets both a context-derived message and the exception.
                        if (this.manager.callback != null) {
                            ResultCallback<List<PaycoCouponSearchItemBase>> callback = this.manager.callback;
                            Context context = this.manager.context;
                            int emptyError = ResourceIds6.string.empty_error;
                            short classKey = (short) (SaltSeed.getSeedValue() ^ 0xfffff9a2);
                            int[] chars = new int["".length()];
                            Bytecode reader = new Bytecode("");
                            int index = 0;
                            while (reader.hasRemaining()) {
                                int code = reader.next();
                                BytecodeTemplate template = BytecodeTemplate.backlog(code);
                                // (classKey & index) + (classKey | index) equals classKey + index.
                                chars[index] = template.essay((classKey & index) + (classKey | index) + template.context(code));
                                index++;
                            }
                            Class<?> contextClass = Class.forName(new String(chars, 0, index));
                            Class[] paramTypes = {int.class};
                            Object[] args = {emptyError};
                            int padSeed = PadSeed.getSeedValue();
                            short methodKey = (short) (~29157 & padSeed | ~padSeed & 0x71e5);
                            int[] nameChars = new int["".length()];
                            Bytecode nameReader = new Bytecode("");
                            int nameIndex = 0;
                            while (nameReader.hasRemaining()) {
                                int code = nameReader.next();
                                BytecodeTemplate template = BytecodeTemplate.backlog(code);
                                int charOffset = template.context(code);
                                int doubled = methodKey + methodKey;
                                // doubled is 2 * methodKey and tripled is 3 * methodKey, so each
                                // char uses 3 * methodKey + nameIndex + the template offset; for
                                // example methodKey 1 and index 2 give 5 plus the offset.
                                int tripled = (doubled & methodKey) + (doubled | methodKey);
                                nameChars[nameIndex] = template.essay((tripled & nameIndex) + (tripled | nameIndex) + charOffset);
                                nameIndex = (nameIndex & 1) + (nameIndex | 1);
                            }
                            Method method = contextClass.getMethod(new String(nameChars, 0, nameIndex), paramTypes);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(context, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            callback.onException((String) message, error);
                        }
                        // The failure is logged twice: once as formatted fields that include
                        // error.getMessage(), and once with the exception and the whole response.
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_COUPON_SEARCH, ErrorLogger.formatFieldsWithMap(format, this.webViewOriginUrlWhenBind, response.body, error.getMessage(), this.params));
                        BaseNeloError.logCustomErrorWithApiInfo(logTag, NeloThrowableEnum.PAYCO_COUPON_SEARCH, error, response);
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Every throwable from either branch, checked or not, leaves through rethrow
            // unchanged, so callers see its original type without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        execute(1103831, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        execute(655022, apiResponse27);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return execute(i, objArr);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
