/*
 * Handles the reply to a gift shop product search for GiftShopSearchActivity. When the request
 * ends, the progress dialog is hidden and the body is parsed into a typed response. On success,
 * the result goes to the activity's result view with the append flag, the page counter may
 * advance, and the screen switches to result mode. A failed response, an exception while handling
 * it, or a transport error each shows an alert and logs a search failure carrying the keyword and
 * the response text or error message.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.search.GiftShopSearchActivity;
import com.milevo.payapp.model.giftshop.GiftShopSearchProductInfo;

import java.lang.reflect.Type;

public class GiftShopSearchCallback extends BaseEventHandler {
    public final GiftShopSearchActivity activity;
    public final boolean append;
    public final String keyword;

    public GiftShopSearchCallback(GiftShopSearchActivity activity, boolean append, String keyword) {
        this.activity = activity;
        this.append = append;
        this.keyword = keyword;
    }

    @Override
    public void onEventEnd(ApiResponse27 httpResult) {
        ProgressDialogs.hideProgress();

        String code = "";
        String responseText = httpResult.body;

        Type respType = new GiftShopSearchResultType(this).getType();
        ApiResponse3<GiftShopSearchProductInfo> response
                = (ApiResponse3<GiftShopSearchProductInfo>) JsonUtils3.fromJson12(responseText, respType);

        try {
            if (response.isSuccess()) {
                GiftShopSearchProductInfo result = response.result;
                if (activity.resultView != null) {
                    activity.resultView.setGiftShopSearchProductInfo(result, append
                    );
                }
                // A full page of 30 products means more may follow, so the next request asks for
                // the following page; a shorter page leaves searchPage unchanged.
                if (result.mProductList.size() >= 30) {
                    activity.searchPage++;
                }

                activity.setSearchMode(GiftShopSearchActivity.SEARCH_MODE.SEARCH_RESULT);
            } else {
                PaycoAlertDialog.showWithCancelable(activity, response.getErrorMessage(), false);
                ErrorLogger.reportSimple( "", NeloThrowableEnum.GIFT_SHOP_SEARCH_FAIL
                        , GiftShopApi.formatThreeStrings("", keyword,responseText
                        ));
            }
        } catch (Exception e) {
            // Parsing runs before the try, so only exceptions raised while handling the parsed
            // response reach this branch; code is still empty here.
            PaycoAlertDialog.showWithCancelable(activity, activity.getString(R.string.gift_shop_common_error_message), true);
            ErrorLogger.reportSimple(code, NeloThrowableEnum.GIFT_SHOP_SEARCH_FAIL
                    , GiftShopApi.formatUrlWithFour("", keyword, responseText, e.getMessage()));
        }
    }

    @Override
    public void onEventError(ApiResponse27 httpResult) {
        ProgressDialogs.hideProgress();
        PaycoAlertDialog.showWithCancelable(activity, activity.getString(R.string.gift_shop_common_error_message), true);
        ErrorLogger.reportSimple("", NeloThrowableEnum.GIFT_SHOP_SEARCH_FAIL
                , GiftShopApi.formatThreeStrings("", keyword,httpResult.message
                ));
    }

}
