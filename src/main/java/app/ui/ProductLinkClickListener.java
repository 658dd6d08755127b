/*
 * Opens a gift product's usable merchant URL on click, passing it to UrlHandler with the past-gift
 * detail activity as context. onClick and perform route through dispatchClick; its single case
 * does the work and other opcodes return null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.my.pastgift.GiftShopPastGiftDetailActivity;
import com.milevo.payapp.model.giftshop.GiftShopProductDetail;

public class ProductLinkClickListener implements View.OnClickListener {
    public final GiftShopPastGiftDetailActivity activity;
    public final GiftShopProductDetail productDetail;

    public ProductLinkClickListener(GiftShopPastGiftDetailActivity activity, GiftShopProductDetail productDetail) {
        this.activity = activity;
        this.productDetail = productDetail;
    }

    private Object dispatchClick(int opcode, Object... params) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) params[0];
                // The URL is read at click time, not captured at construction.
                UrlHandler.handleUrl(this.activity, null, this.productDetail.mUsableMerchantUrl);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        this.dispatchClick(832712, view);
    }

    public Object perform(int opcode, Object... params) {
        return this.dispatchClick(opcode, params);
    }
}
