/*
 * On click, opens a text screen showing mRefundContactUsTel from the gift ticket held by the
 * GiftShopAmountPinCodeStateRefundView. The view's own context is used to launch it, and the
 * routing remainder must be 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.model.giftshop.GiftTicketDetail;
import com.milevo.payapp.widget.giftshop.actionview.GiftShopAmountPinCodeStateRefundView;

public final class GiftShopRefundContactClickListener implements View.OnClickListener {
    public final GiftShopAmountPinCodeStateRefundView view;

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    public GiftShopRefundContactClickListener(GiftShopAmountPinCodeStateRefundView view) {
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        handleClick(347512, it);
    }

    private Object handleClick(int i, Object... objArr) {
        if (i % (0x586c8949 ^ MersenneRandom.nextInt()) == 7872) {
            View view = (View) objArr[0];
            GiftShopAmountPinCodeStateRefundView giftShopAmountPinCodeStateRefundView = this.view;
            GiftTicketDetail giftTicketDetail = giftShopAmountPinCodeStateRefundView.giftTicketDetail;
            // Until the view holds a ticket with refund details, clicks are ignored rather than
            // failing.
            if (giftTicketDetail == null || giftTicketDetail.mRefundDetailInfo == null) {
                return null;
            }
            // The ticket is read from the view at click time, so it shows the latest ticket the
            // view holds.
            ActivityLauncher7.openTextScreen(giftShopAmountPinCodeStateRefundView.getContext(), giftShopAmountPinCodeStateRefundView.giftTicketDetail.mRefundDetailInfo.mRefundContactUsTel);
        }
        return null;
    }
}
