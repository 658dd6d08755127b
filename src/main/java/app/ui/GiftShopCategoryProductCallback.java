/*
 * Handles the result of a category product request for GiftShopMainActivity. onEventStart and the
 * failure branch of onEventEnd both hide the progress dialog, show the common error alert and may
 * redraw. A successful body either appends a further page to the adapter or inserts products into
 * the activity's item list and redraws with the total count.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.giftshop.home.GiftShopMainActivity;
import com.milevo.payapp.model.giftshop.BrandProduct;
import com.milevo.payapp.model.giftshop.ShopCategoryProductResponse;

import java.lang.reflect.Type;
import java.util.List;

public class GiftShopCategoryProductCallback extends BaseEventHandler {
    public final GiftShopMainActivity activity;
    /**
     * True means the result is a further page for the adapter; false means it goes into
     * activity.items and triggers a redraw.
     */
    public final boolean append;

    public GiftShopCategoryProductCallback(GiftShopMainActivity activity, boolean append) {
        this.activity = activity;
        this.append = append;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        PaycoAlertDialog.showWithCancelable(activity, activity.getString(R.string.gift_shop_common_error_message), true);
        showHomeItems();
    }

    private void showHomeItems() {
        // Only a first load with an existing item list is redrawn, with a count of 0; in append
        // mode the list is left as it is.
        if (!append && activity.items != null) {
            GiftShopMainActivity.showProducts(activity, 0);
        }
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        Type type = new ShopCategoryProductTypeToken(this).getType();
        ApiResponse3<ShopCategoryProductResponse> apiResponse =
                (ApiResponse3<ShopCategoryProductResponse>) JsonUtils3.fromJson12(response.body, type);
        if (apiResponse == null || !apiResponse.isSuccessful() || apiResponse.result == null) {
            PaycoAlertDialog.showWithCancelable(activity, activity.getString(R.string.gift_shop_common_error_message), true);
            showHomeItems();
            return;
        }
        List<BrandProduct> products = apiResponse.result.mProductList;
        // A null or empty page in append mode touches neither page nor the adapter.
        if (append) {
            if (products != null && !products.isEmpty()) {
                activity.page++;
                activity.adapter.appendItems(products);
            }
            return;
        }
        if (activity.items != null && products != null) {
            // Inserts before the last entry; e.g. 3 items plus 2 products puts the products at
            // indexes 2 and 3 and moves the old last item to 4.
            activity.items.addAll(activity.items.size() - 1, products);
            activity.page++;
        }
        GiftShopMainActivity.showProducts(activity, apiResponse.result.mTotalCount);
    }
}
