/*
 * Reacts to the result of a brand product list request for BrandHomeActivity and writes the
 * outcome into that activity's state. onEventEnd handles a failed call: it closes the progress
 * dialog, shows the common error alert and logs the brand number with the response message.
 * onEventSuccess parses the body into an ApiResponse3 of BrandProductResponse. It then either
 * appends the products to the adapter, or rebuilds productItems with a brand header, an optional
 * category tag row and a sort row ahead of the products. The success path reads the activity's
 * adapter, productItems, footerItems and sortTypes, and sets its title, sortIndex and pageNumber.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.brandhome.BrandHomeActivity;
import com.milevo.payapp.model.giftshop.BrandProductCategoryTagInfo;
import com.milevo.payapp.model.giftshop.BrandProductResponse;
import com.milevo.payapp.model.giftshop.BrandProductSortInfo;
import com.milevo.payapp.model.giftshop.GiftShopItemBase;

import java.lang.reflect.Type;
import java.util.List;

public class BrandProductResponseHandler extends BaseEventHandler {
    public final BrandHomeActivity activity;
    /**
     * When true, new products are appended to the adapter; when false, the item list is rebuilt,
     * and the server error alert receives !appendMode as its third argument.
     */
    public final boolean appendMode;
    public final String brandNo;

    public BrandProductResponseHandler(BrandHomeActivity activity, boolean appendMode, String brandNo) {
        this.activity = activity;
        this.appendMode = appendMode;
        this.brandNo = brandNo;
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        ProgressDialogHelper2.dismissProgress();
        PaycoAlertDialog.showWithCancelable(activity, activity.getString(R.string.gift_shop_common_error_message), true);//에러~
        int key = StringKey.value();
        // The log detail combines a format decoded at runtime with brandNo and the response
        // message.
        String detail = MontgomeryCurve.formatThreeStrings(ApkCertLoader.decodeStringWithKey("", (short) ((key | 0xffffa4d9) & (~key | ~-23335))), brandNo, apiResponse27.message);
        // The log tag is decoded at runtime.
        short salt = (short) (SaltKey.value() ^ 0xffffc88e);
        int[] tagChars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int tagLength = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // Each code point is shifted back by three times the salt plus its position; at
            // position 2 the offset is 3*salt + 2.
            tagChars[tagLength] = mapper.fromValue(value - (salt + salt + salt + tagLength));
            tagLength++;
        }
        ErrorLogger.reportSimple(new String(tagChars, 0, tagLength), NeloThrowableEnum.GIFT_SHOP_BRAND_PRODUCT_REQUEST_FAIL, detail);
    }

    @Override
    public void onEventSuccess(ApiResponse27 apiResponse27) {
        int seed = SeedKey.value();
        String logFormat = PlainTerminal.decodeStringWithKey("", (short) (~-5502 & seed | ~seed & ~0x157d));
        int mask = MaskKey.value();
        String tag = MealCardWebLinkManager2.decodeText12("", (short) (~15298 & mask | ~mask & 0x3bc2), (short) (MaskKey.value() ^ 0x185d));
        ProgressDialogHelper2.dismissProgress();

        // The token subclass carries the full generic type, so the parse yields
        // ApiResponse3<BrandProductResponse>; the cast is unchecked.
        Type type = new BrandProductResponseToken(this).getType();
        ApiResponse3<BrandProductResponse> apiResponse3 = (ApiResponse3<BrandProductResponse>) JsonUtils3.fromJson12(apiResponse27.body, type);
        // A null parse result, or a null mBrandInfo or mProductList, raises an exception that the
        // catch turns into the common alert and a log entry with the exception message.
        try {
            if (!apiResponse3.isSuccess()) {
                PaycoAlertDialog.showWithCancelable(activity, apiResponse3.getMessage(), !appendMode);
                ErrorLogger.reportSimple(tag, NeloThrowableEnum.GIFT_SHOP_BRAND_PRODUCT_REQUEST_FAIL, MontgomeryCurve.formatThreeStrings(logFormat, brandNo, apiResponse27.body));
                return;
            }

            BrandProductResponse response = apiResponse3.result;
            // A successful response with no result returns without changing the screen or showing
            // anything.
            if (response == null) {
                return;
            }

            activity.appBar.setTitle(response.mBrandInfo.mBrandName, null).setTheme(R.color.payco_white, R.color.payco_black);

            activity.sortIndex = response.mTotalCount;
            List<GiftShopItemBase> result = response.mProductList;
            // Only a page of 30 or more items advances pageNumber; for example, 30 items move it
            // from 1 to 2, while 12 items leave it at 1.
            if (result.size() >= 30) {
                activity.pageNumber++;
            }

            if (appendMode) {
                activity.adapter.appendItems(result);
            } else {
                // The brand header goes at index 0; the category tag row is added only when
                // footerItems has more than one entry, which moves the sort row from index 1 to
                // index 2.
                activity.productItems.add(0, response.mBrandInfo);
                if (activity.footerItems != null && activity.footerItems.size() > 1) {
                    activity.productItems.add(1, new BrandProductCategoryTagInfo(activity.footerItems));
                    activity.productItems.add(2, new BrandProductSortInfo(response.mTotalCount, activity.sortTypes));
                } else activity.productItems.add(1, new BrandProductSortInfo(response.mTotalCount, activity.sortTypes));
                for (int i = 0; i < result.size(); i++) {
                    // Each product is inserted just before the element that is last at that
                    // moment, so that element stays at the end and the products keep their order:
                    // [A,B,C] becomes [A,B,p0,C], then [A,B,p0,p1,C].
                    activity.productItems.add(activity.productItems.size() - 1, result.get(i));
                }
                // The adapter gets the same list reference and a full refresh, unlike append mode.
                activity.adapter.items = activity.productItems;
                activity.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            PaycoAlertDialog.showWithCancelable(activity, activity.getString(R.string.gift_shop_common_error_message), true);//에러~
            ErrorLogger.reportSimple(tag, NeloThrowableEnum.GIFT_SHOP_BRAND_PRODUCT_REQUEST_FAIL, MontgomeryCurve.formatUrlWithFour(logFormat, brandNo, apiResponse27.body, e.getMessage()));
        }
    }
}
