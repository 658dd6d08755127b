/*
 * Click listener that opens a text screen showing the refund contact telephone number from the
 * gift ticket held by its view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.model.giftshop.GiftTicketDetail;
import com.milevo.payapp.widget.giftshop.actionview.GiftShopAmountBarcodeStateRefundView;

public final class RefundInquiryClickListener implements View.OnClickListener {
    public final GiftShopAmountBarcodeStateRefundView view;

    public RefundInquiryClickListener(GiftShopAmountBarcodeStateRefundView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        GiftTicketDetail giftTicketDetail = view.giftTicketDetail;
        // If no ticket is loaded or it has no refund details, there is nothing to show, so the
        // click is ignored.
        if (giftTicketDetail == null || giftTicketDetail.mRefundDetailInfo == null) {
            return;
        }
        ActivityLauncher7.openTextScreen(view.getContext(), giftTicketDetail.mRefundDetailInfo.mRefundContactUsTel);
    }
}
