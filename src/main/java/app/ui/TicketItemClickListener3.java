/*
 * Click listener that forwards clicks on a subscription ticket item to the static
 * GiftShopPurchaseSubscriptionTicketItemView.notifyCancel. The call goes through handle, which
 * acts only for case 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftShopPurchaseSubscriptionTicketItemView;

public final class TicketItemClickListener3 implements View.OnClickListener {
    public final GiftShopPurchaseSubscriptionTicketItemView view;

    public TicketItemClickListener3(GiftShopPurchaseSubscriptionTicketItemView giftShopPurchaseSubscriptionTicketItemView) {
        this.view = giftShopPurchaseSubscriptionTicketItemView;
    }

    private Object handle(int b, Object... objArr) {
        switch (b % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // Passes the owning item view together with the view that received the click.
                GiftShopPurchaseSubscriptionTicketItemView.notifyCancel(this.view, (View) objArr[0]);
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        handle(493072, view);
    }

    public Object dispatch(int b, Object... objArr) {
        return handle(b, objArr);
    }
}
