/*
 * Handles the result of the gift shop home request for GiftShopMainActivity. onEventEnd parses the
 * body into home data, fills the activity's items with sections in a fixed order, sets the search
 * hint and then asks the activity to load category products. Any exception on that path ends in a
 * common error alert and an error report. onEventStart takes the request failure path: it hides
 * progress, shows the same alert and reports the URL with the response message. Both methods
 * derive their log strings from seeded keys.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.home.GiftShopMainActivity;
import com.milevo.payapp.model.giftshop.CommonFooter;
import com.milevo.payapp.model.giftshop.GIFTSHOP_ITEM_TYPE;
import com.milevo.payapp.model.giftshop.GiftShopHomeBannerItem;
import com.milevo.payapp.model.giftshop.GiftShopHomeBrandInfoItem;
import com.milevo.payapp.model.giftshop.GiftShopHomeCategoryInfoItem;
import com.milevo.payapp.model.giftshop.GiftShopHomeDataSource;
import com.milevo.payapp.model.giftshop.GiftShopHomePlanningProductItem;
import com.milevo.payapp.model.giftshop.GiftShopItemBase;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GiftShopMainCallback extends BaseEventHandler {
    public final GiftShopMainActivity activity;
    /**
     * Included in every error report, so a failure can be matched to the request that caused it.
     */
    public final String requestUrl;

    public GiftShopMainCallback(GiftShopMainActivity activity, String requestUrl) {
        this.activity = activity;
        this.requestUrl = requestUrl;
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // The format string and tag are built before any parsing, so both are ready for the
        // early-return report and the exception report below.
        short formatKey = (short) (MaskSeed.value() ^ 0x5751);
        int maskSeed = MaskSeed.value();
        String normalTag = TextDecoder.decode("", formatKey, (short) ((maskSeed | 0x2989) & (~maskSeed | ~10633)));
        int tagSeed = KeySeed.value();
        short tagKey = (short) (~31305 & tagSeed | ~tagSeed & 0x7a49);
        int[] tagChars = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // Each code point is moved back by tagKey XOR its index through CharShifter's offset
            // mapping, so equal characters at different positions shift differently.
            tagChars[tagLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (tagKey ^ tagLength));
            tagLength++;
        }
        String baseTag = new String(tagChars, 0, tagLength);
        // Hides progress before parsing, so neither the alerts nor the loaded list appear under
        // the progress dialog.
        ProgressDialogs.hideProgress();
        // The token's captured generic type lets Gson build ApiResponse3 with a typed
        // GiftShopHomeDataSource result.
        Type type = new GiftShopHomeDataTypeToken(this).getType();

        // Set when parsing the home data or requesting the category products fails
        Exception failure = null;
        try {
            ApiResponse3 apiResponse = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);

            // A parsed but unsuccessful response shows the server's result message and is reported
            // with the URL and raw body. It then returns without reaching the generic error path.
            if (!apiResponse.isSuccessful()) {
                ProgressDialogs.hideProgress();
                PaycoAlertDialog.showWithCancelable(activity, apiResponse.getResultMessage(), true);
                ErrorLogger.reportSimple(baseTag, NeloThrowableEnum.GIFT_SHOP_MAIN_REQUEST_FAIL, GiftShopApi.formatThreeStrings(normalTag, requestUrl, response.body));
                return;
            }

            GiftShopHomeDataSource data = (GiftShopHomeDataSource) apiResponse.result;
            GiftShopMainActivity.setSearchKeyword(activity, data.mSearchPlaceholderHint);
            List<GiftShopItemBase> items = new ArrayList<>();
            // Each section is added only when its data is present, always in the order banners,
            // brand, category, planning products. A response without banners starts the list at
            // brand info.
            if (data.hasBanners()) {
                GiftShopHomeBannerItem item = new GiftShopHomeBannerItem(GIFTSHOP_ITEM_TYPE.BANNER_ITEM);
                item.mBannerList = data.mBannerList;
                items.add(item);
            }
            if (data.hasBrandInfo()) {
                GiftShopHomeBrandInfoItem item = new GiftShopHomeBrandInfoItem(GIFTSHOP_ITEM_TYPE.BRAND_SORT_ITEM_INFO);
                item.mBrandInfo = data.mBrandInfo;
                items.add(item);
            }
            if (data.hasCategoryInfo()) {
                GiftShopHomeCategoryInfoItem item = new GiftShopHomeCategoryInfoItem(GIFTSHOP_ITEM_TYPE.CATEGORY_ITEM_INFO);
                item.mCategoryInfo = data.mCategoryInfo;
                items.add(item);
            }
            if (data.hasPlanningProducts()) {
                GiftShopHomePlanningProductItem item = new GiftShopHomePlanningProductItem(GIFTSHOP_ITEM_TYPE.PLANNING_PRODUCT_INFO);
                item.mPlanningProductList = data.mPlanningProductList;
                items.add(item);
            }
            // The sub header and footer are appended whatever came before, so the list always has
            // at least these two items.
            items.add(new GiftShopItemBase(GIFTSHOP_ITEM_TYPE.SUB_HEADER_ITEM));
            items.add(new CommonFooter());
            // The list is assigned before the category fetch, so it stays in place even if that
            // fetch fails and the error alert shows.
            activity.items = items;
            GiftShopMainActivity.setSearchKeyword(activity, data.mSearchPlaceholderHint);
        } catch (Exception e) {
            failure = e;
        }

        // failure is still null only if parsing and list building succeeded. A parse exception
        // skips the category fetch.
        if (failure == null) {
            int offsetSeed = OffsetSeed.value();
            short categoryOffset = (short) (~-4160 & offsetSeed | ~offsetSeed & ~0x103f);
            short categoryStep = (short) (OffsetSeed.value() ^ 0xffff96b9);
            int[] categoryChars = new int["".length()];
            CodePointIterator categoryIterator = new CodePointIterator("");
            int categoryLength = 0;
            while (categoryIterator.hasNext()) {
                int codePoint = categoryIterator.next();
                CharShifter shifter = CharShifter.of(codePoint);
                // Adds a fixed offset, the index and a step to each code point's offset before
                // mapping it back.
                categoryChars[categoryLength] = shifter.fromOffset(categoryOffset + categoryLength + shifter.toOffset(codePoint) + categoryStep);
                categoryLength++;
            }
            String category = new String(categoryChars, 0, categoryLength);
            try {
                // Loads the products for the derived category. Returning here is the only
                // successful exit of this block.
                GiftShopMainActivity.fetchCategoryProductsFor(activity, category, false);
                return;
            } catch (Exception e) {
                failure = e;
            }
        }

        // Reached only after an exception in parsing, list building or the category fetch. Every
        // path that leaves failure null returns first, so failure.getMessage() below has a
        // non-null receiver.
        ProgressDialogs.hideProgress();
        PaycoAlertDialog.showWithCancelable(activity, activity.getString(R.string.gift_shop_common_error_message), true);
        ErrorLogger.reportSimple(
                baseTag,
                NeloThrowableEnum.GIFT_SHOP_MAIN_REQUEST_FAIL,
                GiftShopApi.formatUrlWithFour(normalTag, requestUrl, response.body, failure.getMessage())
        );
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // Runs on the request failure path. No body is parsed, the user sees the common error
        // message, and the URL is reported with response.message.
        ProgressDialogs.hideProgress();
        PaycoAlertDialog.showWithCancelable(activity, activity.getString(R.string.gift_shop_common_error_message), true);
        int firstSeed = KeySeed.value();
        int secondSeed = KeySeed.value();
        String message = GiftShopApi.formatThreeStrings(StringDecoder2.decodeWithKeyA("",
                (short) ((firstSeed | 0x2662) & (~firstSeed | ~9826)), (short) ((secondSeed | 0x3101) & (~secondSeed | ~12545))), requestUrl,
                response.message);
        int offsetSeed = RuntimeSeed.value();
        short offset = (short) (~-30968 & offsetSeed | ~offsetSeed & ~0x78f7);
        int stepSeed = RuntimeSeed.value();
        short step = (short) ((stepSeed | 0xffffda89) & (~stepSeed | ~-9591));
        int[] tagChars = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharShifter shifter = CharShifter.of(codePoint);
            int charOffset = shifter.toOffset(codePoint);
            // Mixes a repeating KeyTable entry, chosen by index modulo the table length, with a
            // shift that grows by step per character, so both key and shift vary along the string.
            short key = KeyTable.values[tagLength % KeyTable.values.length];
            int shift = tagLength * step + offset;
            tagChars[tagLength] = shifter.fromOffset(charOffset - (key ^ shift));
            tagLength++;
        }
        ErrorLogger.reportSimple(new String(tagChars, 0, tagLength), NeloThrowableEnum.GIFT_SHOP_MAIN_REQUEST_FAIL, message);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Remainder 1 runs onEventStart and 2 runs onEventEnd, each with args[0] as the response.
        switch (id % (0x586c8949 ^ RuntimeSeed.value())) {
            case 1:
                onEventStart((ApiResponse27) args[0]);
                return null;
            case 2:
                onEventEnd((ApiResponse27) args[0]);
                return null;
            default:
                return null;
        }
    }
}
