/*
 * Handles the result of the brand-home category request for one brand id and writes its outcome
 * into the given GiftShopBrandHomeActivity. onEventStart treats the event as a failure: it closes
 * the progress dialog, shows the common error alert and reports the event message to ErrorLogger.
 * onEventEnd closes the progress dialog and parses the event body into an ApiResponse3 with a
 * CategoryPayload result. On success it stores the categories with the Hashtag.getAllHashtag entry
 * in front, selects that entry and calls loadProducts. A failed response or any exception shows an
 * alert and is reported under the same NeloThrowableEnum value.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.brandhome.GiftShopBrandHomeActivity;

import java.lang.reflect.Type;

/**
 * 선물하기 브랜드 홈 > 카테고리 조회 api
 */
public class GiftShopBrandCategoryLoader extends BaseEventHandler<ApiResponse27, ApiResponse27> {

    public final GiftShopBrandHomeActivity activity;
    /**
     * Included in every error report so a failure can be matched to its brand.
     */
    public final String brandId;



    public GiftShopBrandCategoryLoader(GiftShopBrandHomeActivity activity, String brandId) {
        this.activity = activity;
        this.brandId = brandId;
    }

    @Override
    public void onEventStart(ApiResponse27 event) {
        ProgressDialogHelper2.dismissProgress();
        // Alert error message
        PaycoAlertDialog.showWithCancelable(activity, activity.getString(R.string.gift_shop_common_error_message), true);
        // Nelo Error
        String apiPath = TwoKeyStringDecoder.decode("", (short) (PrimarySeed.get() ^ 0xffffad31),
                (short) (PrimarySeed.get() ^ 0xffffa505));
        // The report detail joins the request path, the brand id and the event message.
        String errorDetail = GiftShopApi.formatThreeStrings(apiPath, brandId, event.message);
        short tagKey = (short) (PrimarySeed.get() ^ -7283);
        // Decode the log tag one code point at a time with the rolling key table
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
            // Each code point is lowered by a KeyTable.KEYS entry, taken cyclically by index,
            // XORed with tagKey plus the index.
            codes[index] = codec.fromCode(code - (key ^ (tagKey + index)));
            index++;
        }
        // Only the first index entries are used, because surrogate pairs leave index smaller than
        // the array length.
        ErrorLogger.reportSimple(new String(codes, 0, index), NeloThrowableEnum.GIFT_SHOP_BRAND_PRODUCT_CATEGORY_TAG_LIST_REQUEST_FAIL,
                errorDetail);
    }

    @Override
    public void onEventEnd(ApiResponse27 event) {
        String apiPath = PairedKeyStringDecoder.decode("", (short) (SecondarySeed.get() ^ 0x5b31),
                (short) (SecondarySeed.get() ^ 0x6731));
        // logTag is shared by both failure reports below.
        String logTag = OneKeyStringDecoder.decode("", (short) (TertiarySeed.get() ^ -15324));
        ProgressDialogHelper2.dismissProgress();
        try {
            // The type token carries the generic type, so the body deserializes into
            // ApiResponse3<CategoryPayload, Object>.
            Type type = new ResponseTypeToken13(this).getType();

            ApiResponse3<CategoryPayload, Object> response =
                    JsonUtils3.fromJson12(event.body, type);

            if (response.isSuccess()) {
                // A success with no result skips the category setup but still loads products
                // below.
                if (response.result != null) {
                    activity.footers = response.result.categories;
                    // Inserting at index 0 changes the list taken from the response, and both
                    // footers and selectedHashtag then start at that entry.
                    activity.footers.add(0, Hashtag.getAllHashtag());
                    activity.adapter.selectedHashtag = activity.footers.get(0);
                }
                GiftShopBrandHomeActivity.loadProducts(activity, false);
            } else {
                PaycoAlertDialog.showWithCancelable(activity, response.getMessage(), true);
                // The failure report carries the raw body rather than a message.
                ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_BRAND_PRODUCT_CATEGORY_TAG_LIST_REQUEST_FAIL,
                        GiftShopApi.formatThreeStrings(apiPath, brandId, event.body));

            }

        } catch (Exception e) {
            // Alert error message
            PaycoAlertDialog.showWithCancelable(activity, activity.getString(R.string.gift_shop_common_error_message), true);
            // Nelo Error
            ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_BRAND_PRODUCT_CATEGORY_TAG_LIST_REQUEST_FAIL,
                    GiftShopApi.formatUrlWithFour(apiPath, brandId, event.body, e.getMessage()));
        }
    }
}
