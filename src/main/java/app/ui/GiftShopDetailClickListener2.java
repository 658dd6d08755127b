/*
 * Click listener that hands the product detail's usable-merchant URL to UrlHandler, using the
 * stored activity as context. The call goes through handleCall on the selector modulo a divisor
 * from MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.productdetail.GiftShopProductDetailActivity;

public class GiftShopDetailClickListener2 implements View.OnClickListener {

    public final GiftShopProductDetailActivity activity;

    public GiftShopDetailClickListener2(GiftShopProductDetailActivity activity) {
        this.activity = activity;
    }

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) objArr[0];
                // productDetail is read at click time and must be set by then; a null value throws
                // NullPointerException. The second argument is passed as null.
                UrlHandler.handleUrl(activity, null, activity.productDetail.mUsableMerchantUrl);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleCall(638632, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
