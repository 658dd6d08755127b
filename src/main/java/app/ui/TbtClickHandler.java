/*
 * CardActionListener tied to a GiftShopProductDetailActivity whose onRefresh passes the product's
 * brand code to ActivityLauncher7.openUrl3, but only while productDetail is set.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.productdetail.GiftShopProductDetailActivity;

public class TbtClickHandler implements CardActionListener {
    public final GiftShopProductDetailActivity activity;

    public TbtClickHandler(GiftShopProductDetailActivity giftShopProductDetailActivity) {
        activity = giftShopProductDetailActivity;
    }

    @Override
    public void onRefresh() {
        GiftShopProductDetailActivity giftShopProductDetailActivity = activity;
        // While productDetail is null, a refresh does nothing rather than fail on the brand code.
        if (giftShopProductDetailActivity.productDetail != null) {
            ActivityLauncher7.openUrl3(activity, activity.productDetail.mBrandCode);
        }
    }

    // Invokes a member by its dispatch code.
    @Override
    public Object dispatch(int i, Object... args) {
        // Only remainder 985 triggers onRefresh; every other remainder returns null.
        switch (i % (0x586c8949 ^ KeySource.value())) {
            case 985:
                onRefresh();
                return null;
            default:
                return null;
        }
    }
}
