/*
 * Handles clicks on the purchase history list. A position click loads that page into the fragment.
 * An order click opens a detail screen chosen by the order type, purchase or gift, and passes it
 * the order code.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderGiftDetailActivity;
import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderPurchaseDetailActivity;
import com.milevo.payapp.model.giftshop.Order;

public class GiftShopOrderActionHandler implements OrderActionCallback
{
    public final PurchaseHistoryFragment fragment;

    public GiftShopOrderActionHandler(PurchaseHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositionClicked(int position)
    {
        PurchaseHistoryFragment.loadPage(fragment, position);
    }

    @Override
    public void onOrderClicked(Order order)
    {
        // A null order is ignored without starting anything.
        if(order == null)
        {
            return;
        }

        String orderCode = order.getOrderCode();
        Intent intent = null;

        OrderType.ORDER_TYPE orderType = order.getOrderType();

        if(orderType == OrderType.ORDER_TYPE.PURCHASE)
        {
            intent = GiftShopOrderPurchaseDetailActivity.createIntent(fragment.getActivity(), orderCode);
        }
        else if(orderType == OrderType.ORDER_TYPE.GIFT)
        {
            intent = GiftShopOrderGiftDetailActivity.createIntent(fragment.getActivity(), orderCode);
        }

        // The detail screen is started from the fragment first, and only then is the host activity
        // closed and sent back.
        fragment.startActivity(intent);
        ActivityLauncher7.closeAndGoBack(fragment.getActivity());
    }
}
