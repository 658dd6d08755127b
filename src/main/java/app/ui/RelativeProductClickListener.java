package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftShopRelativeProductItem;

/**
 * 관련 상품 아이템 클릭 시 해당 상품 ID를 리스너로 전달한다.
 */
public class RelativeProductClickListener implements View.OnClickListener {
    public final GiftShopRelativeProductItem productItem;

    public RelativeProductClickListener(GiftShopRelativeProductItem productItem) {
        this.productItem = productItem;
    }

    @Override
    public void onClick(View view) {
        if (productItem.relativeProductListener != null && productItem.relativeProduct != null) {
            productItem.relativeProductListener.showError(productItem.relativeProduct.mProductId);
        }
    }
}
