/*
 * On click, asks the price view's productDetailListener to refresh; while that listener is null
 * the click does nothing. The field is read at click time, not at construction.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftShopProductDetailPriceView;

public class PriceViewClickListener implements View.OnClickListener {
    public final GiftShopProductDetailPriceView priceView;

    public PriceViewClickListener(GiftShopProductDetailPriceView priceView) {
        this.priceView = priceView;
    }

    @Override
    public void onClick(View view) {
        if (priceView.productDetailListener != null) {
            priceView.productDetailListener.onRefresh();
        }
    }
}
