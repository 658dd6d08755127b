/*
 * Handles two outcomes of the gift shop self-use confirm request for its presenter. In one, it
 * gives the attached view a message fetched from the service context and reports
 * GIFT_SHOP_CONFIRM_SELF_USED_FAIL with the error prefix and the response message. In the other,
 * it parses the body as ApiResponse2 of GiftShopSelfUseConfirm and stores and shows the result on
 * success; otherwise it reports a server error or an exception and logs it. Every Throwable is
 * rethrown unwrapped.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.giftshop.GiftShopSelfUseConfirm;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class GiftShopConfirmCallback extends BaseEventHandler {
    public final GiftShopSelfUseConfirmPresenter owner;
    /**
     * Passed as the prefix argument to ErrorLogger.formatTagged in every logged failure detail.
     */
    public final String errorPrefix;

    public GiftShopConfirmCallback(GiftShopSelfUseConfirmPresenter giftShopSelfUseConfirmPresenter, String str) {
        this.owner = giftShopSelfUseConfirmPresenter;
        this.errorPrefix = str;
    }

    @Override
    public void onEventStart(ApiResponse27 responseData3) {
        handleConfirm(36391, responseData3);
    }

    @Override
    public void onEventEnd(ApiResponse27 responseData3) {
        handleConfirm(873362, responseData3);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleConfirm(i, objArr);
    }

    private Object handleConfirm(int i, Object... objArr) {
        // This try catches checked reflection exceptions, as well as the causes unwrapped from
        // InvocationTargetException, so that rethrow can pass them on unwrapped.
        try {
            int i2 = i % (0x586c8949 ^ KeyProvider2.nextInt());
            if (i2 == 1) {
                ApiResponse27 response = (ApiResponse27) objArr[0];
                // With no view attached, the failure is only logged.
                if (this.owner.view != null) {
                    ResultView<GiftShopSelfUseConfirm> view = this.owner.view;
                    Context context = this.owner.service;
                    int emptyError = AppResources5.string.empty_error;
                    // The class and the method are looked up by run-time names. The method is
                    // invoked on the service context with the empty_error resource id, and its
                    // result is cast to String for onFail.
                    Class<?> targetClass = Class.forName(StringDecoderI.decodeWithSeed("",
                            (short) (KeyProvider2.nextInt() ^ 0xffffdb67)));
                    Class[] paramTypes = {int.class};
                    Object[] args = {emptyError};
                    int seed = BaseSeed.value();
                    short key = (short) ((seed | 0x2c32) & (~seed | ~11314));
                    short offset = (short) (BaseSeed.value() ^ 0x7f3f);
                    // Character-wise decoding of the looked-up name
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each code is shifted up by key, offset and its own position.
                        codes[index] = codec.fromCode(key + index + codec.toCode(ch) + offset);
                        // (index&1)+(index|1) equals index+1, so index advances by one per
                        // character.
                        index = (index & 1) + (index | 1);
                    }
                    Method method = targetClass.getMethod(new String(codes, 0, index), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, args);
                    } catch (InvocationTargetException e) {
                        // Unwraps the invoked method's own exception, so the caller sees it
                        // instead of the reflection wrapper.
                        throw e.getCause();
                    }
                    view.onFail((String) result);
                }
                NeloThrowableEnum failure = NeloThrowableEnum.GIFT_SHOP_CONFIRM_SELF_USED_FAIL;
                String prefix = this.errorPrefix;
                String message = response.message;
                short tableSeed = (short) (OffsetSeed.value() ^ 0x2593);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // The table key cycles through KeyTable.keys by position, and mixed equals
                    // tableSeed+index. Their XOR is subtracted from each code.
                    short tableKey = KeyTable.keys[index % KeyTable.keys.length];
                    int mixed = (tableSeed & index) + (tableSeed | index);
                    codes[index] = codec.fromCode(code - (~mixed & tableKey | ~tableKey & mixed));
                    index++;
                }
                // Combines the run-time label with the error prefix and the server's message into
                // the logged detail.
                String details = ErrorLogger.formatTagged(new String(codes, 0, index), prefix, message);
                short tagKey = (short) (SeedProvider3.computeIntHash() ^ 0x7055);
                int tagSeed = SeedProvider3.computeIntHash();
                ErrorLogger.reportSimple(StringDecoderJ.decodeWithKeyB("", tagKey,
                        (short) ((tagSeed | 0x89f) & (~tagSeed | ~2207))), failure, details);
                return null;
            } else if (i2 == 2) {
                ApiResponse27 response = (ApiResponse27) objArr[0];
                // The label and the tag are computed once, before the try, so the server-error
                // path and the exception path log with the same values.
                int seed = SeedProvider2.seedInt();
                String decodedLabel = StringDecoderI.decodeStringA("",
                        (short) (~-15314 & seed | ~seed & ~0x3bd1));
                String decodedTag = StringDecoderU.transformString("",
                        (short) (SeedProvider.value() ^ 0xffff8fb8));
                try {
                    // The token's getType supplies the full generic response type, so JsonParser2
                    // can build the nested result object.
                    Type type = new GiftShopSelfUseConfirmTypeToken(this).getType();
                    ApiResponse2 apiResponse = (ApiResponse2) JsonParser2.fromJson12(response.body, type);
                    if (apiResponse.isSuccess()) {
                        // The result is stored on the presenter even when no view is attached, so
                        // it is kept for later use.
                        this.owner.confirmCallback = (GiftShopSelfUseConfirm) apiResponse.result;
                        if (this.owner.view != null) {
                            this.owner.view.onSuccess(this.owner.confirmCallback);
                        }
                        return null;
                    }
                    if (this.owner.view != null) {
                        // A response that parses but is not successful is passed to the view with
                        // its result code and message.
                        this.owner.view.onServerError(apiResponse.resultCode, apiResponse.getResultMessage());
                    }
                    // This path logs the whole response body, while the first branch logs only
                    // response.message.
                    ErrorLogger.reportSimple(decodedTag, NeloThrowableEnum.GIFT_SHOP_CONFIRM_SELF_USED_FAIL, ErrorLogger.formatTagged(decodedLabel, this.errorPrefix, response.body));
                    return null;
                } catch (Exception e) {
                    if (this.owner.view != null) {
                        ResultView<GiftShopSelfUseConfirm> view = this.owner.view;
                        Context context = this.owner.service;
                        int emptyError = AppResources5.string.empty_error;
                        int maskSeed = MaskSeed.value();
                        short key = (short) ((maskSeed | 0x1b8e) & (~maskSeed | ~7054));
                        // Character-wise decoding of the looked-up name
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // (key&key)+(key|key) equals 2*key, and the carry loop then adds code.
                            // Each output is therefore code+2*key+index; for example, key 3, index
                            // 2 and code 10 give 18.
                            int sum = (key & key) + (key | key) + index;
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            codes[index] = codec.fromCode(sum);
                            index++;
                        }
                        Class<?> targetClass = Class.forName(new String(codes, 0, index));
                        Class[] paramTypes = {int.class};
                        Object[] args = {emptyError};
                        short firstKey = (short) (SeedProviderQ.getSeedInt() ^ 0xfffffee1);
                        int seedQ = SeedProviderQ.getSeedInt();
                        Method method = targetClass.getMethod(StringDecoder.decodePair("", firstKey,
                                (short) ((seedQ | 0xffffa1bd) & (~seedQ | ~-24131))), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, args);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        // onException receives both the fetched message and the caught exception.
                        view.onException((String) result, e);
                    }
                    ErrorLogger.reportSimple(decodedTag, NeloThrowableEnum.GIFT_SHOP_CONFIRM_SELF_USED_FAIL,
                            ErrorLogger.formatTagged(decodedLabel, this.errorPrefix, e.getMessage()));
                    // In addition to the formatted detail, logs the exception together with the
                    // raw response for context.
                    ErrorDispatcher.logWithContext(decodedTag, NeloThrowableEnum.GIFT_SHOP_CONFIRM_SELF_USED_FAIL, e, response);
                    return null;
                }
            } else {
                // Any other reduced code returns null and has no effect.
                return null;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so checked throwables pass through with no throws
        // clause. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
