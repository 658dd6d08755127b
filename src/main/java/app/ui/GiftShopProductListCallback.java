/*
 * Receives the result of a gift-shop product search for one brand and feeds it into the
 * GiftShopSearchProductRepository passed in. isMore chooses the path: true appends a page to
 * productInfo.mProductList and notifies brandProductsResult, while false replaces the total count
 * and list and notifies productInfoResult. onEventStart reports failure to the matching callback
 * with response.message. onEventEnd parses the body as ApiResponse3<GiftShopSearchProductInfo> and
 * routes the success, server-error or exception case to that same callback. Failures are logged
 * with brandCode under an error type chosen by isMore.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.category.model.GiftShopSearchProductRepository;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.giftshop.BrandProduct;
import com.milevo.payapp.model.giftshop.GiftShopSearchProductInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

public class GiftShopProductListCallback extends BaseEventHandler {

    /**
     * Its productInfo is changed in place, and its two result callbacks may each be null, so every
     * use is guarded by a null check.
     */
    public final GiftShopSearchProductRepository presenter;
    /**
     * True appends results to the existing list and false replaces them; it is fixed for the life
     * of this callback.
     */
    public final boolean isMore;
    /**
     * Used only inside log details, never to filter or check results.
     */
    public final String brandCode;

    public GiftShopProductListCallback(GiftShopSearchProductRepository presenter, boolean isMore, String brandCode) {
        this.presenter = presenter;
        this.isMore = isMore;
        this.brandCode = brandCode;
    }

    @Override public void onEventStart(ApiResponse27 response) {
        boolean isMore = this.isMore;

        // Decode the obfuscated detail format
        int baseSeed = StringKeyBase.value();
        short detailKey = (short) (baseSeed ^ 0xffffe801);
        short detailStep = (short) (StringKeyBase.value() ^ 0xffff8c39);
        int[] detailChars = new int["".length()];
        CodePointReader detailReader = new CodePointReader("");
        int detailLength = 0;
        while (detailReader.hasNext()) {
            int codePoint = detailReader.next();
            GlyphMap glyphs = GlyphMap.of(codePoint);
            // Each index is shifted up by (position × detailStep) XOR detailKey.
            detailChars[detailLength] = glyphs.fromIndex(((detailLength * detailStep) ^ detailKey) + glyphs.toIndex(codePoint));
            detailLength++;
        }
        String detailFormat = new String(detailChars, 0, detailLength);

        int saltFirst = StringKeySalt.value();
        int saltSecond = StringKeySalt.value();
        // Two separate reads of StringKeySalt feed the two XOR keys passed to TwoKeyTextDecoder.
        String title = TwoKeyTextDecoder.decode("", (short) (saltFirst ^ 0x756f), (short) (saltSecond ^ 0x2650));

        // A failure goes only to the callback for this request kind, so a failed extra page never
        // reaches productInfoResult.
        if (isMore) {
            if (presenter.brandProductsResult != null) {
                presenter.brandProductsResult.onFail(response.message);
            }
            // Logging happens even when no callback is set.
            ErrorLogger.reportSimple(
                    title,
                    NeloThrowableEnum.GIFT_SHOP_PRODUCT_REQUEST_FAIL_BY_IS_MORE,
                    GiftShopApi.formatThreeStrings(detailFormat, brandCode, response.message));
        } else {
            if (presenter.productInfoResult != null) {
                presenter.productInfoResult.onFail(response.message);
            }
            ErrorLogger.reportSimple(
                    title,
                    NeloThrowableEnum.GIFT_SHOP_PRODUCT_REQUEST_FAIL_BY_BRAND_OR_SORT,
                    GiftShopApi.formatThreeStrings(detailFormat, brandCode, response.message));
        }
    }

    /**
     * The outer try exists so that checked exceptions from the reflective lookup, including the
     * unwrapped invocation cause, can leave this method unchanged through rethrowUnchecked.
     */
    @Override public void onEventEnd(ApiResponse27 response) {
        try {
            // Decode the obfuscated detail format
            int baseSeed = StringKeyBase.value();
            short detailKey = (short) (baseSeed ^ ~0x4339);
            short detailStep = (short) (StringKeyBase.value() ^ 0xffffdef1);
            int[] detailChars = new int["".length()];
            CodePointReader detailReader = new CodePointReader("");
            int detailLength = 0;
            while (detailReader.hasNext()) {
                int codePoint = detailReader.next();
                GlyphMap glyphs = GlyphMap.of(codePoint);
                // VALUES is cycled by position with modulo; for example, if the table had 4
                // entries, position 5 would use entry 1.
                short tableKey = StringKeyTable.VALUES[detailLength % StringKeyTable.VALUES.length];
                // The table entry is XORed with twice detailKey plus position × detailStep, and
                // the result is added to the GlyphMap index.
                int mixed = tableKey ^ (detailKey + detailKey + detailLength * detailStep);
                detailChars[detailLength] = glyphs.fromIndex(mixed + glyphs.toIndex(codePoint));
                detailLength++;
            }
            String detailFormat = new String(detailChars, 0, detailLength);

            int biasSeed = StringKeyBias.value();
            // title is shared by every log call in this method.
            String title = MaskedTextDecoder.unmask("", (short) (biasSeed ^ 0x3f44));

            try {
                // SearchProductResponseTypeToken is created with this callback and supplies the
                // generic response type for the parse.
                Type type = new SearchProductResponseTypeToken(this).getType();
                // The cast is unchecked; a parse failure, or a null result reaching isSuccessCode,
                // throws into the catch below.
                ApiResponse3<GiftShopSearchProductInfo> result = (ApiResponse3<GiftShopSearchProductInfo>) JsonUtils3.fromJson12(response.body, type);
                if (result.isSuccessCode()) {
                    GiftShopSearchProductInfo info = result.data;
                    if (isMore) {
                        // A later page only appends its items and leaves mTotalCount unchanged,
                        // and the callback receives only this page's list, not the merged one.
                        presenter.productInfo.mProductList.addAll(info.mProductList);
                        if (presenter.brandProductsResult != null) {
                            presenter.brandProductsResult.onSuccess(info.mProductList);
                        }
                    } else {
                        presenter.productInfo.mTotalCount = info.mTotalCount;
                        // The list reference is replaced rather than filled, so productInfo now
                        // points at the list object from the parsed response.
                        presenter.productInfo.mProductList = info.mProductList;
                        if (presenter.productInfoResult != null) {
                            presenter.productInfoResult.onSuccess(info);
                        }
                    }
                } else {
                    // Server errors pass resultCode and the result message to the callback, while
                    // the log records the raw body instead.
                    if (isMore) {
                        if (presenter.brandProductsResult != null) {
                            presenter.brandProductsResult.onServerError(result.resultCode, result.getResultMessage());
                        }
                        ErrorLogger.reportSimple(
                                title,
                                NeloThrowableEnum.GIFT_SHOP_PRODUCT_REQUEST_FAIL_BY_IS_MORE,
                                GiftShopApi.formatThreeStrings(detailFormat, brandCode, response.body));
                    } else {
                        if (presenter.productInfoResult != null) {
                            presenter.productInfoResult.onServerError(result.resultCode, result.getResultMessage());
                        }
                        ErrorLogger.reportSimple(
                                title,
                                NeloThrowableEnum.GIFT_SHOP_PRODUCT_REQUEST_FAIL_BY_BRAND_OR_SORT,
                                GiftShopApi.formatThreeStrings(detailFormat, brandCode, response.body));
                    }
                }
            } catch (Exception e) {
                // An exception during parsing or handling gives the callback a localized
                // empty_error text together with the exception, and the log records
                // e.getMessage().
                if (isMore) {
                    if (presenter.brandProductsResult != null) {
                        LoadCallback2<List<BrandProduct>> moreCallback = presenter.brandProductsResult;
                        Context context = presenter.context;
                        int messageId = ResourceIds6.string.empty_error;
                        int stepFirst = StringKeyStep.value();
                        int stepSecond = StringKeyStep.value();
                        // The error message is resolved through a reflective lookup
                        Class<?> ownerClass = Class.forName(PairedTextDecoder.decode("",
                                (short) (stepFirst ^ 0xffff90b3),
                                (short) (stepSecond ^ ~0x2bb0)));
                        // The method looked up takes one int, which receives the empty_error
                        // resource id. It is called on presenter.context, and its return value is
                        // cast to String.
                        Class<?>[] parameterTypes = {int.class};
                        Object[] arguments = {messageId};
                        short methodKey = (short) (StringKeyBias.value() ^ 0x2fb0);
                        int[] methodChars = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            GlyphMap glyphs = GlyphMap.of(codePoint);
                            short tableKey = StringKeyTable.VALUES[methodLength % StringKeyTable.VALUES.length];
                            // Method-name characters subtract (methodKey + position) XOR the
                            // cycled table entry from each index.
                            methodChars[methodLength] = glyphs.fromIndex(glyphs.toIndex(codePoint) - ((methodKey + methodLength) ^ tableKey));
                            methodLength++;
                        }
                        // getMethod finds only public methods, including inherited ones, matching
                        // one int parameter.
                        Method method = ownerClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(context, arguments);
                        } catch (InvocationTargetException invocationError) {
                            // The target's own exception is thrown in place of its wrapper; it
                            // leaves through the outer catch and skips the log call below.
                            throw invocationError.getCause();
                        }
                        // Reached only when the lookup and call succeed; the exception e from the
                        // parse path is passed along with the message.
                        moreCallback.onException((String) message, e);
                    }
                    ErrorLogger.reportSimple(
                            title,
                            NeloThrowableEnum.GIFT_SHOP_PRODUCT_REQUEST_FAIL_BY_IS_MORE,
                            GiftShopApi.formatUrlWithFour(
                                    detailFormat,
                                    brandCode,
                                    response.body,
                                    e.getMessage()));
                } else {
                    // Mirrors the branch above, but here the class name is built inline and the
                    // method name comes from MaskedTextDecoder.
                    if (presenter.productInfoResult != null) {
                        LoadCallback2<GiftShopSearchProductInfo> productCallback = presenter.productInfoResult;
                        Context context = presenter.context;
                        int messageId = ResourceIds6.string.empty_error;
                        int offsetSeed = StringKeyOffset.value();
                        short classKey = (short) (offsetSeed ^ ~0x6e86);
                        short classStep = (short) (StringKeyOffset.value() ^ 0xffffd4e6);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            GlyphMap glyphs = GlyphMap.of(codePoint);
                            // Adds classKey plus the position to each index and subtracts
                            // classStep.
                            classChars[classLength] = glyphs.fromIndex(classKey + classLength + glyphs.toIndex(codePoint) - classStep);
                            classLength++;
                        }
                        // The error message is resolved through a reflective lookup
                        Class<?> ownerClass = Class.forName(new String(classChars, 0, classLength));
                        Class<?>[] parameterTypes = {int.class};
                        Object[] arguments = {messageId};
                        int maskSeed = StringKeyMask.value();
                        Method method = ownerClass.getMethod(MaskedTextDecoder.decode("",
                                (short) (maskSeed ^ 0xffff823d)), parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(context, arguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        productCallback.onException((String) message, e);
                    }
                    // Logging here uses the BY_BRAND_OR_SORT type and the same four values as the
                    // branch above.
                    ErrorLogger.reportSimple(
                            title,
                            NeloThrowableEnum.GIFT_SHOP_PRODUCT_REQUEST_FAIL_BY_BRAND_OR_SORT,
                            GiftShopApi.formatUrlWithFour(
                                    detailFormat,
                                    brandCode,
                                    response.body,
                                    e.getMessage()));
                }
            }
        } catch (Throwable thrown) {
            // Anything that escapes, checked or not, is thrown as is; the RuntimeException return
            // type only lets the call read as a throw statement.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure the cast to T is never checked at run time, so the original throwable
        // is thrown. T is inferred as RuntimeException at the call site, so the caller needs no
        // throws clause.
        throw (T) thrown;
    }

}
