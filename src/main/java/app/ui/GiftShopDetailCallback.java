/*
 * Contact-info listener for the gift-shop product detail screen. It passes a received phone number
 * through its id-routed handler to ActivityHelper.open, together with the stored activity.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.productdetail.GiftShopProductDetailActivity;

public class GiftShopDetailCallback implements OnContactInfoListener {
    public final GiftShopProductDetailActivity activity;

    public GiftShopDetailCallback(GiftShopProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContactInfo(String phoneNumber) {
        handle(327975, phoneNumber);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 465: {
                // Only the first vararg is read. It is cast to String, and null is passed on as it
                // is.
                String phoneNumber = (String) objArr[0];
                // The activity given to the constructor is the one opened against, so it must
                // still be valid when the callback fires.
                ActivityHelper.open(activity, phoneNumber);
                return null;
            }
            default:
                return null;
        }
    }
}
