/*
 * Handles the outcome of a gift-shop brand product request for GiftShopBrandHomeActivity and
 * writes results directly into the activity's fields. onEventStart dismisses the progress dialog,
 * shows the common error alert and reports the brand id with the response message. onEventEnd
 * parses the body into a BrandProductResponse. On refresh it appends the products to the adapter;
 * otherwise it rebuilds the header rows and product list and notifies the adapter. Both methods
 * build their log format and tag at run time before they report through ErrorLogger.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.brandhome.GiftShopBrandHomeActivity;
import com.milevo.payapp.model.giftshop.BrandProductCategoryTagInfo;
import com.milevo.payapp.model.giftshop.BrandProductResponse;
import com.milevo.payapp.model.giftshop.BrandProductSortInfo;
import com.milevo.payapp.model.giftshop.GiftShopItemBase;

import java.lang.reflect.Type;
import java.util.List;

public class BrandProductListCallback
extends BaseEventHandler {
    /**
     * onEventEnd reads and changes this activity's appBar, page, itemCount, items, footers,
     * sortTypes and adapter.
     */
    public final GiftShopBrandHomeActivity activity;
    /**
     * Chooses between appending a page to the adapter and building the full list with header rows,
     * and also decides whether the failure alert can be cancelled.
     */
    public final boolean isRefresh;
    public final String brandId;

    public BrandProductListCallback(GiftShopBrandHomeActivity activity, boolean isRefresh, String brandId) {
        this.activity = activity;
        this.isRefresh = isRefresh;
        this.brandId = brandId;
    }

    /**
     * Reports a failed request. The alert is always cancelable, and the logged text combines the
     * built format with brandId and response.message.
     */
    @Override
    public void onEventStart(ApiResponse27 response) {
        ProgressDialogHelper2.dismissProgress();
        GiftShopBrandHomeActivity activity = this.activity;
        PaycoAlertDialog.showWithCancelable(activity, activity.getString(R.string.gift_shop_common_error_message), true);
        NeloThrowableEnum throwableEnum = NeloThrowableEnum.GIFT_SHOP_BRAND_PRODUCT_REQUEST_FAIL;
        String brandId = this.brandId;
        String message = response.message;
        // runtime decoding of the log format
        short formatKey = (short) (SeedGenerator.getCachedInt() ^ 0x1DE0);
        int[] formatChars = new int["".length()];
        CodePointReader formatReader = new CodePointReader("");
        int formatLength = 0;
        while (formatReader.hasNext()) {
            int codePoint = formatReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int index = shifter.toIndex(codePoint);
            formatChars[formatLength] = shifter.fromIndex(index - (formatKey + formatKey + formatKey + formatLength));
            formatLength++;
        }
        String logMessage = LogFormatter.format(new String(formatChars, 0, formatLength), brandId, message);
        // runtime decoding of the log tag
        short tagKey = (short) (MersenneRandom.nextInt() ^ -29219);
        int[] tagChars = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int index = shifter.toIndex(codePoint);
            tagChars[tagLength] = shifter.fromIndex(tagKey + tagKey + tagLength + index);
            tagLength++;
        }
        ErrorLogger.reportSimple(new String(tagChars, 0, tagLength), throwableEnum, logMessage);
    }

    /**
     * Parses the brand product body and updates the activity. A server-reported failure or a
     * thrown exception shows an alert and logs the brand id with the raw body, and a null result
     * returns silently.
     */
    @Override
    public void onEventEnd(ApiResponse27 response) {
        // runtime decoding of the log format
        short formatKey = (short) (SeedGenerator.getCachedInt() ^ 0x5BA1);
        short stepKey = (short) (SeedGenerator.getCachedInt() ^ 0x4F02);
        int[] formatChars = new int["".length()];
        CodePointReader formatReader = new CodePointReader("");
        int formatLength = 0;
        while (formatReader.hasNext()) {
            int codePoint = formatReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int index = shifter.toIndex(codePoint);
            formatChars[formatLength] = shifter.fromIndex(index - ((formatLength * stepKey) ^ formatKey));
            formatLength++;
        }
        String errorFormat = new String(formatChars, 0, formatLength);
        String logTag = Sha256Util.decodeString("", (short) (SeedGenerator.getCachedInt() ^ 0x34A4), (short) (SeedGenerator.getCachedInt() ^ 0x212B));
        // Dismissed before parsing, so the progress dialog closes whichever branch follows.
        ProgressDialogHelper2.dismissProgress();
        // The token supplies the full generic type that JsonUtils3 deserializes the body into.
        Type type = new BrandProductResponseTypeToken(this).getType();
        ApiResponse3 brandProductInfoResponse = (ApiResponse3)JsonUtils3.fromJson12(response.body, type);
        try {
            if (!brandProductInfoResponse.isSuccess()) {
                // On refresh the alert cannot be cancelled; on the first load it can.
                PaycoAlertDialog.showWithCancelable(this.activity, brandProductInfoResponse.getErrorMessage(), !this.isRefresh);
                ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_BRAND_PRODUCT_REQUEST_FAIL, LogFormatter.format(errorFormat, this.brandId, response.body));
                return;
            }
            BrandProductResponse brandProductResponse = (BrandProductResponse)brandProductInfoResponse.result;
            // A successful response with no result leaves the activity unchanged.
            if (brandProductResponse == null) return;
            this.activity.appBar.setTitle(brandProductResponse.mBrandInfo.mBrandName, null).setTheme(R.color.payco_white, R.color.payco_black);
            this.activity.itemCount = brandProductResponse.mTotalCount;
            List brandProductList = brandProductResponse.mProductList;
            // Example: 30 products move page from 1 to 2, while 29 leave it at 1.
            if (brandProductList.size() >= 30) {
                this.activity.page = this.activity.page + 1;
            }
            // Refresh results are only appended to the adapter, which skips both the header rows
            // and activity.items.
            if (this.isRefresh) {
                this.activity.adapter.appendProducts(brandProductList);
                return;
            }
            // Header rows come first: brand info at index 0, then a category tag row only when
            // footers has two or more entries, then the sort row with the total count and sort
            // types.
            this.activity.items.add(0, brandProductResponse.mBrandInfo);
            if (this.activity.footers != null && this.activity.footers.size() > 1) {
                this.activity.items.add(1, new BrandProductCategoryTagInfo(this.activity.footers));
                GiftShopBrandHomeActivity giftShopBrandHomeActivity = this.activity;
                BrandProductSortInfo brandProductSortInfo = new BrandProductSortInfo(brandProductResponse.mTotalCount, this.activity.sortTypes);
                giftShopBrandHomeActivity.items.add(2, brandProductSortInfo);
            } else {
                GiftShopBrandHomeActivity giftShopBrandHomeActivity = this.activity;
                BrandProductSortInfo brandProductSortInfo = new BrandProductSortInfo(brandProductResponse.mTotalCount, this.activity.sortTypes);
                giftShopBrandHomeActivity.items.add(1, brandProductSortInfo);
            }
            GiftShopBrandHomeActivity giftShopBrandHomeActivity = this.activity;
            int n = 0;
            // Each product is inserted before the current last entry, so the item that is last in
            // items stays last and the products keep their response order.
            while (n < brandProductList.size()) {
                GiftShopItemBase giftShopItemBase = (GiftShopItemBase)brandProductList.get(n);
                giftShopBrandHomeActivity.items.add(this.activity.items.size() - 1, giftShopItemBase);
                ++n;
            }
            // The adapter is pointed at the activity's own list before a full change notification.
            this.activity.adapter.items = this.activity.items;
            this.activity.adapter.notifyDataSetChanged();
        }
        catch (Exception e) {
            // Any exception inside the block shows the generic error and adds the exception
            // message to the logged detail.
            PaycoAlertDialog.showWithCancelable(this.activity, this.activity.getString(R.string.gift_shop_common_error_message), true);
            ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_BRAND_PRODUCT_REQUEST_FAIL, LogFormatter.formatWithDetail(errorFormat, this.brandId, response.body, e.getMessage()));
        }
    }
}
