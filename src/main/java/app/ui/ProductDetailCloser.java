/*
 * Kotlin Function0 that closes the gift shop product detail activity. invoke passes a fixed
 * selector to the dispatch, whose case 6662 calls finish on the held activity. Every path returns
 * null, so invoke always yields null.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.productdetail.GiftShopProductDetailActivity;

import kotlin.jvm.functions.Function0;

public final class ProductDetailCloser implements Function0 {

    public final GiftShopProductDetailActivity activity;

    public ProductDetailCloser(GiftShopProductDetailActivity giftShopProductDetailActivity) {
        this.activity = giftShopProductDetailActivity;
    }

    private Object dispatchClose(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 6662:
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchClose(43052);
    }

    /**
     * Forwards any selector to the dispatch; a selector that reduces to no case does nothing.
     */
    public Object dispatch(int i, Object... os) {
        return dispatchClose(i, os);
    }
}
