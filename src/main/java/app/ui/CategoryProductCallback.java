/*
 * Handles the outcome of a gift-shop product request for one category. It hands parsed product
 * info or an error message to the presenter's callback and reports failures to the error logger.
 * onFailure and onResponse both enter handleEvent with an id, and the branch is chosen by that
 * id's remainder against a seed-derived divisor. For user-facing errors, the message comes from a
 * one-int-parameter method found by reflection from runtime-built names and invoked on the
 * presenter's context with R.string.empty_error. A successful parse stores the result in
 * presenter.productInfo before the callback is notified. Checked exceptions leave handleEvent
 * unchecked through sneakyThrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.giftshop.GiftShopSearchProductInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class CategoryProductCallback extends ApiEventHandler {

    /**
     * Included in every log message this callback writes, so each failure can be tied to its
     * category.
     */
    public final String categoryId;
    /**
     * Shared with the request's owner. Its callback may be null and is checked before each
     * notification, while productInfo is overwritten on each successful parse.
     */
    public final CategoryProductPresenter presenter;


    public CategoryProductCallback(CategoryProductPresenter presenter, String categoryId) {
        this.presenter = presenter;
        this.categoryId = categoryId;
    }

    private Object handleEvent(int caseId, Object... arguments) {
        try {
            // The try around the whole switch lets the reflective lookups below throw checked
            // exceptions, which are rethrown unchecked at the end.
            switch (caseId % (0x586c8949 ^ RegisterBank.getSeedInt())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) arguments[0];
                    // With no callback, user notification is skipped, but the failure is still
                    // logged below.
                    if (presenter.callback != null) {
                        ResultCallback<GiftShopSearchProductInfo> callback = presenter.callback;
                        Context context = presenter.context;
                        int messageId = R.string.empty_error;
                        // the error message is resolved reflectively through decoded class and method names
                        int classSeed = SeedGenerator.getCachedInt();
                        // Class.forName throws ClassNotFoundException when the built name resolves
                        // to no class. That exception reaches the outer catch and propagates.
                        Class<?> targetClass = Class.forName(StringDecoder.decode("",
                                (short) (~5269 & classSeed | ~classSeed & 0x1495)));
                        Class<?>[] parameterTypes = {int.class};
                        Object[] parameters = {messageId};
                        int methodSeed = SeedSource.getCachedInt();
                        short methodKey = (short) ((methodSeed | 0xffffd086) & (~methodSeed | ~-12154));
                        int[] methodCodes = new int["".length()];
                        CodePointIterator methodIterator = new CodePointIterator("");
                        int methodLength = 0;
                        while (methodIterator.hasNext()) {
                            int codePoint = methodIterator.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int code = codec.toCode(codePoint);
                            // (k & k) + (k | k) equals 2k. Each character's code therefore gets 2k
                            // plus its index added. For example, with k = 3, index 2 adds 8.
                            int doubledKey = (methodKey & methodKey) + (methodKey | methodKey);
                            methodCodes[methodLength] = codec.fromCode((doubledKey & methodLength) + (doubledKey | methodLength) + code);
                            // The carry loop adds one to methodLength without using +. The same
                            // counter is both the write position and the final string length.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = methodLength ^ carry;
                                carry = (methodLength & carry) << 1;
                                methodLength = sum;
                            }
                        }
                        // getMethod finds only public methods taking a single int. If none
                        // matches, NoSuchMethodException propagates.
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(context, parameters);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so callers see the exception the
                            // invoked method actually threw.
                            throw e.getCause();
                        }
                        // The reflective result is cast to String. Any other return type would
                        // throw ClassCastException here.
                        callback.onError((String) message);
                    }

                    // LOG : ERROR
                    NeloThrowableEnum throwableEnum = NeloThrowableEnum.GIFT_SHOP_PRODUCT_REQUEST_FAIL_BY_CATEGORY;
                    // The category id and the failed response's message are combined into the log
                    // text through a decoded three-slot format.
                    String id = categoryId;
                    String responseMessage = response.message;
                    int formatSeed = SeedProvider.getCachedInt();
                    int formatSeed1 = SeedProvider.getCachedInt();
                    String logMessage = GiftShopApi.formatThreeStrings(AppUtils.decodeWithTwoKeys("",
                            (short) (~-29683 & formatSeed | ~formatSeed & ~0x73f2), (short) ((formatSeed1 | 0xffff8d76) & (~formatSeed1 | ~-29322))),
                            id, responseMessage);
                    int tagSeed = RegisterBank.getSeedInt();
                    short tagKey = (short) (~-29887 & tagSeed | ~tagSeed & ~0x74be);
                    int tagSeed1 = RegisterBank.getSeedInt();
                    short tagKey1 = (short) (~-3577 & tagSeed1 | ~tagSeed1 & ~0xdf8);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int code = codec.toCode(codePoint);
                        // The carry loop computes shift = tagKey + tagLength. Each code then has
                        // shift and tagKey1 subtracted.
                        int shift = tagKey;
                        int carry = tagLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        tagCodes[tagLength] = codec.fromCode(code - shift - tagKey1);
                        // (x & 1) + (x | 1) equals x + 1. For example, 4 gives 0 + 5 = 5.
                        tagLength = (tagLength & 1) + (tagLength | 1);
                    }
                    // Runs whether or not a callback was present, so every failure is logged.
                    ErrorLogger.reportSimple(new String(tagCodes, 0, tagLength), throwableEnum, logMessage);
                    break;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) arguments[0];
                    int formatSeed = SeedStore.getCachedInt();
                    String logFormat = ByteUtils.decodeTextWithShift("",
                            (short) ((formatSeed | 0x68e) & (~formatSeed | ~1678)));
                    int tagSeed = SeedStore.getCachedInt();
                    String logTag = AppUtils2.decodeWithKey("", (short) ((tagSeed | 0x70fc) & (~tagSeed | ~28924)));
                    int targetSeed = SeedProvider.getCachedInt();
                    String target = AppUtils.decodeWithShortKey("", (short) (~-11609 & targetSeed | ~targetSeed & ~0x2d58));
                    int replacementSeed = SeedCache.getCachedInt();
                    short replacementKey = (short) (~14462 & replacementSeed | ~replacementSeed & 0x387e);
                    int[] replacementCodes = new int["".length()];
                    CodePointIterator replacementIterator = new CodePointIterator("");
                    int replacementLength = 0;
                    while (replacementIterator.hasNext()) {
                        int codePoint = replacementIterator.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int code = codec.toCode(codePoint);
                        // sum starts at replacementKey + index, and the inner carry loop then adds
                        // the character's code to it.
                        int sum = (replacementKey & replacementLength) + (replacementKey | replacementLength);
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        replacementCodes[replacementLength] = codec.fromCode(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int next = replacementLength ^ carry;
                            carry = (replacementLength & carry) << 1;
                            replacementLength = next;
                        }
                    }
                    String replacement = new String(replacementCodes, 0, replacementLength);
                    try {
                        String responseBody = response.body;
                        // A null body throws NullPointerException here. It is caught below and
                        // reported through onException like a parse failure.
                        response.body = responseBody.replace(target, replacement);
                        // Passing this only builds the anonymous token. Its getType supplies the
                        // generic response type Gson needs.
                        Type type = new GiftShopSearchProductTypeToken(this).getType();
                        ApiResponse<GiftShopSearchProductInfo> gsonResponse = (ApiResponse<GiftShopSearchProductInfo>) JsonUtils.fromJson(response.body, type);
                        // On success the branch breaks before the error log, so successful
                        // responses are never logged.
                        if (gsonResponse.isSuccess()) {
                            presenter.productInfo = (GiftShopSearchProductInfo) gsonResponse.result;
                            if (presenter.callback != null) {
                                presenter.callback.onSuccess(presenter.productInfo);
                            }
                            break;
                        }
                        // A server-side failure passes the server's code and client message to the
                        // callback, then logs the rewritten body with the category id.
                        if (presenter.callback != null) {
                            presenter.callback.onServerError(gsonResponse.code, gsonResponse.getClientMessage());
                        }

                        // LOG : ERROR
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_PRODUCT_REQUEST_FAIL_BY_CATEGORY,
                                GiftShopApi.formatThreeStrings(logFormat, categoryId, response.body));
                        break;
                    } catch (Exception e) {
                        if (presenter.callback != null) {
                            ResultCallback<GiftShopSearchProductInfo> callback = presenter.callback;
                            Context context = presenter.context;
                            int messageId = R.string.empty_error;
                            // the error message is resolved reflectively through decoded class and method names
                            int classSeed = SeedTable.getCachedInt();
                            short classKey = (short) (~-11310 & classSeed | ~classSeed & ~0x2c2d);
                            int[] classCodes = new int["".length()];
                            CodePointIterator classIterator = new CodePointIterator("");
                            int classLength = 0;
                            while (classIterator.hasNext()) {
                                int codePoint = classIterator.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                int code = codec.toCode(codePoint);
                                // doubledKey is 2k and tripledKey 3k. Each code gets 3k plus its
                                // index added. For example, k = 2 at index 1 adds 7.
                                int doubledKey = (classKey & classKey) + (classKey | classKey);
                                int tripledKey = (doubledKey & classKey) + (doubledKey | classKey);
                                int withIndex = (tripledKey & classLength) + (tripledKey | classLength);
                                classCodes[classLength] = codec.fromCode((withIndex & code) + (withIndex | code));
                                classLength = (classLength & 1) + (classLength | 1);
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class<?>[] parameterTypes = {int.class};
                            Object[] parameters = {messageId};
                            int methodSeed = SeedHolder.getCachedInt();
                            short methodKey = (short) (~12443 & methodSeed | ~methodSeed & 0x309b);
                            int methodSeed1 = SeedHolder.getCachedInt();
                            short methodKey1 = (short) (~13958 & methodSeed1 | ~methodSeed1 & 0x3686);
                            int[] methodCodes = new int["".length()];
                            CodePointIterator methodIterator = new CodePointIterator("");
                            int methodLength = 0;
                            while (methodIterator.hasNext()) {
                                int codePoint = methodIterator.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                // Each code has the key plus its index subtracted, and then
                                // methodKey1 added.
                                int shifted = codec.toCode(codePoint) - (methodKey + methodLength);
                                methodCodes[methodLength] = codec.fromCode((shifted & methodKey1) + (shifted | methodKey1));
                                methodLength = (methodLength & 1) + (methodLength | 1);
                            }
                            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(context, parameters);
                            } catch (InvocationTargetException invocationException) {
                                throw invocationException.getCause();
                            }
                            callback.onException((String) message, e);
                        }

                        // LOG : EXCEPTION
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_PRODUCT_REQUEST_FAIL_BY_CATEGORY,
                                GiftShopApi.formatUrlWithFour(logFormat, categoryId, response.body, e.getMessage()));
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Rethrows whatever escaped, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onFailure(ApiResponse27 response) {
        // Routes the failed response into handleEvent under this method's own id.
        handleEvent(1091701, response);
    }

    @Override
    public void onResponse(ApiResponse27 response) {
        // Routes the received response into handleEvent under this method's own id.
        handleEvent(97042, response);
    }

    @Override
    public Object invoke(int caseId, Object... arguments) {
        return handleEvent(caseId, arguments);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
