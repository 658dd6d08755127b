/*
 * Factory that picks a GiftShopPaymentView implementation from a product type, through a selector
 * method. It maps six product types to six view classes. Other types, and unmatched selectors,
 * return null.
 */
package app.ui;

import android.content.Context;
import android.widget.LinearLayout;

import com.milevo.payapp.widget.giftshop.paymentview.GiftShopAmountBarcodePaymentView;
import com.milevo.payapp.widget.giftshop.paymentview.GiftShopAmountPinPaymentView;
import com.milevo.payapp.widget.giftshop.paymentview.GiftShopBarcodePaymentView;
import com.milevo.payapp.widget.giftshop.paymentview.GiftShopPinCodePaymentView;
import com.milevo.payapp.widget.giftshop.paymentview.GiftShopProductPinPaymentView;
import com.milevo.payapp.widget.giftshop.paymentview.GiftShopSelfUsePaymentView;

public class PaymentViewFactory {
    public static GiftShopPaymentView createPaymentView(Context context, OrderType.PRODUCT_TYPE product_type) {
        return (GiftShopPaymentView) createPaymentViewDispatch(509462, context, product_type);
    }

    public static Object createPaymentViewDispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                Context context = (Context) args[0];
                OrderType.PRODUCT_TYPE product_type = (OrderType.PRODUCT_TYPE) args[1];
                LinearLayout linearLayout = null;
                // PRODUCT and THIRD_PARTY_GIFT share the barcode view. Each remaining listed type
                // has its own view class.
                switch (product_type) {
                    case PRODUCT:
                    case THIRD_PARTY_GIFT:
                        return new GiftShopBarcodePaymentView(context);
                    case GIFT_CARD:
                        return new GiftShopPinCodePaymentView(context);
                    case PRODUCT_PIN:
                        return new GiftShopProductPinPaymentView(context);
                    case AMOUNT:
                        return new GiftShopAmountBarcodePaymentView(context);
                    case AMOUNT_PIN:
                        return new GiftShopAmountPinPaymentView(context);
                    case SELF_USE:
                        return new GiftShopSelfUsePaymentView(context);
                    default:
                        // linearLayout is always null here, so an unlisted product type returns
                        // null. Callers must handle a null view.
                        return linearLayout;
                }
            default:
                return null;
        }
    }
}
