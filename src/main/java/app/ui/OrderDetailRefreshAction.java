/*
 * Wraps a GiftShopOrderPurchaseDetailActivity as a no-argument Kotlin function. invoke sends a
 * fixed id to dispatch, which takes the id modulo a runtime key XOR a constant. Only remainder
 * 6662 calls the activity's static removeOrder, and every path returns null. call forwards any id
 * and arguments.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderPurchaseDetailActivity;

import kotlin.jvm.functions.Function0;

public final class OrderDetailRefreshAction implements Function0
{
    public final GiftShopOrderPurchaseDetailActivity activity;

    public OrderDetailRefreshAction(GiftShopOrderPurchaseDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final Object invoke()
    {
        return dispatch(1195402);
    }

    private Object dispatch(int id, Object... args)
    {
        switch (id % (0x586c8949 ^ KeyOffset.value()))
        {
            case 6662:
            {
                GiftShopOrderPurchaseDetailActivity.removeOrder(activity);

                return null;
            }
            default:
            {
                return null;
            }
        }
    }

    public Object call(int id, Object... args)
    {
        return dispatch(id, args);
    }
}
